/*
 * Cover layer shown before playback starts: a rounded thumbnail, a start icon, a loading spinner
 * and a mobile-network warning. After attach stores the ControlWrapper, the player reports play
 * states, and onPlayStateChanged decides which of these children are visible. The hosting screen
 * supplies the thumbnail through one of the setThumbImg overloads and the start action through
 * setOnStartClick. The start icon does not start the player itself; it only runs the supplied
 * callback, whereas the warning's button starts the player through the wrapper.
 */
package com.tencent.qcloud.tuikit.tuisearch.ui.page.video

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.annotation.DrawableRes
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.tencent.qcloud.tuikit.tuisearch.R
import app.image.loadUrl
import app.util2.DensityUtil
import app.util2.setDebouncedClick
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoViewManager

class CustomPrepareView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {
    /**
     * Assigned in attach; the network-warning button reads it, so attach must come before that
     * click.
     */
    private lateinit var mControlWrapper: ControlWrapper
    private var thumbImage: ShapeableImageView? = null
    private var startPlayImage: ImageView? = null
    private var loadingBar: ProgressBar? = null
    private var netWarningLayout: FrameLayout? = null
    /**
     * Null until setOnStartClick is called, and in that case a tap on the start icon does nothing.
     */
    private var onStartClick: (() -> Unit)? = null


    init {
        LayoutInflater.from(context).inflate(R.layout.video_prepare_view, this, true)

        thumbImage = findViewById(R.id.thumb)
        startPlayImage = findViewById(R.id.start_play)
        loadingBar = findViewById(R.id.loading)
        netWarningLayout = findViewById(R.id.net_warning_layout)

        /*更改使用移动网络点击事件*/
        findViewById<View>(R.id.status_btn).setDebouncedClick {
            // Hides the warning, then allows mobile playback through VideoViewManager.instance()
            // rather than on this view alone, and only then retries start.
            netWarningLayout?.visibility = GONE
            VideoViewManager.instance().setPlayOnMobileNetwork(true)
            mControlWrapper.start()
        }

        // 点击开始播放图标时回调外部设置的点击事件
        startPlayImage?.setDebouncedClick {
            this.onStartClick?.invoke()
        }
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.mControlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation) = Unit

    override fun onPlayerStateChanged(playerState: Int) = Unit

    override fun setProgress(duration: Int, position: Int) = Unit

    override fun onLockStateChanged(isLocked: Boolean) = Unit

    override fun onPlayStateChanged(playState: Int) {
        // Any value not listed here, such as 2, leaves every visibility as it was.
        when (playState) {
            // 出错、播放中、暂停、播放完成、缓冲中、缓冲结束
            -1, 3, 4, 5, 6, 7 -> {
                setVisibility(GONE)
            }

            // 空闲
            0 -> {
                // Idle resets the layer to its initial cover: thumbnail and start icon visible,
                // spinner and warning hidden.
                setVisibility(VISIBLE)
                bringToFront()
                loadingBar?.visibility = GONE
                netWarningLayout?.visibility = GONE
                startPlayImage?.visibility = VISIBLE
                thumbImage?.visibility = VISIBLE
            }

            // 准备中
            1 -> {
                // While preparing, the start icon is swapped for the spinner; the thumbnail keeps
                // whatever visibility it already had.
                bringToFront()
                setVisibility(VISIBLE)
                startPlayImage?.visibility = GONE
                netWarningLayout?.visibility = GONE
                loadingBar?.visibility = VISIBLE
            }

            // 开始播放被中止（移动网络提示）
            8 -> {
                // Only the warning is shown and raised. The other children keep the visibility the
                // previous state left, e.g. after state 1 the spinner is still visible underneath.
                setVisibility(VISIBLE)
                netWarningLayout?.visibility = VISIBLE
                netWarningLayout?.bringToFront()
            }
        }
    }

    /**
     * Passing null clears the callback.
     */
    fun setOnStartClick(block: (() -> Unit)?) {
        this.onStartClick = block
    }

    /**
     * 设置网络图片
     */
    fun setThumbImg(url: String?) {
        // The URL is passed on as given, even when null. Only this overload applies the 4 dp
        // rounded shape; the bitmap and resource overloads keep whatever shape model was set
        // before.
        thumbImage?.loadUrl(url)
        //设置圆角
        thumbImage?.shapeAppearanceModel = ShapeAppearanceModel.builder()
                .setAllCorners(CornerFamily.ROUNDED, DensityUtil.dpToPxFloat(4))
                .build()
    }

    /**
     * 设置bitmap图片
     */
    fun setThumbImg(bitmap: Bitmap) {
        thumbImage?.setImageBitmap(bitmap)
    }

    /**
     * 设置资源图片
     */
    fun setThumbImg(@DrawableRes resId: Int) {
        thumbImage?.setImageResource(resId)
    }
}
