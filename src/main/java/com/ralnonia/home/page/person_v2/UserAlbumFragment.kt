/*
 * Shows a user's album photos in a three-column grid, using the UserDetailVM shared with the host
 * activity. Each personInfo emission calls queryUserAlbumList, and a successful non-null list
 * replaces the adapter's data. When the burn-after-reading feature is on, those properties are
 * cleared from the items first. Tapping a photo opens UserPhotoViewActivity for a result, and a
 * returned list replaces the grid's data. isMan must be read from the arguments before the lazy
 * adapter is first used.
 */
package com.ralnonia.home.page.person_v2

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.ralnonia.core.base.BindingFragment
import com.ralnonia.core.bean.PersonInfoBean
import com.ralnonia.core.bean.UserAlbumBean
import com.ralnonia.core.lyx.rv.decoration.RvDivOrientation
import com.ralnonia.core.lyx.start.launchForResult
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.MainFragLoadmoreListBinding
import com.ralnonia.home.page.album.UserPhotoMiniAdapter
import com.ralnonia.home.page.album.UserPhotoViewActivity
import app.binding.LayoutState
import app.user.FeatureGate
import app.user.UserSession
import app.util.EmptyViewFactory
import app.widget.rv.addDecoration
import app.lyx.scope.netScope
import app.util2.DensityUtil

/**
   用户相册
 */
class UserAlbumFragment : BindingFragment<MainFragLoadmoreListBinding>() {

    private val viewModel : UserDetailVM by activityViewModels()
    private val albumAdapter by lazy {
        // Both constructor flags are fixed when the lazy adapter is first used, at setEmptyView in
        // onViewCreated; later changes to isMan or viewModel.userId do not reach it.
        UserPhotoMiniAdapter(viewModel.userId == UserSession.userId, isMan = isMan).apply {
            setOnItemClickListener { _, _, position ->
                val isMine = viewModel.userId == UserSession.userId
                // The viewer is launched against the host activity and given the adapter's current
                // list and the tapped position.
                launchForResult(
                    UserPhotoViewActivity.createIntent(requireContext(), isMine, data, position),
                    requireActivity()
                ) { intent, resultCode ->
                    if (resultCode == Activity.RESULT_OK && intent != null) {
                        // A non-OK result, a null intent or a missing list leaves the grid as it
                        // was.
                        val list = intent.getParcelableArrayListExtra<UserAlbumBean>("list")
                        if (list != null)
                            setList(list)
                    }
                }
            }
        }
    }
    /**
     * The default true holds only when arguments is null; a bundle without the key gives false.
     */
    private var isMan = true

    override fun createBindingConfig(): LayoutState = LayoutState(R.layout.main_frag_loadmore_list)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            isMan = it.getBoolean("isMan",false)
        }
        // Pull-to-refresh is off, so reloads come only from personInfo changes.
        binding.refreshLayout.setEnableRefresh(false)

        binding.rvList.run {
            val gridLayoutManager = GridLayoutManager(requireContext(),3)
            layoutManager = gridLayoutManager

            addDecoration {
                edgeEnabled = true
                defaultSize = DensityUtil.dp2px(6)
                orientation = RvDivOrientation.VERTICAL
            }.addDecoration {
                defaultSize = DensityUtil.dp2px(6)
                orientation = RvDivOrientation.HORIZONTAL
                edgeEnabled = true
            }

            // Only the left and right padding become 16dp; the existing top and bottom padding are
            // kept.
            setPadding(DensityUtil.dp2px(16), paddingTop, DensityUtil.dp2px(16), paddingBottom)
        }

        albumAdapter.setEmptyView(
            EmptyViewFactory.createEmptyViewForTypeWithGuide(
                requireContext(),
                6,
            )
        )
        binding.rvList.adapter = albumAdapter

        // LiveData also sends the current value when a recreated view starts observing, so each
        // new view reloads the album.
        viewModel.personInfo.observe(viewLifecycleOwner) { onPersonInfoChanged(it) }
    }

    private fun onPersonInfoChanged(personInfo : PersonInfoBean) {
        queryUserAlbum()
    }

    private fun queryUserAlbum() = netScope(this) {
        viewModel.queryUserAlbumList()
            .onSuccess {
                val list = it?.data
                // Null data keeps the current list on screen.
                if (list != null) {
                    // 如果开启阅后即焚
                    if (FeatureGate.isBurnAfterReading()) {
                        // Items are cleared in place before setList, so the adapter gets the list
                        // after clearing.
                        list.forEach { it.clearBurnedAfterReadProperty() }
                    }

                    albumAdapter.setList(list)
                }
            }
            .action()
    }

}
