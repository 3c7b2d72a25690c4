/*
 * Handles taps on MineFragmentV3's album list. The adapter's last position opens the album page
 * through its route. Any other position opens the preview activity with the whole data list and
 * the tapped index, and registers AlbumPreviewResultCallback to take back its result.
 */
package com.ralnonia.home.page.main

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralnonia.core.lyx.start.launchForResult
import com.ralnonia.home.page.mine.MyAlbumPreviewActivity
import com.alibaba.android.arouter.launcher.ARouter

class AlbumItemClickListener(
    private val fragment: MineFragmentV3
) : (BaseQuickAdapter<*, *>, View, Int) -> Unit {
    override fun invoke(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        with(fragment) {
            // the last entry opens the album page instead of the preview
            if (position == MineFragmentV3.albumAdapterOf(fragment).itemCount - 1) {
                ARouter.getInstance().build("/user/myAlbumActivity").navigation()
            } else {
                // The preview's result goes to AlbumPreviewResultCallback, which may replace the
                // adapter's list.
                launchForResult(
                    MyAlbumPreviewActivity.createIntent(
                        fragment.requireActivity(),
                        MineFragmentV3.albumAdapterOf(fragment).data,
                        position
                    ),
                    fragment.requireActivity(),
                    AlbumPreviewResultCallback(fragment)
                )
            }
        }
    }
}
