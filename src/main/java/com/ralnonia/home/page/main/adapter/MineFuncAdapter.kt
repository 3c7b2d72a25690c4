/*
 * Binds submodule entries into a three-column grid. Each cell shows the module's text and a remote
 * icon. Sign-in modules also get a flag whose image follows the adapter-wide hasSign value, read
 * at bind time.
 */
package com.ralnonia.home.page.main.adapter

import android.widget.ImageView
import app.image.loadUrl
import app.util2.DensityUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnonia.core.bean.GetSubmoduleBean
import com.ralnonia.beautypark.R

class MineFuncAdapter(
    var hasSign: Boolean,
    data: MutableList<GetSubmoduleBean>?
) :
    BaseQuickAdapter<GetSubmoduleBean, BaseViewHolder>(R.layout.adapter_mine_func_item, data) {
    override fun convert(holder: BaseViewHolder, item: GetSubmoduleBean) {
        holder.setText(R.id.tv_contents, item.moduleDesc)
        holder.getView<ImageView>(R.id.iv_icon).loadUrl(item.moduleImagePath)
        // The flag is set in both branches, so a recycled holder never keeps another row's flag.
        // Changing hasSign only shows once rows are bound again.
        if (item.isSignModule) {
            holder.setVisible(R.id.iv_sign_flag, true)
            holder.setImageResource(
                R.id.iv_sign_flag,
                if (hasSign) R.mipmap.sign_in_flag_yes else R.mipmap.sign_in_flag_no
            )
        } else {
            holder.setVisible(R.id.iv_sign_flag, false)
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        var p = viewHolder.itemView.layoutParams
        // 每行三列
        p.width = ((recyclerView.width - DensityUtil.dpToPx(12)) / 3.0).toInt()
        viewHolder.itemView.layoutParams = p
    }

}
