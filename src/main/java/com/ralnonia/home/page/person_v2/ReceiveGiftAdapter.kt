/*
 * Binds each RewardGiftTotalNumBean to one row of the given layout. The gift image is loaded from
 * path, and the total is shown after an "x".
 */
package com.ralnonia.home.page.person_v2

import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import app.image.loadUrl
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnonia.core.bean.RewardGiftTotalNumBean
import com.ralnonia.beautypark.R

class ReceiveGiftAdapter(@LayoutRes layoutId: Int) : BaseQuickAdapter<RewardGiftTotalNumBean, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, bean: RewardGiftTotalNumBean) {
        holder.getView<ImageView>(R.id.img_giftPhoto).loadUrl(bean.path)
        // For example, a total of 3 is shown as "x 3".
        holder.getView<TextView>(R.id.tv_giftCount).text = "x ${bean.total}"
    }

}
