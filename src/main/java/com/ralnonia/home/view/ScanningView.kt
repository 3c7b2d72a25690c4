/*
 * Draws a scan-line bitmap that sweeps up and down over the view. The bitmap comes from the
 * scanlineImage attribute; startScan measures the view and bitmap in prepareScan, then runs a
 * ValueAnimator whose values updateListener turns into a translation in scanMatrix plus a fade in
 * mPaint. onDraw paints the bitmap with both, only while scanning is true. scanDown flips on each
 * animator repeat and mirrors the bitmap for the upward pass.
 */
package com.ralnonia.home.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.graphics.drawable.toBitmap
import com.ralnonia.beautypark.R
import app.util2.DensityUtil

/**
 * 扫描框view
 */
class ScanningView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    private var scanBitmap: Bitmap? = null
    private var scanning = false
    private var viewHeight = 0f
    private var bitmapHeight = 0f
    private var scanAnimator: ValueAnimator? = null
    private var scanlineDrawable: Drawable? = null
    private var scanMatrix = Matrix()
    private var scanDown = true
    /**
     * Length in milliseconds of one pass in one direction.
     */
    var scanDuration = 1500

    init {
        if (attrs != null) {
            context?.obtainStyledAttributes(attrs, R.styleable.ScanningView)?.apply {
                scanlineDrawable = getDrawable(R.styleable.ScanningView_scanlineImage)
                recycle()
            }
            // If attrs is null or the drawable is missing, scanBitmap stays null, so onDraw draws
            // nothing and prepareScan cannot run.
            getBitmapFromDrawable()
        }
    }

    private fun getBitmapFromDrawable() {
        scanBitmap = scanlineDrawable?.toBitmap()
    }

    private val paintLazy = lazy {
        Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            style = Paint.Style.FILL
        }
    }
    private val mPaint: Paint by paintLazy

    /**
     * 准备扫描
     */
    fun prepareScan() {
        // Reads height, so this must run after layout; the bitmap is parked one bitmap height
        // above the top edge.
        viewHeight = height.toFloat()
        bitmapHeight = scanBitmap!!.height.toFloat()
        scanMatrix.reset()
        scanDown = true
        scanMatrix.setTranslate(0f, -bitmapHeight)
        scanMatrix.preScale(1f, if (scanDown) 1f else -1f)
        invalidate()
    }

    /**
     * 开始扫描
     */
    fun startScan() {
        prepareScan()
        // Cancels any running animator before a new one replaces it.
        stopScan()
        scanning = true
        // The range starts fully above the top and ends one bitmap height past the bottom, so the
        // line enters and leaves the view completely.
        scanAnimator = ValueAnimator.ofFloat(-bitmapHeight, viewHeight + bitmapHeight)
        scanAnimator?.apply {
            duration = scanDuration.toLong()
            // With REVERSE each of the 10 repeats turns the direction around, so the line makes 11
            // passes in all.
            repeatCount = 10
            repeatMode = ValueAnimator.REVERSE
            interpolator = LinearInterpolator()
            addUpdateListener(updateListener)
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationRepeat(animation: Animator) {
                    scanDown = !scanDown
                }
            })
            start()
        }
    }

    /**
     * 停止扫描
     */
    fun stopScan() {
        scanAnimator?.takeIf { it.isRunning }?.cancel()
        scanning = false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopScan()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        scanBitmap?.takeIf { scanning }?.let {
            canvas?.drawBitmap(it, scanMatrix, mPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Only a wrap_content height is replaced with a fixed pixel height; other heights keep
        // super's measurement.
        if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            val w = measuredWidth
            val h = 1078 - DensityUtil.dp2px(25)
            setMeasuredDimension(w, h)
        }
    }

    private val updateListener = object :
        ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            val value = animation.animatedValue as? Float ?: return
            // setTranslate resets the matrix, so the flip is reapplied every frame; with scanDown
            // false the bitmap is drawn mirrored, occupying the rows just above value instead of
            // below.
            scanMatrix.setTranslate(0f, value)
            scanMatrix.preScale(1f, if (scanDown) 1f else -1f)
            // Fades near the end of each pass: going down, alpha is half the distance left to the
            // end value, e.g. 400px left gives alpha 200; going up, it is half the distance left
            // to the start value. Farther than DEFAULT_HEIGHT from the end, alpha is 255.
            if (scanDown && viewHeight + bitmapHeight - value < DEFAULT_HEIGHT) {//扫描线到底下了,渐变
                mPaint.alpha = ((viewHeight + bitmapHeight - value).toInt()) / 2
            } else if (!scanDown && value < DEFAULT_HEIGHT - bitmapHeight) {
                mPaint.alpha = ((value + bitmapHeight).toInt()) / 2
            } else {
                mPaint.alpha = 255
            }
            invalidate()
        }
    }

    companion object {
        private const val DEFAULT_HEIGHT = 510
    }
}
