/*
 * Draws list and grid dividers for a RecyclerView and reserves matching item offsets for them.
 * getItemOffsets and onDrawOver each check the optional item filter first. getItemOffsets sizes
 * each gap from the divider drawable, or from defaultSize, and splits it by span position so
 * neighbouring cells share one divider width. onDrawOver goes through drawDividers to the
 * horizontal or vertical draw method, which shapes a strip for each item, passes it through
 * adjustBounds for padding and indents, and paints it with drawBounds. drawDividers stores the
 * RecyclerView that adjustBounds and the indent values read, so those must not be used before the
 * first draw.
 */
package com.ralnonia.core.lyx.rv.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ralnonia.core.lyx.rv.span.SpanInfo
import kotlin.math.roundToInt

/**
 * orientation picks the direction of the strips: HORIZONTAL strips lie above and below items,
 * VERTICAL strips left and right of them. The layout's scroll direction then decides whether the
 * edge flags or the span fractions set their size.
 */
class RvItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    /**
     * When true, adjustBounds stretches a strip to the full padded width or height of the
     * RecyclerView instead of the item's own extent.
     */
    private var edgePaddingEnabled = false
    private var startEdgeEnabled = false//首item 上/左 绘制边界开启
    private var endEdgeEnabled = false//尾item 下/右 绘制边界开启
    /**
     * Null means onDrawOver draws nothing, but getItemOffsets still reserves gaps of defaultSize.
     */
    private var divider: Drawable? = null
    // Property-style setters for Kotlin callers (`defaultSize = 8`); JVM names avoid clashing with the set* functions.
    var dividerColor = 0
        /**
         * Setting this property replaces the drawable and also turns on the full-strip fill in
         * drawBounds. setDividerColor(Int) only replaces the drawable and leaves this value
         * unchanged.
         */
        @JvmName("setDividerColorValue") set(value) {
            field = value
            divider = ColorDrawable(value)
        }
    /**
     * Gap size used when there is no divider or the drawable reports no intrinsic size (-1). A
     * plain ColorDrawable reports -1, so colour dividers come out defaultSize thick.
     */
    var defaultSize = 1
        @JvmName("setDefaultSizeValue") set
    private var startIndent = 0
    private var endIndent = 0
    var orientation = RvDivOrientation.HORIZONTAL
        @JvmName("setOrientationValue") set
    /**
     * Reads true only when both the start and end edges are on; writing sets both.
     */
    var edgeEnabled: Boolean
        get() = startEdgeEnabled && endEdgeEnabled
        @JvmName("setEdgeEnabledValue") set(value) = setEdgeEnabled(value)
    /**
     * Created on the first fill and shared by every drawBounds call, which sets its colour each
     * time.
     */
    private val paintLazy = lazy {
        Paint().apply { style = Paint.Style.FILL }
    }

    /**
     * item 过滤器
     */
    private var itemFilter: ((itemPos: Int) -> Boolean)? = null
    /**
     * The filter returns true to decorate an item; false gives it zero offsets and no strip, and a
     * null filter decorates every item.
     */
    fun setItemFilter(filter: ((itemPos: Int) -> Boolean)?) {
        itemFilter = filter
    }

    /**
     * Indents measured from the attached RecyclerView's content area; when padding is not
     * clipped, the padding is subtracted from the configured indent.
     */
    private val leftIndentLazy = lazy {
        if (mAttachRv.clipToPadding) {
            startIndent
        } else {
            startIndent - mAttachRv.paddingLeft
        }
    }
    private val rightIndentLazy = lazy {
        if (mAttachRv.clipToPadding) {
            endIndent
        } else {
            endIndent - mAttachRv.paddingRight
        }
    }
    private val topIndentLazy = lazy {
        if (mAttachRv.clipToPadding) {
            startIndent
        } else {
            startIndent - mAttachRv.paddingTop
        }
    }
    private val bottomIndentLazy = lazy {
        if (mAttachRv.clipToPadding) {
            endIndent
        } else {
            endIndent - mAttachRv.paddingBottom
        }
    }

    /**
     * Assigned in drawDividers. adjustBounds and the indent values read it, so calling them
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mAttachRv: RecyclerView

    fun setEndIndent(endIndent: Int) {
        this.endIndent = endIndent
    }

    fun setStartIndent(startIndent: Int) {
        this.startIndent = startIndent
    }

    fun setOrientation(orientation: RvDivOrientation) {
        this.orientation = orientation
    }

    fun setDefaultSize(defaultSize: Int) {
        this.defaultSize = defaultSize
    }

    /**
     * Adjusts the bounds of the item based on indent configurations of the divider.
     */
    fun adjustBounds(bounds: Rect, indented: Rect) {
        // Only a plain LinearLayoutManager gets adjusted strips. GridLayoutManager extends
        // LinearLayoutManager, so it has to be excluded explicitly; staggered and other managers
        // fail the first check.
        val lm = mAttachRv.layoutManager
        if (lm !is LinearLayoutManager || lm is GridLayoutManager) {
            return
        }
        // bounds is the strip to fill and indented is the part the drawable covers. HORIZONTAL
        // strips only change left and right here; VERTICAL strips only change top and bottom.
        if (orientation == RvDivOrientation.HORIZONTAL) {
            if (edgePaddingEnabled) {
                //增加边距的区域 全区域由背景色绘制
                bounds.left = mAttachRv.paddingLeft
                bounds.right = mAttachRv.width - mAttachRv.paddingRight
                copyHorizontalBounds(indented, bounds)
            }
            if (!mAttachRv.clipToPadding) {
                // When padding is not clipped, extend the bounds under the padding
                bounds.left = bounds.left - mAttachRv.paddingLeft
                bounds.right = bounds.right + mAttachRv.paddingRight
            }
            //设置item间缩进的区域
            indented.left += getLeftIndent()
            indented.right -= getRightIndent()

        } else {
            if (edgePaddingEnabled) {
                bounds.top = mAttachRv.paddingTop
                bounds.bottom = mAttachRv.height - mAttachRv.paddingBottom
                copyVerticalBounds(indented, bounds)
            }
            if (!mAttachRv.clipToPadding) {
                // When padding is not clipped, extend the bounds under the padding
                bounds.top = bounds.top - mAttachRv.paddingTop
                bounds.bottom = bounds.bottom + mAttachRv.paddingBottom
            }
            indented.top += getTopIndent()
            indented.bottom -= getBottomIndent()
        }
    }

    /**
     * Target comes first, so copyHorizontalBounds(copyRect, targetRect) writes into copyRect.
     */
    fun copyHorizontalBounds(target: Rect, source: Rect) {
        target.right = source.right
        target.left = source.left
    }

    fun copyVerticalBounds(target: Rect, source: Rect) {
        target.top = source.top
        target.bottom = source.bottom
    }

    /**
     * @param fillRect   Rect bounds for indented and
     * un-indented
     * @param indentRect Rect of the indented bounds
     */
    fun drawBounds(c: Canvas, fillRect: Rect, d: Drawable, indentRect: Rect) {
        //背景色开启时 绘制范围由d的范围->fillRect范围
        if (dividerColor != 0) {
            // The fill covers the whole strip, including its indented ends; the drawable is then
            // drawn on top over indentRect only.
            getPaint().color = dividerColor
            c.drawRect(fillRect, getPaint())
        }
        d.bounds = indentRect
        d.draw(c)
    }

    /**
     * Runs from onDrawOver after the children are drawn, so strips paint over item content. The
     * canvas is restored in finally even if a draw throws.
     */
    fun drawDividers(canvas: Canvas, parent: RecyclerView) {
        val lm = parent.layoutManager ?: return
        // Must be stored before any strip is built, because adjustBounds and the indent lazies
        // read it.
        mAttachRv = parent
        val saveCount = canvas.save()
        try {
            val bounds = Rect()
            val indentRect = Rect()
            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val itemPos = parent.getChildAdapterPosition(child)
                val spanInfo = SpanInfo.create(itemPos, lm)
                // Children with no adapter position skip the filter and are still decorated.
                if (itemPos != RecyclerView.NO_POSITION) {
                    var consume = itemFilter?.invoke(itemPos)
                    if (consume == null) {
                        //如果过滤器为空 给以默认true
                        consume = true
                    }
                    //如果未消费
                    if (!consume) {
                        continue
                    }
                }
                val d = getDivider() ?: continue
                // Decorated bounds include the offsets from getItemOffsets plus margins, so the
                // strips land in the gaps reserved there.
                val decoratedBounds = Rect()
                parent.getDecoratedBoundsWithMargins(child, decoratedBounds)
                //如果是水平布局
                //绘制item的 上边界 ，绘制下边框
                if (getOrientation2() == RvDivOrientation.HORIZONTAL) {
                    // Both rects restart from the decorated bounds for each child, because the
                    // draw methods and adjustBounds mutate them.
                    bounds.set(decoratedBounds)
                    indentRect.set(decoratedBounds)
                    drawHorizontalDivider(
                        spanInfo,
                        decoratedBounds,
                        child,
                        bounds,
                        indentRect,
                        canvas,
                        d
                    )
                }
                //如果是竖向布局
                //绘制item的 左边界 ，绘制右边框
                if (getOrientation2() == RvDivOrientation.VERTICAL) {
                    bounds.set(decoratedBounds)
                    indentRect.set(decoratedBounds)
                    drawVerticalDivider(
                        spanInfo,
                        decoratedBounds,
                        child,
                        bounds,
                        indentRect,
                        canvas,
                        d
                    )
                }

            }
        } finally {
            canvas.restoreToCount(saveCount)
        }
    }

    /**
     * 绘制水平分割线
     */
    fun drawHorizontalDivider(
        spanInfo: SpanInfo, bounds: Rect, child: View, targetRect: Rect,
        copyRect: Rect, canvas: Canvas, d: Drawable
    ) {
        val height = getDividerSize()
        // Draw a top divider.
        if (spanInfo.orientation == RecyclerView.VERTICAL) {
            //如果是头item且未开启首边界 则不绘制上边界
            if (!spanInfo.isTop() || isStartEdgeEnabled()) {
                //水平布局：绘制出item之上
                targetRect.top = bounds.top + child.translationY.roundToInt()
                // The strip is one divider height at the top of the item and is shifted by
                // translationY so it follows animated items. It matches the top gap getItemOffsets
                // reserves for every row except a first row with the start edge off.
                targetRect.bottom = targetRect.top + height
                adjustBounds(targetRect, copyRect)
                // adjustBounds has applied the horizontal indents to copyRect; its top and bottom
                // are then taken from the strip so the drawable fills the strip's height.
                copyVerticalBounds(copyRect, targetRect)
                drawBounds(canvas, targetRect, d, copyRect)
            }
            //尾item开启尾边界时 绘制下边界
            if (spanInfo.isBottom() && isEndEdgeEnabled()) {
                // Both rects are reset because the top-strip pass left them adjusted and indented.
                targetRect.set(bounds)
                copyRect.set(bounds)
                targetRect.bottom = bounds.bottom + child.translationY.roundToInt()
                targetRect.top = targetRect.bottom - height
                adjustBounds(targetRect, copyRect)
                copyVerticalBounds(copyRect, targetRect)
                drawBounds(canvas, targetRect, d, copyRect)
            }
        } else {
            //计算底部的偏移量
            val dividerTop = spanInfo.spanIndex * height / spanInfo.spanCount
            // In horizontal scrolling each cell draws the same fractions of the height that
            // getItemOffsets reserved above and below it. Example with height 9, spanCount 3 and
            // spanSize 1: span 0 gets 0 above and 6 below, span 1 gets 3 and 3, span 2 gets 6 and
            // 0, so each boundary between rows sums to 9.
            val dividerBottom =
                height - (spanInfo.spanIndex + spanInfo.spanSize) * height / spanInfo.spanCount
            //水平item： 绘制itemView的上边界
            targetRect.top = bounds.top + child.translationY.roundToInt()
            //绘制itemView的底界
            targetRect.bottom = targetRect.top + dividerTop
            adjustBounds(targetRect, copyRect)
            copyVerticalBounds(copyRect, targetRect)
            drawBounds(canvas, targetRect, d, copyRect)

            //绘制item的下边界
            targetRect.bottom = bounds.bottom + child.translationY.roundToInt()
            targetRect.top = targetRect.bottom - dividerBottom
            adjustBounds(targetRect, copyRect)
            copyVerticalBounds(copyRect, targetRect)
            drawBounds(canvas, targetRect, d, copyRect)
        }

    }

    /**
     * 绘制竖直分割线
     */
    fun drawVerticalDivider(
        spanInfo: SpanInfo, bounds: Rect, child: View, targetRect: Rect,
        copyRect: Rect, canvas: Canvas, d: Drawable
    ) {
        val width = getDividerWidth()
        // Draw a left divider.
        if (spanInfo.orientation == RecyclerView.HORIZONTAL) {
            //如果是头item 则忽略左边界绘制
            if (spanInfo.isLeft()) {
                // In horizontal scrolling, only items outside the first column get a strip on
                // their left side.
                return
            }
            // adjustBounds runs before left and right are set. With VERTICAL strips it only
            // changes top and bottom, so its result survives the assignments below.
            adjustBounds(targetRect, copyRect)
            targetRect.left = bounds.left + child.translationX.roundToInt()
            targetRect.right = targetRect.left + width
            copyHorizontalBounds(copyRect, targetRect)
            drawBounds(canvas, targetRect, d, copyRect)
        } else {
            // Same span split as getItemOffsets. Example with width 8 and spanCount 2: column 0
            // draws 0 on the left and 4 on the right, and column 1 draws 4 and 0.
            val dividerLeft = spanInfo.spanIndex * width / spanInfo.spanCount
            val dividerRight =
                width - (spanInfo.spanIndex + spanInfo.spanSize) * width / spanInfo.spanCount
            adjustBounds(targetRect, copyRect)
            targetRect.left = bounds.left + child.translationX.roundToInt()
            targetRect.right = targetRect.left + dividerLeft
            copyHorizontalBounds(copyRect, targetRect)
            drawBounds(canvas, targetRect, d, copyRect)
            // The right slice is anchored at the item's right edge and keeps the top and bottom
            // set by adjustBounds above.
            targetRect.right = bounds.right + child.translationX.roundToInt()
            targetRect.left = targetRect.right - dividerRight
            copyHorizontalBounds(copyRect, targetRect)
            drawBounds(canvas, targetRect, d, copyRect)
        }
    }

    /**
     * Without a layout manager or divider drawable nothing is drawn, though getItemOffsets still
     * applies gaps.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.layoutManager == null || divider == null) {
            return
        }
        drawDividers(c, parent)
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // These offsets must agree with the strips drawDividers paints, since those strips are
        // placed inside the decorated bounds the offsets create.
        val lm = parent.layoutManager ?: return
        val itemPos = parent.getChildAdapterPosition(view)
        if (itemPos != RecyclerView.NO_POSITION) {
            var consume = itemFilter?.invoke(itemPos)
            if (consume == null) {
                //如果过滤器为空 给以默认true
                consume = true
            }
            //如果未消费
            if (!consume) {
                // The indexed assignment calls Rect.set(left, top, right, bottom), clearing all
                // four offsets for filtered-out items.
                outRect[0, 0, 0] = 0
                return
            }
        }
        val height = getDividerSize()//分隔线的高度
        val width = getDividerWidth()//分隔线的宽度
        val spanInfo = SpanInfo.create(itemPos, lm)
        // This is the layout's scroll direction, not the divider orientation. It chooses between
        // edge-flag offsets and span-split offsets.
        val orient = if (lm is GridLayoutManager) {
            lm.orientation
        } else if (lm is StaggeredGridLayoutManager) {
            lm.orientation
        } else if (lm is LinearLayoutManager) {
            lm.orientation
        } else {
            //非 GridLayoutManager and StaggeredGridLayoutManager and LinearLayoutManager
            //按照分隔线的模拟规则，暂定竖向
            RecyclerView.VERTICAL
        }
        when (orientation) {
            //水平分割线
            RvDivOrientation.HORIZONTAL -> {
                //如果是竖向滑动布局
                //计算每一列的上下距离
                if (orient == RecyclerView.VERTICAL) {
                    //绘制头item的上边距
                    val topOffset = if (spanInfo.isTop() && !isStartEdgeEnabled()) {
                        0
                    } else {
                        height
                    }
                    //绘制尾item的下边距
                    val bottomOffset = if (spanInfo.isBottom() && isEndEdgeEnabled()) {
                        height
                    } else {
                        0
                    }
                    // Every row gets a full-height gap above it except a first row with the start
                    // edge off. Only a last row with the end edge on gets a gap below.
                    outRect.top = topOffset
                    outRect.bottom = bottomOffset
                } else {
                    //如果是横向滑动布局
                    //计算每一行的上下距离
                    //这里的计算：可以理解为：左右侧为第一排和最后一排，其分隔线 height 全拼
                    //中间每一排的分隔线 为一半的拼接
                    //绘制row的顶部距离
                    val topOffset = spanInfo.spanIndex * height / spanInfo.spanCount
                    //绘制row的底部
                    val bottomOffset =
                        height - (spanInfo.spanIndex + spanInfo.spanSize) * height / spanInfo.spanCount
                    //每一排的背景色填充均分
                    outRect.top = topOffset
                    outRect.bottom = bottomOffset
                }
            }
            //竖直分割线
            RvDivOrientation.VERTICAL -> {
                //如果是竖向滑动布局
                //计算每一列的左右距离
                //这里的计算：可以理解为：顶部和底部为第一排和最后一排，其分隔线 height 全拼
                //中间每一排的分隔线 为一半的拼接
                if (orient == RecyclerView.VERTICAL) {
                    //计算左边距
                    val leftOffset = spanInfo.spanIndex * width / spanInfo.spanCount
                    //计算右边距
                    val rightOffset =
                        width - (spanInfo.spanIndex + spanInfo.spanSize) * width / spanInfo.spanCount
                    //每一列的背景色填充均分
                    outRect.left = leftOffset
                    outRect.right = rightOffset
                } else {
                    //如果是横向滑动布局
                    //计算每一行的左右距离
                    //绘制头布局距离
                    val leftOffset = if (spanInfo.isLeft() && !isStartEdgeEnabled()) {
                        0
                    } else {
                        width
                    }
                    //绘制尾布局距离
                    val rightOffset = if (spanInfo.isRight() && isEndEdgeEnabled()) {
                        width
                    } else {
                        0
                    }
                    // Mirrors the vertical-list case: each item gets a full-width gap on its left
                    // except a first column with the start edge off. Only the last column with the
                    // end edge on gets a gap on its right.
                    outRect.left = leftOffset
                    outRect.right = rightOffset
                }
            }
        }
    }

    fun getBottomIndent(): Int {
        return bottomIndentLazy.value
    }

    fun getContext(): Context {
        return context
    }

    fun getDivider(): Drawable? {
        return divider
    }

    /**
     * 拿到分隔线的宽/高度
     */
    fun getDividerSize(): Int {
        // Prefers the intrinsic height, then the width, then defaultSize. The result is the
        // thickness of horizontal strips and of row gaps.
        val divider: Drawable = this.divider ?: return defaultSize

        when {
            //如果高已设置
            divider.intrinsicHeight != -1 -> {
                return divider.intrinsicHeight
            }
            //如果宽已设置
            divider.intrinsicWidth != -1 -> {
                return divider.intrinsicWidth
            }
            else -> {
                return defaultSize
            }
        }

    }

    fun isEndEdgeEnabled(): Boolean {
        return endEdgeEnabled
    }

    fun isStartEdgeEnabled(): Boolean {
        return startEdgeEnabled
    }

    fun getLeftIndent(): Int {
        return leftIndentLazy.value
    }

    fun getPaint(): Paint {
        return paintLazy.value
    }

    fun getEndIndent(): Int {
        return endIndent
    }

    fun getStartIndent(): Int {
        return startIndent
    }

    /**
     * Returns the divider orientation. A function named getOrientation would clash with the JVM
     * getter the orientation property already has.
     */
    fun getOrientation2(): RvDivOrientation {
        return orientation
    }

    fun getRightIndent(): Int {
        return rightIndentLazy.value
    }

    fun getTopIndent(): Int {
        return topIndentLazy.value
    }

    fun getDividerWidth(): Int {
        // Mirror of getDividerSize that prefers the intrinsic width; used for vertical strips and
        // column gaps.
        val divider: Drawable = this.divider ?: return defaultSize

        when {
            //如果宽已设置
            divider.intrinsicWidth != -1 -> {
                return divider.intrinsicWidth
            }
            //如果高已设置
            divider.intrinsicHeight != -1 -> {
                return divider.intrinsicHeight
            }
            else -> {
                return defaultSize
            }
        }
    }

    /**
     * Sets whether the first and last items have dividers drawn on the top/left and bottom/right
     * side.
     */
    fun setEdgeEnabled(enabled: Boolean) {
        startEdgeEnabled = enabled
        endEdgeEnabled = enabled
    }

    /**
     * 绘制候 填充颜色
     */
    fun setDividerColor(@ColorInt color: Int) {
        // Only swaps the drawable. dividerColor keeps its value, so drawBounds adds its background
        // fill only if that property was set to a nonzero colour.
        divider = ColorDrawable(color)
    }

    /**
     * Sets whether the last item has a divider drawn on the bottom/right side.
     *
     * @param enabled boolean specifying whether the last item has a divider drawn.
     */
    fun setEndEdgeEnabled(enabled: Boolean) {
        endEdgeEnabled = enabled
    }
}
