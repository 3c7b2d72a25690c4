/*
 * A base fragment that inflates a pull-to-refresh list layout and finds the refresh layout and the
 * RecyclerView in onViewCreated. It then hands pull-down and pull-up gestures to the subclass's
 * onRefresh and onLoadMore. Subclasses may swap the layout through getLayoutRes, but it must still
 * hold views with the ids refreshLayout and rv_list.
 */
package com.ralnonia.home.page.lib.act

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.ralnonia.core.base.BaseFragment
import com.ralnonia.beautypark.R
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

abstract class BaseRefreshListFragment : BaseFragment() {

    /**
     * Both lateinit fields are set only in onViewCreated, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mRefreshLayout: SmartRefreshLayout
    lateinit var mRv: RecyclerView

    @LayoutRes
    open fun getLayoutRes() = R.layout.fragment_refresh_list

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        return inflater.inflate(getLayoutRes(), container, false)
    }

    abstract fun onRefresh()
    abstract fun onLoadMore()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mRefreshLayout = view.findViewById(R.id.refreshLayout)
        mRv = view.findViewById(R.id.rv_list)
        // Runs after both fields are assigned, so an override may use either the parameters or the
        // fields.
        setupList(mRefreshLayout, mRv)
    }

    /**
     * 设置列表
     */
    open fun setupList(refreshLayout: SmartRefreshLayout, recyclerView: RecyclerView) {
        refreshLayout.apply {
            // 刷新控件的行为开关
            setEnableLoadMore(true)
            setEnableRefresh(true)
            setNestedScrollingEnabled(true)
            // Load-more does not start by itself when the list reaches its end, so the user has to
            // pull the footer.
            setEnableAutoLoadMore(false)
            setEnableFooterFollowWhenNoMoreData(true)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(layout: RefreshLayout) {
                    // The qualified this is needed here, since a bare onRefresh() inside the
                    // anonymous object would call itself again.
                    this@BaseRefreshListFragment.onRefresh()
                }
                override fun onLoadMore(layout: RefreshLayout) {
                    this@BaseRefreshListFragment.onLoadMore()
                }
            })
        }
        recyclerView.apply {
            // The list defaults to a vertical linear layout, and overriding setupList is how to
            // change that.
            layoutManager = LinearLayoutManager(requireContext())
        }
    }


}
