/*
 * Builds empty-state views by inflating one of two layouts and filling in their image and text
 * label. Two methods turn a numeric page code into a text and an icon through when tables. One
 * fills the general layout directly, and the other passes the result to
 * createDynamicDetailEmptyView, which also moves a guideline. The remaining two methods take the
 * text and icon from the caller. Every method returns a new view that is not yet attached, and the
 * caller must add it to a container.
 */
package app.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.ralnonia.beautypark.R

/**
 * 空视图工厂类，用于创建不同类型的空状态视图
 */
object EmptyViewFactory {
    /**
     * 根据缺省页代码创建相应的空视图
     * @param context 上下文
     * @param code 缺省页类型代码
     * @return 视图
     */
    fun createEmptyViewForType(context: Context, code: Int): View {
        var content = "空空如也"
        // Codes 15 and 16 get generic text here, although createEmptyViewForTypeWithGuide gives
        // them their own texts. Code 1 has no case and takes the else text, even though it has its
        // own icon below.
        when (code) {
            2, 20 -> content = "暂无动态"
            3 -> content = "暂无评论"
            4 -> content = "暂时还没有参与者哦"
            5 -> content = "暂无搜索结果"
            6 -> content = "暂无照片"
            7 -> content = "找不到你身处何处"
            8 -> content = "正在努力加载中"
            9 -> content = "暂无消息"
            10 -> content = "暂时没有符合要求的人\n晚点再来试试吧"
            11 -> content = "暂无礼物"
            12 -> content = "暂无点赞"
            13 -> content = "作者已设置禁止评论"
            14 -> content = "网络开小差了"
            15 -> content = "空空如也"
            16 -> content = "空空如也"
            17 -> content = "暂无提现记录"
            18 -> content = "暂无兑现记录"
            19 -> content = "暂无资料"
            21 -> content = "暂无记录"
            else -> content = "空空如也~"
        }
        var iconId: Int
        // Several codes share one icon (3 and 4; 5 and 10; 1, 2 and 20), and any unlisted code,
        // such as 0, falls back to the same icon as code 2.
        when (code) {
            6 -> iconId = R.drawable.ic_no_photos
            15 -> iconId = R.drawable.ic_no_follows
            16 -> iconId = R.drawable.ic_no_fans
            10, 5 -> iconId = R.drawable.ic_no_search_results
            1, 2, 20 -> iconId = R.drawable.ic_no_dynamic
            17 -> iconId = R.drawable.ic_no_withdrawal_record
            18 -> iconId = R.drawable.ic_no_cashing_record
            12 -> iconId = R.drawable.ic_no_praise
            7 -> iconId = R.drawable.ic_not_find_location
            3, 4 -> iconId = R.drawable.ic_no_comment
            14 -> iconId = R.drawable.ic_no_network
            19 -> iconId = R.drawable.ic_no_resource
            8 -> iconId = R.drawable.ic_loading_data
            9 -> iconId = R.drawable.ic_no_message
            13 -> iconId = R.drawable.ic_not_comment
            11 -> iconId = R.drawable.ic_no_gift
            21 -> iconId = R.drawable.ic_i_see_who
            else -> iconId = R.drawable.ic_no_dynamic
        }
        // A null root means the layout's root layout_* attributes are not applied, so the
        // container the caller adds this view to decides its size.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_empty, null, false)
        // Both ids must exist in layout_empty; otherwise findViewById returns null, and the calls
        // below throw.
        val iv_info = view.findViewById<ImageFilterView>(R.id.iv_info)
        val tv_info = view.findViewById<TextView>(R.id.tv_info)
        iv_info.setImageResource(iconId)
        tv_info.text = content
        return view
    }

    /**
     * 创建带自定义文本和图标的空视图
     * @param context 上下文
     * @param content 自定义文本内容
     * @param iconId 自定义图标资源ID
     * @return 视图
     */
    fun createEmptyView(context: Context, content: CharSequence, iconId: Int): View {
        //创建视图
        val view = LayoutInflater.from(context).inflate(R.layout.layout_empty, null, false)
        // Follows the same inflate-and-fill steps as createEmptyViewForType, but the caller
        // supplies any CharSequence, so styled spans are kept, together with a drawable resource
        // id.
        val iv_info = view.findViewById<ImageFilterView>(R.id.iv_info)
        val tv_info = view.findViewById<TextView>(R.id.tv_info)
        iv_info.setImageResource(iconId)
        tv_info.text = content
        return view
    }

    /**
     * 专门用于动态详情页的空视图，支持自定义Guideline的比例
     * @param context 上下文
     * @param code 缺省页类型代码
     * @param guidePercent 自定义引导线比例
     * @return 视图
     */
    fun createEmptyViewForTypeWithGuide(
        context: Context,
        code: Int,
        guidePercent: Float = 0.3f
    ): View {
        var content = "暂无动态"
        // This table matches the one in createEmptyViewForType except for codes 15 and 16, which
        // get their own texts here; for example, code 16 ends up with its own text and ic_no_fans.
        when (code) {
            2, 20 -> content = "暂无动态"
            3 -> content = "暂无评论"
            4 -> content = "暂时还没有参与者哦"
            5 -> content = "暂无搜索结果"
            6 -> content = "暂无照片"
            7 -> content = "找不到你身处何处"
            8 -> content = "正在努力加载中"
            9 -> content = "暂无消息"
            10 -> content = "暂时没有符合要求的人\n晚点再来试试吧"
            11 -> content = "暂无礼物"
            12 -> content = "暂无点赞"
            13 -> content = "作者已设置禁止评论"
            14 -> content = "网络开小差了"
            15 -> content = "暂无关注"
            16 -> content = "暂无粉丝"
            17 -> content = "暂无提现记录"
            18 -> content = "暂无兑现记录"
            19 -> content = "暂无资料"
            21 -> content = "暂无记录"
            else -> content = "空空如也~"
        }
        // The icon table is the same as in createEmptyViewForType, written as a when expression.
        val iconId = when (code) {
            6 -> R.drawable.ic_no_photos
            15 -> R.drawable.ic_no_follows
            16 -> R.drawable.ic_no_fans
            10, 5 -> R.drawable.ic_no_search_results
            1, 2, 20 -> R.drawable.ic_no_dynamic
            17 -> R.drawable.ic_no_withdrawal_record
            18 -> R.drawable.ic_no_cashing_record
            12 -> R.drawable.ic_no_praise
            7 -> R.drawable.ic_not_find_location
            3, 4 -> R.drawable.ic_no_comment
            14 -> R.drawable.ic_no_network
            19 -> R.drawable.ic_no_resource
            8 -> R.drawable.ic_loading_data
            9 -> R.drawable.ic_no_message
            13 -> R.drawable.ic_not_comment
            11 -> R.drawable.ic_no_gift
            21 -> R.drawable.ic_i_see_who
            else -> R.drawable.ic_no_dynamic
        }

        // The guide percent is passed on unchanged; with the default value, the guideline sits at
        // 0.3 of its parent.
        return createDynamicDetailEmptyView(context, content, iconId, guidePercent)
    }

    /**
     * 专门用于动态详情页的空视图创建方法
     */
    fun createDynamicDetailEmptyView(
        context: Context,
        content: CharSequence,
        iconId: Int,
        guidePercent: Float
    ): View {
        // 使用动态详情页专用布局
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_empty_for_dynamic_detail, null, false)

        // Both ids must also exist in layout_empty_for_dynamic_detail, the separate layout that
        // this method inflates.
        val iv_info = view.findViewById<ImageFilterView>(R.id.iv_info)
        val tv_info = view.findViewById<TextView>(R.id.tv_info)

        iv_info.setImageResource(iconId)
        tv_info.text = content

        // 设置Guideline的百分比
        val guideline = view.findViewById<Guideline>(R.id.guideline3)
        // The cast requires the guideline's parent to be a ConstraintLayout, and it throws
        // otherwise. The params are edited in place before the view is attached, so the first
        // layout pass already reads the new fraction, which is expected to lie between 0 and 1.
        val layoutParams = guideline.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.guidePercent = guidePercent

        return view
    }

}
