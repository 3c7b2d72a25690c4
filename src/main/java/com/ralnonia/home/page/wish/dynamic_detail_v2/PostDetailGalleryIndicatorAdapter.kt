/*
 * Draws a row of page indicator bars in which each bean's isCheck chooses a highlighted or dimmed
 * background, so the caller marks the current page by updating those flags.
 */
package com.ralnonia.home.page.wish.dynamic_detail_v2

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnonia.core.bean.DynamicDetailGalleryIndicatorBean
import com.ralnonia.beautypark.R

class PostDetailGalleryIndicatorAdapter(private var count: Int) :
    BaseQuickAdapter<DynamicDetailGalleryIndicatorBean, BaseViewHolder>(R.layout.item_post_detail_gallery_indicator) {

    override fun getDefItemCount(): Int {
        // Reports the count given to the constructor as the number of data items, rather than the
        // size of the data list.
        return count
    }

    override fun convert(holder: BaseViewHolder, item: DynamicDetailGalleryIndicatorBean) {
        val view = holder.getView<View>(R.id.view_line)
        // Both branches set a background, so a recycled view never keeps the previous item's
        // state.
        if (item.isCheck) {
            view.setBackgroundResource(R.drawable.shape_fffff_6dp)
        } else {
            view.setBackgroundResource(R.drawable.shape_33fffff_6dp)
        }
    }
}
