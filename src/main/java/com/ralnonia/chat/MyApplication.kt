/*
 * Sets up the application process. attachBaseContext unseals reflection before anything else runs.
 * onCreate then configures toasts and storage and starts ARouter synchronously. Crash reporting,
 * TUI, push and the WeChat API start only once privacy consent exists, either right away or later
 * through initSdkStartup. The sdkStarted flag keeps that startup from running twice. Shared list,
 * refresh and state-page defaults are registered next. A lifecycle callback records live
 * activities and binds the push alias whenever MainActivity is created.
 */
package com.ralnonia.chat

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraXConfig
import cn.jiguang.api.utils.JCollectionAuth
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.module.LoadMoreModuleConfig
import com.chad.library.adapter.base.util.getItemView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.rousetime.android_startup.StartupManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.ralnonia.beautypark.R
import com.ralnonia.chat.initializer.ARouterStartup
import com.ralnonia.chat.initializer.CrashUtilStartup
import com.ralnonia.chat.initializer.JPushStartup
import com.ralnonia.chat.initializer.TUIStartup
import com.ralnonia.core.base.BaseApp
import com.ralnonia.core.function.pay.PayUnionUtil
import com.ralnonia.core.function.privacy.PrivacyUtil
import com.ralnonia.core.lyx.toast.ToastStore
import com.ralnonia.core.lyx.toast.ToastStyle
import com.ralnonia.core.util.DataSaver
import com.ralnonia.home.page.lib.statelayout.StateLayoutConfig
import com.ralnonia.home.page.statelayout.page.EmptyPage
import com.ralnonia.home.page.statelayout.page.ErrorPage
import com.ralnonia.home.page.statelayout.page.LoadingPage
import app.core.UserManager
import app.binding.lifecycle.ActivityCallbacks
import app.user.UserSession
import com.ralnonia.jpush.JPushHelper
import lib.tools.monitor.Loader
import me.weishu.reflection.Reflection

internal class MyApplication : BaseApp(), CameraXConfig.Provider {
    /**
     * Activities are added in creation order and removed on destroy, so the list holds strong
     * references to every activity that is still alive.
     */
    private val activities = ArrayList<Activity>()

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Runs as soon as the base context exists and before onCreate, so all later startup code
        // runs with the unseal already applied.
        Reflection.unseal(base)
    }

    private fun initARouter() {
        // await() blocks the main thread until the ARouter startup finishes, so routing works as
        // soon as onCreate continues.
        StartupManager.Builder()
            .addStartup(ARouterStartup(this))
            .build(this)
            .start()
            .await()
    }

    /**
     * Set before the startups run, so a second call, whether from onCreate or the splash path,
     * returns immediately.
     */
    private var sdkStarted = false

    /**
     * Called only after privacy consent (in onCreate when it was stored, else by the splash screen
     * once it is given); await blocks until crash reporting, TUI and push are ready.
     */
    fun initSdkStartup() {
        if (sdkStarted) return
        sdkStarted = true
        StartupManager.Builder()
            .addStartup(CrashUtilStartup())
            .addStartup(TUIStartup(this))
            .addStartup(JPushStartup())
            .build(this)
            .start()
            .await()
        // Created only after the awaited startups, and only on the consent path.
        PayUnionUtil.createWxApi(this)
    }

    override fun getCameraXConfig(): CameraXConfig {
        // CameraX asks the application for this config when it initializes, which selects the
        // default Camera2 backend.
        return Camera2Config.defaultConfig()
    }

    private fun initUiDefaults() {
        // Every load-more module that does not supply its own view falls back to LoadMoreView.
        LoadMoreModuleConfig.defLoadMoreView = LoadMoreView()
        ClassicsHeader.REFRESH_HEADER_UPDATE = "最后更新 今天 HH:mm"
        // The creators run for each SmartRefreshLayout that has no header or footer of its own, so
        // each layout gets a fresh instance.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
            createRefreshHeader(context)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            createRefreshFooter(context)
        }
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "已经全部加载完毕"
        // The loading, error and empty pages are registered on the shared singleton, so every
        // state layout can switch to them.
        val config = StateLayoutConfig.getInstance()
        config.addPage(LoadingPage())
        config.addPage(ErrorPage())
        config.addPage(EmptyPage())
    }

    override fun onCreate() {
        super.onCreate()
        ToastStore.init(this) {
            viewLayoutId = ToastStyle.NORMAL.layoutId
            fullScreen = false
            gravity = Gravity.CENTER
            yOffset = 0
        }

        DataSaver.initialize(this)
        initARouter()
        // With stored consent, data collection is authorised and the SDKs start now. Without it,
        // collection stays off until the splash screen calls initSdkStartup.
        if (PrivacyUtil.isPrivacyAgreed(this)) {
            JCollectionAuth.setAuth(this, true)
            initSdkStartup()
        } else {
            JCollectionAuth.setAuth(this, false)
        }

        initUiDefaults()
        // The callback deliberately ignores every notification.
        UserManager.setCallback {
            doNothing()
        }

        registerActivityLifecycleCallbacks(object : ActivityCallbacks() {
            override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
                activities.add(activity)
                // Matching on the simple class name means any class called MainActivity triggers
                // this, on every creation, including recreation. The alias is set only when
                // UserSession.accid is non-null.
                if (("MainActivity" == activity.javaClass.simpleName)) {
                    val alias = UserSession.accid
                    if (alias != null) {
                        Log.e("jiguang", "极光别名&AccId：" + alias)
                        JPushHelper.getInstance().setAlias(alias)
                        JPushHelper.getInstance().setEnabled(true)
                        Log.e("jiguang", "极光registrationID：" + JPushHelper.getInstance().getRegistrationId())
                    }
                }
            }

            override fun onActivityDestroyed(activity: Activity) {
                activities.remove(activity)
            }
        })
        LiveEventBus.config().autoClear(true)

        Loader.install(this)
    }

    companion object {
        //使用自带的HeaderView
        private fun createRefreshHeader(context: Context): RefreshHeader {
            val classicsHeader = ClassicsHeader(context)
            classicsHeader.setFinishDuration(50)
            return classicsHeader
        }

        //使用自带的FooterView
        private fun createRefreshFooter(context: Context): RefreshFooter {
            // Builds a footer despite the variable name, with the same 50 ms finish duration.
            val classicsHeader = ClassicsFooter(context)
            classicsHeader.setFinishDuration(50)
            return classicsHeader
        }

        private fun doNothing() {

        }
    }

    /**
     * Inflates a custom load-more layout and recolours its texts to #aaaaaa. The state getters
     * return child views by id, so the layout must contain every one of those ids.
     */
    private class LoadMoreView : BaseLoadMoreView() {
        override fun getRootView(parent: ViewGroup): View {
            val view = parent.getItemView(R.layout.quick_view_load_more)
            // The complete and end containers must have a TextView as their first child; otherwise
            // the cast throws ClassCastException while the row is inflated.
            view.findViewById<TextView>(com.chad.library.R.id.loading_text).setTextColor(Color.parseColor("#aaaaaa"))
            (view.findViewById<ViewGroup>(R.id.load_more_load_complete_view).getChildAt(0) as TextView).setTextColor(Color.parseColor("#aaaaaa"))
            (view.findViewById<ViewGroup>(R.id.load_more_load_end_view).getChildAt(0) as TextView).setTextColor(Color.parseColor("#aaaaaa"))
            view.findViewById<TextView>(com.chad.library.R.id.tv_prompt).setTextColor(Color.parseColor("#aaaaaa"))
            return view
        }

        override fun getLoadingView(holder: BaseViewHolder): View {
            return holder.getView(R.id.load_more_loading_view)
        }

        override fun getLoadComplete(holder: BaseViewHolder): View {
            return holder.getView(R.id.load_more_load_complete_view)
        }

        override fun getLoadEndView(holder: BaseViewHolder): View {
            return holder.getView(R.id.load_more_load_end_view)
        }

        override fun getLoadFailView(holder: BaseViewHolder): View {
            return holder.getView(R.id.load_more_load_fail_view)
        }

    }
}
