/*
 * Binds image-type feed items. It sizes the album view by the first attachment's orientation,
 * loads that attachment's cover or path, and shows the picture count and a distance label. It then
 * fills the shared user info strip. Items without an attachment get a placeholder image.
 */
package com.ralnonia.home.page.main.staggered.provider

import android.view.View
import app.image.loadResource
import app.image.loadUrl
import app.user.AppPrefs
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnonia.core.bean.DynamicBean
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.MainItemStaggeredImgBinding
import com.ralnonia.home.page.main.staggered.LoadUiData

internal class StaggeredImgItemProvider : BaseItemProvider<DynamicBean>() {

    override fun convert(helper: BaseViewHolder, item: DynamicBean) {
        val binding = MainItemStaggeredImgBinding.bind(helper.itemView)
        val trendsAttachmentBean = item.trendsAttachment?.firstOrNull()
        if (trendsAttachmentBean != null) {
            // Taller, wider and square first attachments each get their own ratio call on
            // iv_album. The choice depends only on comparing height with width.
            if (trendsAttachmentBean.height > trendsAttachmentBean.width) {
                LoadUiData.applyDimensionRatio(binding.headerRoot, R.id.iv_album, "")
            } else if (trendsAttachmentBean.width > trendsAttachmentBean.height) {
                LoadUiData.applyDimensionRatio(binding.headerRoot, R.id.iv_album, "")
            } else {
                LoadUiData.applyDimensionRatio(binding.headerRoot, R.id.iv_album, "")
            }
            binding.ivAlbum.loadUrl(
                trendsAttachmentBean.coverPath.orEmpty().ifBlank {
                    trendsAttachmentBean.path
                }
            ) {
                placeholder(R.drawable.img_placeholder_common)
                error(R.drawable.img_placeholder_common)
            }
        }
        // This runs only when there is no first attachment, which covers both a null and an empty
        // list. It replaces whatever image the recycled view was showing.
        trendsAttachmentBean ?: binding.ivAlbum.loadResource(R.drawable.img_placeholder_common)
        // The count badge appears only when there is more than one file. Its text is set even when
        // the badge is hidden.
        binding.tvPicNum.visibility = if (item.fileNum > 1) View.VISIBLE else View.GONE
        binding.tvPicNum.text = item.fileNum.toString()
        if (item.distance != null) {
            // The label is hidden when AppPrefs.isAppHostCheckEnv is set. The branches below can
            // still hide it for distances outside the shown ranges.
            binding.tvLocation.visibility = if (AppPrefs.isAppHostCheckEnv) {
                View.GONE
            } else {
                View.VISIBLE
            }
            val distance = item.distance!!.toFloat()
            // Distances above 1000 are passed divided by 1000, so 2500 becomes 2.5. Distances
            // between 0 and 1000 are passed as integers, so 350.7 gives 350. Exactly 0, exactly
            // 1000 and negative values hide the label.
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
    }

    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.main_item_staggered_img
}
