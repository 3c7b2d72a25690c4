package com.ralnonia.home.adapter

import android.graphics.BlurMaskFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.style.MaskFilterSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.image.loadUrl
import app.util.DateUtils
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.ralnonia.core.bean.VisitorBean
import com.ralnonia.core.widget.GenderWidget
import com.ralnonia.beautypark.R
import jp.wasabeef.glide.transformations.BlurTransformation

class VisitorAdapter constructor(
    list: ArrayList<VisitorBean>?,
    isBlur: Boolean,
    visitType: Int,
    noBlurIndex: Int
) : BaseQuickAdapter<VisitorBean, BaseViewHolder>(R.layout.item_visitor, list),
    LoadMoreModule {
    var visitType: Int
    var blur: Boolean = isBlur
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }
    private val blurRadius = 30
    private val blurSampling = 20

    /**
     * 解锁位置
     */
    val noBlurIndex: Int

    init {
        this.visitType = visitType
        this.noBlurIndex = noBlurIndex
    }

    override fun convert(holder: BaseViewHolder, item: VisitorBean) {
        val userDes =
            item.age.toString() + "岁" + "·" + item.city + "·" + item.profession + "·" + item.height + "cm"
        var tvUserDes: TextView = holder.getView(R.id.tv_user_des)
        val layoutSexLogo: ImageView = holder.getView(R.id.layout_sex_logo)
        layoutSexLogo.setImageResource(if (item.isMan()) R.drawable.ic_sex_male else R.drawable.ic_sex_female)
        var layoutSexLogo2: GenderWidget = holder.getView(R.id.icon_gender_logo)
        layoutSexLogo2.setGender(
            item.isMan(), item.isRealPerson(), item.isGoddess(), item.isVip(),
            if (item.isRealPerson()) 0 else -1
        )
        var tvUserName: TextView = holder.getView(R.id.tv_username)
        tvUserName.isSelected = item.isVip()

        val tvVisitorNum: TextView = holder.getView(R.id.tv_visitor_num)
        val tvTime: TextView = holder.getView(R.id.tv_user_visitor_record)

        // The visit count is written only for type 2, so for other types the view keeps whatever
        // the layout or a recycled row left there.
        if (visitType == 2) {
            tvVisitorNum.text = item.otherLookTotal.toString() + "次"
        }
        tvTime.text =
            if (visitType == 2) {
                DateUtils.instance.formatSmart(item.createTimeStamp).plus("访问了你")
            } else {
                DateUtils.instance.formatSmart(item.createTimeStamp).plus("访问了TA")
            }

        // A fresh options object per bind keeps the blur transformation from carrying over to rows
        // that should be sharp.
        val glideOption = RequestOptions()
        // Rows at positions up to and including noBlurIndex stay sharp even when blur is on; for
        // example with noBlurIndex 2, positions 0 to 2 are clear and position 3 onward is blurred.
        if (blur && holder.absoluteAdapterPosition > noBlurIndex) {
            glideOption.transform(MultiTransformation(BlurTransformation(blurRadius, blurSampling)))
            // Same software-layer requirement as below: the BlurMaskFilter on the name is not
            // drawn by the hardware renderer.
            tvUserName.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            // A null name becomes an empty span so setSpan gets a valid range of 0 to 0.
            val builder = SpannableString(item.userName ?: "")
            builder.setSpan(
                MaskFilterSpan(BlurMaskFilter(20f, BlurMaskFilter.Blur.NORMAL)),
                0, builder.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            tvUserName.text = builder

            // MaskFilterSpan blur only renders when the view draws in software, so the layer type
            // must be set before the blurred text is shown; without it the description appears
            // sharp.
            tvUserDes.setLayerType(View.LAYER_TYPE_SOFTWARE, null);  // 去掉这一行，模糊效果就不会显示出来
            val spanableInfo = SpannableString(userDes)
            val maskFilter = MaskFilterSpan(BlurMaskFilter(20f, BlurMaskFilter.Blur.NORMAL))
            spanableInfo.setSpan(maskFilter, 0, spanableInfo.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            tvUserDes.text = spanableInfo
            layoutSexLogo.visibility = View.GONE
            layoutSexLogo2.visibility = View.GONE
        } else {
            tvUserName.text = item.userName
            tvUserDes.text = userDes
            layoutSexLogo.visibility = if (item.isRealPerson()) View.GONE else View.VISIBLE
            layoutSexLogo2.visibility = View.VISIBLE
        }

        holder.getView<ShapeableImageView>(R.id.iv_avatar).loadUrl(item.avatar) {
            this.apply(glideOption)
            this.placeholder(R.drawable.layer_avatar_holder_xl)
        }
    }


}
