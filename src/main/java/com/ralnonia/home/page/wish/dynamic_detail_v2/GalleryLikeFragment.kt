/*
 * Shows the list of likes for a post detail in a pull-to-refresh list whose adapter and loading
 * state live in the activity-scoped PostDetailGalleryVM. A full reload (loadLike(true)) runs when
 * the view is created, on pull-to-refresh, on every item of likeEvents, and whenever the observed
 * detail bean differs from the last one seen. onResume only asks for a load when the adapter holds
 * no items. The refresh spinner is stopped by watching the view model's refreshing flag.
 */
package com.ralnonia.home.page.wish.dynamic_detail_v2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.binding.LayoutState
import app.lyx.scope.netScope
import app.util.EmptyViewFactory
import com.ralnonia.core.base.BindingFragment
import com.ralnonia.core.bean.DynamicBean
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.MainFragLoadmoreListBinding

class GalleryLikeFragment : BindingFragment<MainFragLoadmoreListBinding>() {

    /**
     * Scoped to the activity, so the adapter and its items outlive this fragment's view and are
     * shared with anything else using the same view model.
     */
    private val viewModel by activityViewModels<PostDetailGalleryVM>()

    /**
     * Last detail bean handled; a reload happens only when a new value is not equal to it, so
     * re-deliveries of the same bean do not reload.
     */
    private var currentBean: DynamicBean? = null

    override fun createBindingConfig(): LayoutState = LayoutState(R.layout.main_frag_loadmore_list)

    private fun eventObserve() {

        netScope {

            // Each emission triggers a full reload; the event's value is ignored.
            viewModel.likeEvents.collect {
                viewModel.loadLike(true)
            }

        }

        // Bound to viewLifecycleOwner so the observer is dropped when the view is destroyed and
        // re-added on the next onViewCreated.
        viewModel.trendsDetailLive.observe(viewLifecycleOwner) {
            if (it != currentBean) {
                viewModel.loadLike(true)
                currentBean = it
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Checked here so returning to the fragment with items already shown does not start
        // another load.
        if (viewModel.likeAdapter.data.isEmpty()) {
            viewModel.loadLikeIfEmpty()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pull-to-refresh is available only when the view model's autoRefresh is true.
        binding.refreshLayout.setEnableRefresh(viewModel.autoRefresh)
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadLike(true)
        }
        viewModel.likeAdapter.setEmptyView(
            EmptyViewFactory.createEmptyViewForType(requireContext(), 12)
        )

        // Reusing the view model's adapter means a recreated RecyclerView shows the existing items
        // at once.
        binding.rvList.adapter = viewModel.likeAdapter

        viewModel.refreshing.observe(viewLifecycleOwner) {
            // Only an explicit false stops the spinner; true and null are ignored.
            if (it == false) binding.refreshLayout.finishRefresh()
        }

        eventObserve()

        viewModel.loadLike(true)
    }
}
