/*
 * Draws one bitmap repeated edge to edge and scrolls it endlessly along one axis. The XML src, or
 * a bitmap given to setBitmap, is scaled to fill the view across the scroll axis once the view has
 * a size, and repeatCount extra tiles cover the rest. Scrolling runs as a loop: scrollRunnable
 * moves offset by scrollStep and invalidates, and onDraw paints the tiles and reposts the runnable
 * while scrolling is true.
 */
package com.ralnonia.core.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import com.ralnonia.beautypark.R

/**
 *   @描述： 图片循环滚动
 */
class SrcLoopScrollFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Delay in milliseconds between scroll steps, passed to postDelayed.
         */
        private const val INTERVAL_TIME = 5L
    }

    // 偏移量
    private var offset = 0f

    // 图片滚动速度
    private var scrollStep = 0.5f

    // 图片重复的次数
    private var repeatCount = 0

    // 是否滚动标记
    private var scrolling = false

    // 绘图用的矩阵与画笔
    private lateinit var mMatrix: Matrix
    private lateinit var mPaint: Paint

    // 图片缩放后
    private var scaledBitmap: Bitmap? = null

    @ColorInt
    // 覆盖层颜色
    private var maskLayerColor: Int = 0

    // 滚动方向：0、1 为纵向滚动，2、3 为横向滚动
    private var mScrollOrientation: Int = 0

    @Suppress("unused")
    fun setScrollOrientation(scrollOrientation: Int) {
        // Offset resets so the new direction starts from the first tile. Rescaling runs only if a
        // bitmap was already scaled, and prefers the unrecycled source bitmap over the current
        // scaled copy.
        offset = 0f
        mScrollOrientation = scrollOrientation
        if (scaledBitmap != null) {
            if (src != null && src is BitmapDrawable) {
                val bitmap = (src as BitmapDrawable).bitmap
                if (!bitmap.isRecycled) {
                    setBitmap(bitmap)
                    return
                }
            }
            setBitmap(scaledBitmap!!)
        }
    }

    private var src: Drawable? = null


    // 推进偏移量，滚过一整张图后归零，并重绘
    private val scrollRunnable = Runnable {
        // Size is the tile length along the scroll axis. Once a whole tile has passed, offset
        // wraps to 0 before stepping, e.g. size 400 and offset -400 becomes -step.
        val size = if (isHorizontal()) scaledBitmap!!.height else scaledBitmap!!.width
        if (size + offset <= 0f) offset = 0f
        offset -= scrollStep
        invalidate()
    }

    init {
        initAttributes(context, attrs, defStyleAttr)
    }


    /**
     * 初始化view属性
     * @param context 上下文
     */
    private fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val a: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SrcLoopScrollFrameLayout, defStyleAttr, 0
        )
        // 滚动速度
        val speed: Int = a.getInteger(R.styleable.SrcLoopScrollFrameLayout_speed, 3)
        // 滚动方向
        mScrollOrientation = a.getInteger(R.styleable.SrcLoopScrollFrameLayout_scrollOrientation, 0)
        // 滚动步长
        scrollStep *= speed

        // Only a BitmapDrawable src is ever scaled and drawn; other drawable types are kept but
        // ignored.
        src = a.getDrawable(R.styleable.SrcLoopScrollFrameLayout_src)

        // Defaults to true, so scrolling starts with the first frame drawn that has a scaled
        // bitmap.
        scrolling = a.getBoolean(R.styleable.SrcLoopScrollFrameLayout_isScroll, true)

        maskLayerColor = a.getColor(R.styleable.SrcLoopScrollFrameLayout_maskLayerColor, 0)
        a.recycle()

        // FrameLayout skips onDraw by default; this turns it on so the tiles are painted.
        setWillNotDraw(false)

        mPaint = Paint()
        mMatrix = Matrix()
    }

    /**
     * 缩放bitmap
     * @param bitmap
     * @return Bitmap
     */
    private fun scaleBitmap(bitmap: Bitmap): Bitmap? {
        // Keeps the aspect ratio using integer maths. Orientations 0 and 1 fill the width and 2
        // and 3 fill the height, e.g. a 500x800 bitmap in a 1000 px wide view becomes 1000x1600.
        val bitmapWidth = bitmap.width
        val bitmapHeight = bitmap.height
        val newWidth: Int
        val newHeight: Int
        if (isHorizontal()) {
            newWidth = measuredWidth
            newHeight = bitmapHeight * newWidth / bitmapWidth
        } else {
            newHeight = measuredHeight
            newWidth = bitmapWidth * newHeight / bitmapHeight
        }
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
    }

    /**
     * 图片是否横向铺满（即纵向滚动）
     * @return
     */
    private fun isHorizontal(): Boolean {
        return mScrollOrientation == 0
                || mScrollOrientation == 1
    }


    /**
     * Does nothing if already scrolling. Without a scaled bitmap it only sets the flag, and the
     * next onDraw with a bitmap starts the loop.
     */
    fun startScroll() {
        if (!scrolling) {
            scrolling = true
            if (scaledBitmap != null) handler.postDelayed(scrollRunnable, INTERVAL_TIME)
        }
    }

    /**
     * Removing the pending runnable stops the loop, since onDraw reposts only while scrolling is
     * true.
     */
    fun stopScroll() {
        if (!scrolling) return
        scrolling = false
        handler.removeCallbacks(scrollRunnable)
    }

    /**
     * 设置图片
     * @param bitmap bitmap
     * @param isFitY 是否转换为RGB_565
     */
    fun setBitmap(bitmap: Bitmap, isFitY: Boolean = true) {
        // Before the first measure the bitmap is only kept as src, which onSizeChanged scales once
        // the view has a size.
        if (measuredWidth == 0 || measuredHeight == 0) {
            src = BitmapDrawable(resources, bitmap)
            return
        }
        var bitmapParameter = bitmap
        // Remembers whether scrolling was on, so it can be paused during the swap and restarted at
        // the end.
        val scroll = scrolling
        if (scroll) stopScroll()
        if (isFitY && bitmapParameter.config != Bitmap.Config.RGB_565) {
            bitmapParameter = bitmapParameter.copy(Bitmap.Config.RGB_565, true)
        }
        scaledBitmap = scaleBitmap(bitmapParameter)
        var viewSize = 0
        var bitmapSize = 0
        if (isHorizontal()) {
            viewSize = measuredHeight
            bitmapSize = scaledBitmap!!.height
        } else {
            viewSize = measuredWidth
            bitmapSize = scaledBitmap!!.width
        }
        // One tile more than fit whole, e.g. view height 1000 and tile height 400 gives 1000/400+1
        // = 3.
        repeatCount = viewSize / bitmapSize + 1

        // 未回收时触发GC
        if (!bitmap.isRecycled) {
            bitmap.isRecycled
            System.gc()
        }
        if (!bitmapParameter.isRecycled) {
            bitmapParameter.isRecycled
            System.gc()
        }
        if (scroll) startScroll()
    }

    /**
     * Paints the first tile at offset. If that tile no longer covers the view, it paints
     * repeatCount more tiles one length apart, then the mask colour on top. While scrolling it
     * posts the next step, which keeps the animation going.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (scaledBitmap == null) return
        val size = if (isHorizontal()) scaledBitmap!!.height else scaledBitmap!!.width

        // 绘制第一张图
        if (size + offset != 0f) {
            // The first tile is skipped only when it has scrolled exactly one full length out.
            mMatrix.reset()
            when (mScrollOrientation) {
                0 -> mMatrix.postTranslate(
                    0f,
                    offset
                )
                // Orientations 1 and 3 mirror 0 and 2 from the far edge, so a falling offset moves
                // tiles down or right instead of up or left.
                1 -> mMatrix.postTranslate(
                    0f,
                    measuredHeight - size - offset
                )
                2 -> mMatrix.postTranslate(
                    offset,
                    0f
                )
                3 -> mMatrix.postTranslate(
                    measuredWidth - size - offset,
                    0f
                )
                else -> {
                }
            }
            canvas.drawBitmap(scaledBitmap!!, mMatrix, mPaint)
        }

        // 从第二张起循环绘制图片
        if (offset + size < if (isHorizontal()) measuredHeight else measuredWidth) {
            // Tile j sits j lengths after the first, e.g. size 400 and offset -100 in orientation
            // 0 places tiles at y 300, 700 and 1100.
            for (i in 0 until repeatCount) {
                val j = i + 1
                mMatrix.reset()
                when (mScrollOrientation) {
                    0 -> mMatrix.postTranslate(
                        0f,
                        size * j + offset
                    )
                    1 -> mMatrix.postTranslate(
                        0f,
                        measuredHeight - size * (j + 1) - offset
                    )
                    2 -> mMatrix.postTranslate(
                        size * j + offset,
                        0f
                    )
                    3 -> mMatrix.postTranslate(
                        measuredWidth - size * (j + 1) - offset,
                        0f
                    )
                    else -> {
                    }
                }
                canvas.drawBitmap(scaledBitmap!!, mMatrix, mPaint)
            }
        }

        // 添加覆盖层
        if (maskLayerColor != 0) {
            // A zero colour means no mask; any other value is painted over all tiles.
            canvas.drawColor(maskLayerColor)
        }

        // 处理重新滚动
        if (scrolling) handler.postDelayed(scrollRunnable, INTERVAL_TIME)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Scales the XML src only on the first non-zero size while visible; later size changes
        // keep the existing scaled bitmap and repeatCount.
        if (src != null && src is BitmapDrawable) {
            if (visibility == GONE) return
            if (w == 0 || h == 0) return
            if (scaledBitmap == null) {
                var bitmap = (src as BitmapDrawable).bitmap
                // 复制为RGB_565格式
                bitmap = bitmap.copy(Bitmap.Config.RGB_565, true)
                scaledBitmap = scaleBitmap(bitmap)
                if (mScrollOrientation == 0 || mScrollOrientation == 1) {
                    repeatCount = measuredHeight / scaledBitmap!!.height + 1
                } else if (mScrollOrientation == 2 || mScrollOrientation == 3) {
                    repeatCount = measuredWidth / scaledBitmap!!.width + 1
                }
                if (!bitmap.isRecycled) {
                    bitmap.isRecycled
                    System.gc()
                }
            }
        }
    }

}
