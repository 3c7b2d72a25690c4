/*
 * Shows topic search results for the keyword posted to the activity-scoped SearchResultViewModel,
 * above which sits a horizontal strip of recommended topics. onViewCreated subscribes to the
 * keyword, then initUI wires both RecyclerViews and fetches the recommendations once. Each new
 * keyword calls requestList(true), and the adapter's load-more callback calls requestList(false).
 * Both paths share the `page` counter, which advances only when a response carries data. Tapping
 * an item in either list routes to the topic's dynamic list, passing its text, image, view count
 * and post count.
 */
package com.ralnonia.home.page.search

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.LayoutState
import app.widget.rv.addDecoration
import app.lyx.scope.netScope
import app.util2.AdapterListeners
import app.util2.DensityUtil
import app.util2.ToastUtils
import app.util.EmptyViewFactory
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.ralnonia.core.base.BindingFragment
import com.ralnonia.core.bean.TopicSearchBean
import com.ralnonia.core.lyx.rv.decoration.RvDivOrientation
import com.ralnonia.core.net.ktx.asApiAction
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.FragmentTopicSearchBinding
import com.ralnonia.home.page.search.vm.TopicSearchViewModel

class TopicSearhFragment : BindingFragment<FragmentTopicSearchBinding>() {


    override fun createBindingConfig(): LayoutState {
        return LayoutState(R.layout.fragment_topic_search)
    }


    /**
     * Fragment-scoped, so it supplies the network calls for this screen only; the keyword instead
     * comes from the activity-scoped model shared with sibling pages.
     */
    private val viewModel: TopicSearchViewModel by viewModels()
    private val searchResultViewModel by activityViewModels<SearchResultViewModel>()
    private var keyword = ""
    /**
     * Last page that loaded successfully; requestList derives the next request page from it.
     */
    private var page = 1

    /**
     * Built lazily on first access in initUI. Its click lambda can name searchAdapter itself
     * because that lambda runs only on a tap, after initialization has finished.
     */
    private val searchAdapter: BaseQuickAdapter<TopicSearchBean, BaseViewHolder> by lazy {
        return@lazy object : BaseQuickAdapter<TopicSearchBean, BaseViewHolder>(R.layout.item_topic_search_list),
            LoadMoreModule {

            /**
             * Heat degree is shown as the view count and trendsNum as the post count, each with a
             * Chinese unit suffix.
             */
            override fun convert(holder: BaseViewHolder, bean: TopicSearchBean) {
                val topic = holder.getView<ShapeableImageView>(R.id.iv_topic)
                Glide.with(this.context).load(bean.topicPhotoUrl).into(topic)
                holder.getView<TextView>(R.id.tv_topic).text = bean.content.toString()
                holder.getView<TextView>(R.id.tv_view_num).text = "${bean.heatDegree}次浏览"
                holder.getView<TextView>(R.id.tv_dynamic_num).text = "${bean.trendsNum}条动态"
            }

        }
            .apply {
                // Paging is driven by the adapter rather than by the refresh layout. The adapter
                // does not page when the first page fails to fill the screen. Loading starts when
                // the list is five items from its end.
                loadMoreModule.isEnableLoadMore = true
                loadMoreModule.isEnableLoadMoreIfNotFullPage = false
                loadMoreModule.preLoadNumber = 5
                loadMoreModule.setOnLoadMoreListener {
                    requestList(false)
                }
                //item点击事件，跳转到动态列表
                AdapterListeners.onItemClick(this) { _, _, position ->
                    ARouter.getInstance().build("/dynamic/dynamicWithTopicActivity")
                        .withString("topic", searchAdapter.data[position].content)
                        .withString("imgUrl", searchAdapter.data[position].topicPhotoUrl)
                        .withInt("viewNum", searchAdapter.data[position].heatDegree)
                        .withInt("dynamicTotal", searchAdapter.data[position].trendsNum)
                        .navigation()
                }
            }
    }

    private val topAdapter: TopicSearchTopAdapter by lazy {
        return@lazy TopicSearchTopAdapter().also {
            // Same route and extras as the result list. Here trendsNum falls back to 0 when it is
            // null.
            AdapterListeners.onItemClick(it) { _, view, position ->
                ARouter.getInstance().build("/dynamic/dynamicWithTopicActivity")
                    .withString("topic", topAdapter.data[position].content)
                    .withString("imgUrl", topAdapter.data[position].topicPhotoUrl)
                    .withInt("viewNum", topAdapter.data[position].heatDegree)
                    .withInt("dynamicTotal", topAdapter.data[position].trendsNum ?: 0)
                    .navigation()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null emissions are ignored. Each non-null keyword replaces the stored one and reloads
        // from page 1, so switching keywords discards the previous results.
        searchResultViewModel.keywordLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                this.keyword = it
                requestList(true)
            }
        }
        initUI()
    }

    private fun queryRecommendTopic() {
        netScope(this) {
            // The header and the strip appear only when at least one topic comes back. For
            // example, a null list gives size 0, and 0 <= 0 makes `empty` true, which hides both.
            asApiAction(viewModel.queryRecommendTopic()).onSuccess {
                topAdapter.setList(it?.data)
                val empty = it?.data?.size ?: 0 <= 0
                binding.llHotDynamic.isVisible = !empty
                binding.tvResultTitle.isVisible = !empty
            }.onFailOrError {
                binding.tvResultTitle.isVisible = false
            }.onFinal {

            }.action()
        }
    }

    private fun requestList(reload: Boolean) {
        netScope(this@TopicSearhFragment) {
            // The counter moves only on success. With page = 3, a load-more asks for 4; if that
            // call fails, page stays 3 and the next scroll asks for 4 again.
            val currPage = if (reload) 1 else page + 1
            asApiAction(viewModel.queryInfoByType(currPage, keyword))
                .onSuccess {
                    val arr = it?.data
                    if (arr != null) {
                        page = currPage
                        // A reload replaces the list, while paging appends to it.
                        if (reload) {
                            searchAdapter.setList(arr)
                        } else {
                            searchAdapter.addData(arr)
                        }
                        // Fewer than 20 items is taken as the last page, and loadMoreEnd(true)
                        // stops further paging. A full page of 20 re-arms load-more.
                        if (arr.isEmpty() || arr.size < 20) {
                            searchAdapter.loadMoreModule.loadMoreEnd(true)
                        } else {
                            searchAdapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }.onFailOrError {
                    ToastUtils.show(it.msg)
                }.onFinal {
                    // Runs whatever the outcome, so a refresh indicator never stays spinning after
                    // a failed request.
                    binding.refreshLayout.finishRefresh()
                }.action()
        }
    }

    private fun initUI() {
        binding.refreshLayout.apply {
            // The layout's own load-more and pull-to-refresh are switched off, leaving only the
            // overscroll bounce. The refresh listener takes effect only if refresh is enabled.
            setEnableLoadMore(false)
            setEnableRefresh(false)
            setEnableOverScrollDrag(true)
            setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    requestList(true)
                }
            })
        }
        searchAdapter.setEmptyView(
            EmptyViewFactory.createEmptyViewForType(requireContext(), 5)
        )
        binding.rvList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            addDecoration {
                orientation = RvDivOrientation.HORIZONTAL
                defaultSize = DensityUtil.dp2px(1)
                dividerColor = Color.parseColor("#111111")
                setStartIndent(DensityUtil.dp2px(16))
                setEndIndent(DensityUtil.dp2px(16))
            }
            adapter = searchAdapter
        }
        binding.rcvTop.apply {
            // In this horizontal strip the divider runs vertically, giving a 12dp gap between
            // items plus one after the last item.
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = topAdapter
            addDecoration {
                orientation = RvDivOrientation.VERTICAL
                defaultSize = DensityUtil.dp2px(12)
                setEndEdgeEnabled(true)
            }
        }
        // Recommendations load once per view creation and do not depend on the keyword.
        queryRecommendTopic()
    }

}
