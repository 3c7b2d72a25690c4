/*
 * Profession list that highlights, in bold gold text, every row whose value equals professionKey.
 * Assigning professionKey does not refresh anything by itself, so rows show a new key only when
 * they are next bound.
 */
package com.ralnonia.home.adapter

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnonia.core.bean.ProfessionBean
import com.ralnonia.beautypark.R

class ProfessionDetailAdapter(data: ArrayList<ProfessionBean>?,var professionKey: String) :
    BaseQuickAdapter<ProfessionBean, BaseViewHolder>(R.layout.item_profession, data){

    override fun convert(holder: BaseViewHolder, item: ProfessionBean) {
        val textView = holder.getView<TextView>(R.id.tv_profession)
        textView.text = item.remark
        // Both branches reset typeface and colour, so reused views drop an earlier highlight.
        if (professionKey == item.value){
            textView.run {
                setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                setTextColor(ContextCompat.getColor(context, R.color.gold))
            }
        } else{
            textView.run {
                setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                setTextColor(ContextCompat.getColor(context, R.color.color_eeeeee))
            }
        }
    }

}
