/*
 * Shows search results as a horizontal strip of hot post photos above a DynamicFragment child
 * placed in fragment_container. The fragment shares SearchResultViewModel with its activity. Each
 * non-null keyword posted there sends a hot-rank request through netScope. The result replaces the
 * strip's list and decides whether the strip and the result title are visible. Tapping a photo
 * opens TraditionDynamicDetailActivity for that post.
 */
package com.ralnonia.home.page.search

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnonia.core.base.BindingFragment
import com.ralnonia.core.bean.HotDynamicBean
import com.ralnonia.core.bean_local.PostDetailQueryBean
import com.ralnonia.core.lyx.rv.decoration.RvDivOrientation
import com.ralnonia.core.lyx.start.startOkForResultFromFragment
import com.ralnonia.core.net.ktx.asApiAction
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.FragDynamicSearchBinding
import com.ralnonia.home.page.main.DynamicFragment
import com.ralnonia.home.page.wish.dynamic_detail.TraditionDynamicDetailActivity
import app.util2.onItemClick
import app.util2.DensityUtil
import app.binding.LayoutState
import app.image.loadUrl
import app.lyx.scope.netScope
import app.widget.rv.addDecoration

class DynamicSearchFragment : BindingFragment<FragDynamicSearchBinding>() {
    /**
     * Scoped to the host activity, so a keyword set through setKeyword elsewhere in that activity
     * reaches this fragment's observer.
     */
    private val viewModel by activityViewModels<SearchResultViewModel>()
    /**
     * Built lazily on first access in onViewCreated. Each row binds only the photo, loaded from
     * trendsPath.
     */
    private val mAdapter: BaseQuickAdapter<HotDynamicBean, BaseViewHolder> by lazy {
        object : BaseQuickAdapter<HotDynamicBean, BaseViewHolder>(R.layout.item_hot_dynamic_photo) {
            override fun convert(holder: BaseViewHolder, item: HotDynamicBean) {
                holder.getView<ImageView>(R.id.img_photo).loadUrl(item.trendsPath)
            }
        }.apply {
            onItemClick { _, _, position ->
                startOkForResultFromFragment(TraditionDynamicDetailActivity::class.java, {
                    // Reads the item at click time from the adapter's current list, so a refresh
                    // between bind and click still opens the tapped post; -1 is passed as the detail
                    // query's type.
                    putExtra("queryData", PostDetailQueryBean(trendId = mAdapter.data[position].trendsId, queryType = -1))
                }, {})
            }
        }
    }

    override fun createBindingConfig(): LayoutState {
        return LayoutState(R.layout.frag_dynamic_search)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rcvHotDynamic.run {
            // Horizontal layout, so the photos scroll sideways in one row. The divider size is 4
            // dp, turned into pixels by dp2px.
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            addDecoration {
                setOrientation(RvDivOrientation.VERTICAL)
                setDefaultSize(DensityUtil.dp2px(4))
                setEndEdgeEnabled(true)
            }
            adapter = this@DynamicSearchFragment.mAdapter
        }
        // Added only when the container has no child yet, so a recreated view keeps the restored
        // DynamicFragment instance.
        if (childFragmentManager.findFragmentById(R.id.fragment_container) == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.fragment_container, DynamicFragment.newInstance(3))
                .commit()
        }
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed. On a
        // recreated view, LiveData delivers the last keyword again, so the query runs again.
        viewModel.keywordLiveData.observe(viewLifecycleOwner) {
            // No request is sent until a keyword has been set.
            it ?: return@observe
            queryTopHotDynamic(it)
        }
    }


    private fun queryTopHotDynamic(keyword: String) {
        netScope {
            asApiAction(viewModel.queryTrendsHotRank())
                .onSuccess {
                    // A null list is treated like an empty one. The adapter is cleared, and both
                    // the strip and the title are hidden; any non-empty list shows them both.
                    mAdapter.setList(it ?: emptyList())
                    binding.llHotDynamic.visibility =
                        if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
                    binding.tvResultTitle.visibility =
                        if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
                .onFailOrError {
                    // Only the title is hidden on failure or error. The strip keeps whatever list
                    // and visibility it already had.
                    binding.tvResultTitle.visibility = View.GONE
                }
                .action()
        }
    }
}
