/*
 * Builds and shows toasts from one process-wide configuration, set through init with the
 * Application context. show cancels the earlier toast, then on the main thread createToast
 * inflates the configured layout, fills in text and icon, may widen the window in
 * applyToastParams, and stores the toast weakly for ToastLifecycleObserver to cancel.
 */
package com.ralnonia.core.lyx.toast

import android.annotation.SuppressLint
import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import app.lyx.toast.ToastConfig
import app.lyx.toast.runOnMainThread
import java.lang.ref.WeakReference

@SuppressLint("StaticFieldLeak")
object ToastStore {
    /**
     * Set by init; show throws IllegalStateException until then, and view creation uses it as
     * context.
     */
    private lateinit var appContext: Application
    private val defaultConfig = ToastConfig()
    /**
     * Held weakly, so getLastToast returns null once the toast is collected or before any was
     * shown.
     */
    private var lastToast: WeakReference<Toast?>? = null

    fun init(app: Application, block: ToastConfig.() -> Unit) {
        appContext = app
        defaultConfig.apply(block)
    }

    fun getDefaultConfig() = defaultConfig

    fun getLastToast(): Toast? {
        return lastToast?.run { get() }
    }

    private fun setLastToast(toast: Toast?) {
        lastToast = WeakReference(toast)
    }

    fun createToastView(sequence: CharSequence?, config: ToastConfig): View {
        val layoutInflater = LayoutInflater.from(appContext)
        val parent = FrameLayout(appContext)
        val view = layoutInflater.inflate(config.viewLayoutId, parent, false)
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        view.layoutParams = layoutParams

        view.findViewById<TextView>(config.textViewId)?.run {
            text = sequence
        }

        view.findViewById<ImageView>(config.iconViewId)?.let {
            // An icon of -1 hides the icon view; any other value is shown as a drawable resource.
            if (config.icon != -1) {
                it.setImageResource(config.icon)
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }
        return view
    }

    @SuppressLint("ShowToast")
    fun createToast(sequence: CharSequence?, config: ToastConfig): Toast {
        val context = appContext
        val toast = Toast(context)
        toast.view = createToastView(sequence, config)
        if (toast.view == null) {
            toast.view = Toast.makeText(context, sequence, Toast.LENGTH_SHORT).view
        } else {
            // 修改 Toast 使全屏
            applyToastParams(toast, config)
        }

        toast.view?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        toast.setGravity(config.gravity, config.xOffset, config.yOffset)
        // Any nonzero duration, such as 1 or 3500, gives LENGTH_LONG; only 0 gives LENGTH_SHORT.
        toast.duration = if (config.duration != 0) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
        return toast
    }

    fun applyToastParams(toast: Toast, config: ToastConfig) {
        if (!config.fullScreen) return
        try {
            // Reads the toast's internal mTN object and its mParams window params by reflection;
            // if a field is absent the exception is printed and the default size stays.
            val mTNField = toast.javaClass.getDeclaredField("mTN")
            mTNField.isAccessible = true
            val mTN = mTNField[toast]
            val mParamsField = mTN.javaClass.getDeclaredField("mParams")
            mParamsField.isAccessible = true
            val mParams = mParamsField[mTN] as WindowManager.LayoutParams
            val screenWidth: Int = appContext.getResources().getDisplayMetrics().widthPixels
            val screenHeight: Int = appContext.getResources().getDisplayMetrics().heightPixels
            // Shorter screen side minus a margin on each side: 1080x2340 with margin 24 gives 1080
            // - 48 = 1032 in either orientation.
            mParams.width =  (screenWidth.coerceAtMost(screenHeight)) - (config.fullScreenMargin * 2)
            mParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("ShowToast")
    @JvmOverloads
    fun show(
        sequence: CharSequence?,
        config: ToastConfig = defaultConfig
    ) {
        if (sequence.isNullOrEmpty()) return
        if (!ToastStore::appContext.isInitialized) {
            throw(IllegalStateException("you should call ToastStore.init(Application,Config) first to set the global context"))
        }
        getLastToast()?.cancel()
        runOnMainThread {
            setLastToast(createToast(sequence,config))
            getLastToast()?.show()
        }
    }
}
