package com.ralnonia.home.adapter

import android.graphics.BlurMaskFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.style.MaskFilterSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.ralnonia.core.bean.RecommendNearbyAlbumBean
import com.ralnonia.core.bean.RecommendNearbyBean
import com.ralnonia.core.widget.GenderWidget
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.ItemRecommendNewBinding
import com.bumptech.glide.Glide
import app.util2.formatDistance
import app.user.AppPrefs
import app.util.DateUtils
import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * Binds one recommended user card; when showClearContent is false the avatar and name are blurred
 * and the online line is hidden.
 */
class RecommendNewAdapter(var showClearContent: Boolean) :
    BaseQuickAdapter<RecommendNearbyBean, BaseViewHolder>(R.layout.item_recommend_new), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, bean: RecommendNearbyBean) {

        holder.itemView.layoutParams = holder.itemView.layoutParams
        ItemRecommendNewBinding.bind(holder.itemView).apply {
            val imgPhoto: ShapeableImageView = holder.getView(R.id.img_photo)

            if (showClearContent) {
                Glide.with(context).load(bean.yzResult.avatar)
                    .placeholder(R.drawable.layer_avatar_holder_xl)
                    .into(imgPhoto)
            } else {
                // Same load as the clear branch plus a blur transformation, so the placeholder and
                // target stay identical in both modes.
                Glide.with(context).load(bean.yzResult.avatar)
                    .placeholder(R.drawable.layer_avatar_holder_xl)
                    .transform(BlurTransformation(15, 10))
                    .into(imgPhoto)
            }
            // The album counter is hidden for zero photos; its text is still set so a recycled
            // view never shows a stale count.
            holder.setGone(R.id.ll_imageCount, bean.yzResult.albumNum == 0)
            holder.setText(R.id.tv_imageCount, bean.yzResult.albumNum.toString())
            val widget: GenderWidget = holder.getView(R.id.widget_sex)
            widget.bindUser(bean.yzResult, 3)
            holder.setText(R.id.tv_distance, bean.yzResult.distance?.formatDistance())
            holder.getView<TextView>(R.id.tv_user_name).apply {
                isSelected = bean.yzResult.isVip()

                if (showClearContent)
                    text = bean.yzResult.userName
                else {
                    // BlurMaskFilter is not drawn on hardware-accelerated layers, so the name view
                    // is switched to a software layer before the blur span is applied.
                    setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                    val spannableString = SpannableString(bean.yzResult.userName)
                    spannableString.setSpan(
                        MaskFilterSpan(BlurMaskFilter(20f, BlurMaskFilter.Blur.NORMAL)),
                        0,
                        spannableString.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    text = spannableString
                }
            }
            holder.getView<ImageView>(R.id.img_sex).apply {
                isVisible = !bean.yzResult.isRealPerson()
                setImageResource(bean.yzResult.sexIcon)
            }
            holder.setText(R.id.tv_user_info, bean.yzResult.useInfo())
            holder.getView<ImageView>(R.id.img_onlineFlag).apply {
                // A user counts as online when the flag is true, otherwise when the last online
                // timestamp is recent; a null flag also falls through to the timestamp check.
                isSelected = if (bean.yzResult.online == true) true
                else DateUtils.instance.isRecent(bean.yzResult.onlineTimeStamp)
            }.also { onlineFlag ->
                holder.getView<TextView>(R.id.tv_latestOnLineTime).apply {

                    // A null online flag yields empty text, and the dot below is then hidden too.
                    text = if (bean.yzResult.online == null) ""
                    else if (bean.yzResult.online == true) {
                        setTextColor(ContextCompat.getColor(this@RecommendNewAdapter.context, R.color.white))
                        "在线·"
                    } else {
                        setTextColor(ContextCompat.getColor(this@RecommendNewAdapter.context, R.color.color_eeeeee))
                        "${DateUtils.instance.formatRelative(bean.yzResult.onlineTimeStamp)}·"
                    }
                }.also {
                    // The online text and dot appear only in clear mode; the dot also needs a
                    // non-null online flag.
                    it.isVisible = showClearContent
                    // 在线状态
                    onlineFlag.visibility =
                        if (showClearContent && bean.yzResult.online != null) View.VISIBLE else View.GONE
                }
            }

            holder.getView<View>(R.id.cl_info).isVisible = !AppPrefs.instance.isAppHostCheckEnv


            val line: View = holder.getView(R.id.view_line2)

            // imgsAlbum is rebuilt on every bind, so rebinding the same bean never appends
            // duplicate entries.
            bean.imgsAlbum = ArrayList()
            bean.imgsAlbum.clear()
            bean.imgs.forEach {
                bean.imgsAlbum.add(
                    RecommendNearbyAlbumBean(
                        bean.yzResult.albumNum,
                        bean.imgs.size,
                        it
                    )
                )
            }
            // Adds one placeholder tile for photos beyond those shown, only while fewer than five
            // are shown, so the five-column grid holds at most one row. Example: albumNum 8, 3
            // images gives 4 tiles.
            if (bean.yzResult.albumNum > bean.imgs.size && bean.imgs.size < 5) {
                bean.imgsAlbum.add(
                    RecommendNearbyAlbumBean(
                        bean.yzResult.albumNum,
                        bean.imgs.size,
                        "", true
                    )
                )
            }
            // The divider replaces the album row when there is nothing to show.
            line.visibility = if (bean.imgsAlbum.size == 0) View.VISIBLE else View.GONE

            if (bean.imgsAlbum.size != 0) {
                rlAlbum.visibility = View.VISIBLE
                // A lone placeholder tile means no images came back, so only the "+count" badge is
                // shown instead of the grid.
                if (bean.imgsAlbum.size == 1 && bean.imgsAlbum[0].isShowBlocks) {
                    recyclerView.visibility = View.GONE
                    rlNum.visibility = View.VISIBLE
                    tvNum.text = "+${bean.yzResult.albumNum}"
                } else {
                    recyclerView.visibility = View.VISIBLE
                    rlNum.visibility = View.GONE
                    recyclerView.apply {
                        isNestedScrollingEnabled = false
                        isFocusableInTouchMode = false
                        // Five columns match the five-image cap applied above.
                        layoutManager = GridLayoutManager(context, 5)


                        val adapter = HeadPortraitAdapter(
                            showClearContent,
                            bean.imgsAlbum.size
                        )

                        adapter.setList(bean.imgsAlbum)

                        this.adapter = adapter

                    }
                }
            } else {
                rlAlbum.visibility = View.GONE
            }
        }
    }
}
