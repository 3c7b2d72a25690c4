/*
 * Fills one row of the given layout per RewardGiftTotalNumBean in the same way ReceiveGiftAdapter
 * does: the image comes from path and the text is "x " plus the total.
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

class SendGiftAdapter(@LayoutRes layoutId: Int) : BaseQuickAdapter<RewardGiftTotalNumBean, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, bean: RewardGiftTotalNumBean) {
        holder.getView<ImageView>(R.id.img_giftPhoto).loadUrl(bean.path)
        // For example, a total of 12 is shown as "x 12".
        holder.getView<TextView>(R.id.tv_giftCount).text = "x ${bean.total}"
    }

}
