package com.ralnonia.home.page.im

import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnonia.beautypark.R
import im.msgtype.MsgTypeBtnBean

/** 消息页顶部的互动 / 钱包 / 系统 / 官方消息入口，带未读数 */
class MsgTypeBtnAdapter : BaseQuickAdapter<MsgTypeBtnBean, BaseViewHolder>(R.layout.item_msg_header_btn) {
    override fun convert(holder: BaseViewHolder, item: MsgTypeBtnBean) {
        holder.setImageResource(R.id.img_icon, item.icon)
        holder.setText(R.id.tv_text, item.title)
        holder.setText(R.id.tv_msg_btn_unread, if (item.unReadCount > 99) "99+" else item.unReadCount.toString())
        holder.getView<android.widget.TextView>(R.id.tv_msg_btn_unread).isVisible = item.unReadCount > 0
    }
}
