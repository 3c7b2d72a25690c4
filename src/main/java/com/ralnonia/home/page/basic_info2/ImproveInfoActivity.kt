/*
 * Runs a three-step profile completion flow in a ViewPager2 whose swiping is turned off, so only
 * the view model changes the page. initData passes the routed LoginBean to ImproveInfoViewModel
 * and then builds the pages. Observers map selectedCountLive to the visible page and the step
 * image. A loginLiveData emission opens the main screen in a cleared task. Back presses step the
 * index down until the first page, and then close the activity.
 */
package com.ralnonia.home.page.basic_info2

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import app.binding.LayoutState
import com.ralnonia.core.base.BindingActivity
import com.ralnonia.core.base.ViewPager2FragmentAdapter
import com.ralnonia.core.bean.LoginBean
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.ActivityImproveInfoPageBinding
import com.alibaba.android.arouter.launcher.ARouter
import kotlin.jvm.JvmField

/**
 * 描述  完善信息界面，由三个Fragment组成
 */
@Route(path = "/home/improveInfoActivity")
class ImproveInfoActivity : BindingActivity<ActivityImproveInfoPageBinding>() {

    val viewModel: ImproveInfoViewModel by viewModels()

    /**
     * Set from the "user" intent extra by the injector class in
     * ImproveInfoActivityARouterAutowired.kt.
     */
    @Autowired(name = "user")
    @JvmField
    var loginBean: LoginBean? = null

    override fun onInitTitleBar(
        titleLayout: LinearLayout,
        imgLeft: ImageView?,
        txtTitle: TextView?,
        imgRight: View?
    ) {
        txtTitle?.text = ""
        imgLeft?.setImageResource(R.drawable.mine_back)
    }

    override fun createBindingConfig(): LayoutState {
        return LayoutState(R.layout.activity_improve_info_page)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The flag is cleared here and again in onDestroy, so each run of this screen starts with
        // it false.
        viewModel.baseInfoLoaded = false
        loginBean?.apply {
            user?.sex = -1 //初始化不设置性别默认选中
            viewModel.login = this
        }
        initTitleBar()
        initPages()
    }

    /**
     * 初始化三个界面的ViewPager2
     */
    fun initPages() {
        // 禁止通过滑动切换
        binding.viewPager.isUserInputEnabled = false

        val step01Frg = ImproveInfoStep01Frag()
        val step02Frg = ImproveInfoStep02Frag()
        val step03Frg = ImproveInfoStep03Frag()

        // 把邀请码传递给第三步
        step03Frg.arguments = Bundle().apply {
            // Both loginBean and its invitation code must be non-null here, or the double-bang
            // throws a NullPointerException and the screen fails to open.
            putString("invitationCode", loginBean!!.user.invitationCode!!)
        }
        val pages = listOf(step01Frg, step02Frg, step03Frg)

        binding.viewPager.adapter = ViewPager2FragmentAdapter(this, pages)

        // The observer is tied to this activity's lifecycle and skips null values. An index of 0
        // or 1 picks the matching step image, and any other value, such as 2, shows the step 3
        // image.
        viewModel.selectedCountLive.observe(this) { next ->
            next?.also {
                // 通知 ViewPager2 显示指定界面
                binding.viewPager.setCurrentItem(it, true)
                // 更新步骤提示图片
                val imgRes = when (it) {
                    0 -> R.drawable.img_improve_info_step1
                    1 -> R.drawable.img_improve_info_step2
                    else -> R.drawable.img_improve_info_step3
                }
                binding.imgStep.setImageResource(imgRes)
            }
        }

        // 观察 跳转主页的 事件通知，进行界面的跳转
        viewModel.loginLiveData.observe(this) {
            // NEW_TASK with CLEAR_TASK makes the main screen the root of a fresh task, so back
            // cannot return to this flow.
            ARouter.getInstance()
                .build("/main/mainActivity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .withBoolean("isSignIn", true)
                .navigation()
            finish()
        }
    }

    override fun onBackPressed() {
        // A null index also counts as not being on the first page, so it takes the decrement
        // branch.
        if (viewModel.selectedCountLive.value != 0) {
            // 当前页面不是第一步，则执行返回上一个页面的操作
            viewModel.decrementSelectedCount()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.baseInfoLoaded = false
    }

}
