/*
 * Binds video-type feed items. It shows or hides a distance label and fills the shared user info
 * strip. It then sizes the video frame by the first attachment's orientation and sets the
 * thumbnail and duration. Both tap paths on the player view are wired to the callback that
 * StaggeredMultiAdapter supplies.
 */
package com.ralnonia.home.page.main.staggered.provider

import android.view.View
import app.user.AppPrefs
import app.util2.singleClick
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnonia.core.bean.DynamicBean
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.MainItemStaggeredVideoBinding
import com.ralnonia.home.page.main.staggered.LoadUiData

/**
 * The callback receives the attachment path and the holder's adapter position.
 */
internal class StaggeredVideoItemProvider(val callback: (path: String, position: Int) -> Unit) :
    BaseItemProvider<DynamicBean>() {

    override fun convert(helper: BaseViewHolder, item: DynamicBean) {
        val binding = MainItemStaggeredVideoBinding.bind(helper.itemView)
        // Visibility is reset first, so a recycled view starts visible unless host check mode is
        // on. The distance checks below may then hide it.
        binding.tvLocation.visibility = if (AppPrefs.isAppHostCheckEnv) {
            View.GONE
        } else {
            View.VISIBLE
        }
        if (item.distance != null) {
            val distance = item.distance!!.toFloat()
            // These are the same thresholds as the image item: 1500 is passed as 1.5, 640.2 is
            // passed as 640, and 0, 1000 or negative values hide the label.
            if (distance > 1000) {
                binding.tvLocation.text = String.format("", distance / 1000)
            } else if (distance > 0 && distance < 1000) {
                binding.tvLocation.text = String.format("", distance.toInt())
            } else {
                binding.tvLocation.visibility = View.GONE
            }
        } else {
            binding.tvLocation.visibility = View.GONE
        }
        LoadUiData.loadStaggeredUserInfo(item, binding.itemUserInfo)
        // With a null or empty attachment list, the thumbnail, duration and click handlers are
        // left untouched.
        if (!item.trendsAttachment.isNullOrEmpty()) {
            val trendsAttachment = item.trendsAttachment?.firstOrNull()
            if (trendsAttachment != null) {
                // Only an attachment taller than it is wide gets the first ratio call. Square and
                // wide attachments share the second call.
                if (trendsAttachment.height > trendsAttachment.width) {
                    LoadUiData.applyDimensionRatio(binding.headerRoot, R.id.fl_video, "")
                } else {
                    LoadUiData.applyDimensionRatio(binding.headerRoot, R.id.fl_video, "")
                }
                binding.cpvVideo.setThumbImg(
                    trendsAttachment.coverPath.orEmpty().ifBlank {
                        trendsAttachment.path
                    }
                )
                // The debounced view click and the start button both report the same path. The
                // position is read at click time, so it reflects any moves since binding.
                binding.cpvVideo.singleClick {
                    callback(
                        trendsAttachment.path,
                        helper.bindingAdapterPosition
                    )
                }
                binding.cpvVideo.setOnStartClick {
                    callback(
                        trendsAttachment.path,
                        helper.bindingAdapterPosition
                    )
                }
                // playTime is split by 60 into a quotient and a remainder before formatting, so
                // 125 gives 2 and 5.
                binding.tvDuration.text = String.format(
                    "",
                    trendsAttachment.playTime / 60,
                    trendsAttachment.playTime % 60
                )
            }
            // This runs only if the first element of the non-empty list is itself null.
            trendsAttachment ?: binding.cpvVideo.setThumbImg(R.drawable.picture_image_placeholder)
        }
    }

    override val itemViewType: Int
        get() = 2

    override val layoutId: Int
        get() = R.layout.main_item_staggered_video
}
