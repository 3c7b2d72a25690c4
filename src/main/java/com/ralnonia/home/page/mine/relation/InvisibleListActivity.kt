/*
 * Lists the users the current user is hidden from and lets them switch that hiding on or off per
 * user. initData builds the views and then loads the first page, and scrolling to the end appends
 * more pages. A keyword search replaces the list with the single matching user, and clearing the
 * search field reloads the full list. Every request callback writes to the shared
 * invisibleAdapter, so initUI must create it before any request is made.
 */
package com.ralnonia.home.page.mine.relation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import app.binding.LayoutState
import app.lyx.scope.dialogScope
import app.lyx.scope.netScope
import app.util.EmptyViewFactory
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralnonia.core.base.BindingActivity
import com.ralnonia.core.bean.InvisibleBean
import com.ralnonia.core.views.TitleLayout
import com.ralnonia.beautypark.R
import com.ralnonia.home.adapter.PersonOptionAdapter
import com.ralnonia.home.databinding.ActivityInvisibleListBinding
import com.ralnonia.home.page.mine.vm.InvisibleListViewModel
import app.util2.setOnItemChildClickListenerPlus
import app.util2.ToastUtils
import app.util2.ViewClickUtil

@Route(path = "/setting/invisibleListActivity")
class InvisibleListActivity : BindingActivity<ActivityInvisibleListBinding>() {

    private lateinit var titleLayout: TitleLayout

    /**
     * Holds either the paged hidden-user list or one search result; rows are cast to InvisibleBean
     * wherever they are read.
     */
    private lateinit var invisibleAdapter: PersonOptionAdapter

    private val viewModel by viewModels<InvisibleListViewModel>()

    override fun createBindingConfig() = LayoutState(R.layout.activity_invisible_list)

    /**
     * initUI runs first because queryUserHideList's callback uses the lateinit invisibleAdapter.
     */
    override fun initData(bundle: Bundle?) {
        initUI()
        queryUserHideList(true)
    }

    /**
     * Hides the keyboard before super.onStop so it does not stay open after the screen leaves the
     * foreground.
     */
    override fun onStop() {
        ToastUtils.hideSoftInput(this, binding.etInvisibleSearch)
        super.onStop()
    }

    /**
     * 网络请求 查询隐身用户列表
     */
    private fun queryUserHideList(refresh: Boolean) {
        netScope {
            val result = viewModel.queryUserHideList(refresh)
            if (result.isSucceed) {
                // Load-more is switched back on here because a keyword search turns it off.
                invisibleAdapter.loadMoreModule.isEnableLoadMore = true
                // With refresh true the list is replaced, as on first load or when the search is
                // cleared; with false the page is appended for load-more.
                if (refresh) {
                    invisibleAdapter.setList(result.data)
                } else {
                    invisibleAdapter.addData(result.data)
                }
                invisibleAdapter.loadMoreModule.loadMoreComplete()
                // loadMoreComplete is called first so the footer resets, then loadMoreEnd stops
                // further paging once the last page arrives.
                if (!result.hasNextPage) {
                    invisibleAdapter.loadMoreModule.loadMoreEnd()
                }
                // The empty view is set after each successful load, so an empty result shows it.
                invisibleAdapter.setEmptyView(EmptyViewFactory.createEmptyViewForType(this@InvisibleListActivity, 1))
            } else {
                ToastUtils.showToast(result.msg)
            }
        }
    }

    /**
     * 网络请求 根据关键字查询用户
     */
    private fun queryUserListByIdentification(keyword: String) {
        netScope {
            val result = viewModel.searchUserByIdentification(keyword)
            if (result.isSucceed) {
                result.data?.let {
                    ToastUtils.hideSoftInput(this@InvisibleListActivity, binding.etInvisibleSearch)
                    // A search shows at most one user, so paging is disabled and the list is
                    // replaced with that single row.
                    invisibleAdapter.loadMoreModule.isEnableLoadMore = false
                    invisibleAdapter.loadMoreModule.loadMoreComplete()
                    invisibleAdapter.setList(listOf(it))
                }
                // A successful search with no data shows the no-results empty view; any rows
                // already in the adapter are cleared.
                if (result.data == null) {
                    invisibleAdapter.setList(null)
                    invisibleAdapter.setEmptyView(EmptyViewFactory.createEmptyView(this@InvisibleListActivity, "没有这个搜索结果哦", R.drawable.ic_no_search_results))
                }
                // This runs whether or not a user was found, so the search result is never paged.
                invisibleAdapter.loadMoreModule.loadMoreEnd()
            } else {
                ToastUtils.showToast(result.msg)
            }
        }
    }

    /**
     * 网络请求 设置隐身
     *
     * @param userId 要屏蔽的用户Id
     */
    private fun addUserHide(userId: Int, position: Int) {
        dialogScope {
            val result = viewModel.addUserHide2(userId)
            if (result.isSucceed) {
                (invisibleAdapter.data[position] as InvisibleBean).hide = !(invisibleAdapter.data[position] as InvisibleBean).hide
                invisibleAdapter.notifyItemChanged(position)
                // The toast follows the new flag: if hide goes from false to true, it shows the
                // added message, and otherwise the cancelled message.
                ToastUtils.showToast(if ((invisibleAdapter.data[position] as InvisibleBean).hide) "添加定向隐身成功" else "已对TA取消定向隐身")
            } else {
                ToastUtils.showToast(result.msg)
            }
        }
    }


    private fun initUI() {
        titleLayout = TitleLayout(this, binding.llTitle)
            .setTitleText("对指定的人隐身")
            .addLeftImage(R.drawable.ic_back_arrow) { onBackPressed() }

        ViewClickUtil.singleClick(binding.cvSearch) {
            ToastUtils.showSoftInput(this, binding.etInvisibleSearch)
        }

        // Once the field is emptied, the full hidden list is reloaded and the keyboard is hidden,
        // leaving search mode.
        binding.etInvisibleSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (editable.isNullOrEmpty()) {
                    queryUserHideList(true)
                    ToastUtils.hideSoftInput(this@InvisibleListActivity, binding.etInvisibleSearch)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Only the IME search action triggers a lookup, and an empty field shows a prompt instead
        // of making a request.
        binding.etInvisibleSearch.setOnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                val code = binding.etInvisibleSearch.text.toString()
                if (code.isNotEmpty()) {
                    queryUserListByIdentification(code)
                } else {
                    ToastUtils.showToast("请输入搜索内容")
                }
            }
            // Returning false leaves the editor action unconsumed.
            return@setOnEditorActionListener false
        }
        // This second watcher only switches the title and shows or hides the clear and confirm
        // buttons, depending on whether the field has text.
        binding.etInvisibleSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
                if (editable.isNotEmpty()) {
                    titleLayout.setTitleText("添加指定隐身")
                    binding.ivSearchClear.visibility = View.VISIBLE
                    binding.tvConfirm.visibility = View.VISIBLE
                } else {
                    titleLayout.setTitleText("对指定的人隐身")
                    binding.ivSearchClear.visibility = View.GONE
                    binding.tvConfirm.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // The confirm button searches with the field's text without checking that it is non-empty,
        // unlike the IME action.
        ViewClickUtil.singleClick(binding.tvConfirm) {
            val keyword = binding.etInvisibleSearch.text.toString()
            queryUserListByIdentification(keyword)
        }
        ViewClickUtil.singleClick(binding.ivSearchClear) {
            queryUserHideList(true)
            // Clearing the text also fires both text watchers, which reset the title and hide the
            // clear and confirm buttons.
            binding.etInvisibleSearch.text.clear()
        }

        invisibleAdapter = PersonOptionAdapter(null, "隐身")
        // A click on any child view of a row toggles hiding for that row's user.
        invisibleAdapter.setOnItemChildClickListenerPlus { _, _, position ->
            addUserHide((invisibleAdapter.data[position] as InvisibleBean).userId, position)
        }

        // With this set to false, load-more is not started when the first page does not fill the
        // list.
        invisibleAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        // Load-more asks for the next page with refresh false, so results are appended.
        invisibleAdapter.loadMoreModule.setOnLoadMoreListener {
            queryUserHideList(false)
        }
        binding.rcvInvisibleList.adapter = invisibleAdapter
    }


}
