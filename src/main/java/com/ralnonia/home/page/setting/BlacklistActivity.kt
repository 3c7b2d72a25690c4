/*
 * Shows a paged list of blocked users with pull-to-refresh and adapter-driven loading of further
 * pages, and lets the user remove an entry from the block list. queryBlackList fetches one page
 * through the view model, then either replaces or appends the adapter's data and switches the
 * state layout between loading, error and content. Clicking an item's child view stores its
 * position in selectedIndex before asking the relation manager to change the block state, and the
 * manager's callback later reads that index to drop the row. currentPage only advances after a
 * successful response.
 */
package com.ralnonia.home.page.setting

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.ralnonia.core.base.BaseActivity
import com.ralnonia.core.views.TitleLayout
import com.ralnonia.beautypark.R
import com.ralnonia.home.adapter.PersonOptionAdapter
import com.ralnonia.home.helper.UserRelationManager
import com.ralnonia.home.page.statelayout.StateLayout
import com.ralnonia.home.page.statelayout.page.ErrorPage
import com.ralnonia.home.page.statelayout.page.LoadingPage
import app.util2.ToastUtils
import app.util2.onItemChildNoDoubleClickListener
import app.lyx.scope.netScope
import app.util.EmptyViewFactory

/**
 * 黑名单页面
 */
@Route(path = "/setting/blackListActivity")
class BlacklistActivity : BaseActivity() {

    private val viewModel by viewModels<BlacklistViewModel>()

    private val mRvList by lazy {
        findViewById<RecyclerView>(R.id.rv_list)
    }

    private val mRefreshLayout by lazy {
        findViewById<SmartRefreshLayout>(R.id.refreshLayout)
    }

    private val mStateLayout by lazy {
        findViewById<StateLayout>(R.id.stateLayout)
    }

    private lateinit var blacklistAdapter: PersonOptionAdapter
    private lateinit var mLlTitle: View

    //当前点击的item索引
    private var selectedIndex: Int = RecyclerView.NO_POSITION

    /**
     * Built lazily on the first item click; when it reports a block-list change, the row at
     * selectedIndex is removed, and nothing happens while the index is still NO_POSITION.
     */
    private val mUserRelationManager by lazy {
        UserRelationManager(this, supportFragmentManager).apply {
            setCallback(object : UserRelationManager.OperateCallbackAdapter() {
                // 从黑名单移除
                override fun onBlackListChanged() {
                    if (selectedIndex == RecyclerView.NO_POSITION)
                        return
                    // The index is the adapter position captured at click time, so it assumes the
                    // list has not been reloaded since the click.
                    blacklistAdapter.removeAt(selectedIndex)
                    ToastUtils.show("已取消拉黑")
                }
            })
        }
    }

    /**
     * 当前页码
     */
    private var currentPage = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_black_list)
        mLlTitle = findViewById(R.id.ll_title)
        initUI()
    }

    private fun initUI() {
        TitleLayout(this, mLlTitle)
            .setTitleText("黑名单")
            .addLeftImage(R.drawable.ic_back_arrow) { onBackPressed() }

        // The adapter starts with no data, and its button label is passed in as the second
        // argument.
        blacklistAdapter = PersonOptionAdapter(null, "移除").apply {
            setEmptyView(EmptyViewFactory.createEmptyViewForType(this@BlacklistActivity, 1))
            onItemChildNoDoubleClickListener { _, _, position ->
                selectedIndex = position
                mUserRelationManager.addOrRemoveBlackList(data[position].userId)
            }
            loadMoreModule.run {
                // A first page too short to fill the screen does not trigger a load-more request,
                // and preLoadNumber 5 starts the next request when the list is scrolled to within
                // 5 items of its end.
                isEnableLoadMoreIfNotFullPage = false
                isEnableLoadMore = true
                preLoadNumber = 5
                setOnLoadMoreListener { queryBlackList(false) }
            }
        }
        mRvList.adapter = blacklistAdapter
        mRefreshLayout.run {
            // The refresh layout's own footer loading is off because paging is handled by the
            // adapter's load-more module.
            setEnableLoadMore(false)
            setEnableRefresh(true)
            setEnableAutoLoadMore(false)
            setEnableFooterFollowWhenNoMoreData(true)
            setOnRefreshListener {
                queryBlackList(true)
            }
        }
        queryBlackList(true)
    }


    /**
     * 获取黑名单列表
     */
    private fun queryBlackList(refresh: Boolean) {
        netScope {
            // The full-screen loading page is used only for a refresh not started by a pull,
            // because a pull already shows the refresh header.
            if (refresh && !mRefreshLayout.isRefreshing) {
                mStateLayout.showPage(LoadingPage::class.java, null)
            }
            // With currentPage 3, a refresh requests page 1 and a load-more requests page 4.
            val requestPage = if (refresh) 1 else currentPage + 1
            val resp = viewModel.loadPage(requestPage)
            if (resp.isSucceed) {
                val list = resp.data
                currentPage = requestPage
                if (refresh) blacklistAdapter.setList(list) else blacklistAdapter.addData(list)
                // Pages hold 30 items, so a page of 29 ends paging, while a full page of 30 allows
                // one more request, which may return empty and end it then.
                if (list.isEmpty() || list.size < 30)
                    blacklistAdapter.loadMoreModule.loadMoreEnd(true)
                else
                    blacklistAdapter.loadMoreModule.loadMoreComplete()
                mStateLayout.showContentPage()
                mRefreshLayout.finishRefresh()
            } else {
                ToastUtils.show(resp.msg)
                blacklistAdapter.loadMoreModule.loadMoreFail()
                // A failed pull-to-refresh only shows a toast and keeps the current list instead
                // of covering it with the error page.
                if (refresh && !mRefreshLayout.isRefreshing) {
                    mStateLayout.showPage(ErrorPage::class.java, null)
                }
            }
        }.setErrorListener { _, _ ->
            mRefreshLayout.finishRefresh()
        }.setExceptionListener { _, _ ->
            if (refresh && !mRefreshLayout.isRefreshing) {
                mStateLayout.showPage(ErrorPage::class.java, null)
            }
        }
    }

}
