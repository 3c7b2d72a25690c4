/*
 * Runs the noble-membership screen: a fading title bar, a two-page level pager with an indicator,
 * new-task and daily-task lists fed from MyNobleViewModel, and a read-only level bar animated up
 * from zero. onInitTitleBar pads the title below the status bar and ties the scroll position to
 * the title background alpha through updateTitleAlpha. initData wires up the pager, the indicator,
 * the lists and the strategy dialog button. Each onResume calls startLevelAnimation, which stores
 * its animator in activeAnimator so that onDestroy can cancel it.
 */
package com.ralnonia.home.page.mine.noble

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.ralnonia.core.base.BindingActivity
import com.ralnonia.core.base.ViewPager2FragmentAdapter
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.ActivityMyNobleBinding
import com.ralnonia.home.page.mine.noble.adapter.MyNobleDailyTaskAdapter
import com.ralnonia.home.page.mine.noble.adapter.MyNobleNewTaskAdapter
import com.ralnonia.home.page.mine.noble.bean.MyNobleLevelInfo
import com.ralnonia.home.page.mine.noble.bean.MyNobleTaskInfo
import com.ralnonia.home.page.mine.noble.vm.MyNobleViewModel
import com.ralnonia.home.util.ViewPagerHelper

import app.binding.LayoutState
import app.util2.AdapterListeners
import app.util2.DensityUtil
import app.util2.ToastUtils
import app.util2.ViewClickUtil
import home.indicator.NobleIndicatorAdapter

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

import kotlin.math.min

/**
 * 我的贵族
 */
@Route(path = "/user/myNobleActivity")
class MyNobleActivity : BindingActivity<ActivityMyNobleBinding>() {

    /**
     * View.setOnScrollChangeListener exists only from API 23, hence the annotation.
     */
    @RequiresApi(23)
    override fun onInitTitleBar(
        ll_parent: LinearLayout,
        iv_back: ImageView?,
        tv_title: TextView?,
        tv_action: View?
    ) {
        tv_title?.text = "我的贵族"
        val statusHeight = DensityUtil.getStatusBarHeight(this)
        ll_parent.updatePadding(top = statusHeight)
        val titleHeight = DensityUtil.dp2px(50);
        // Fading starts once the scroll passes the status bar, the 50dp title and another 60dp,
        // and it completes over one title height.
        val colorChangeEnd = statusHeight + titleHeight + DensityUtil.dp2px(60)
        val alphaRange = titleHeight
        val screenHeight = DensityUtil.getScreenHeight(this)
        binding.scrollLayout.setOnScrollChangeListener { v: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            updateTitleAlpha(colorChangeEnd,screenHeight,alphaRange,ll_parent,v, scrollX, scrollY, oldScrollX, oldScrollY)
        }
    }

    override fun createBindingConfig() = LayoutState(R.layout.activity_my_noble)

    private val viewModel by viewModels<MyNobleViewModel>()

    override fun initData(bundle: Bundle?) {
        initTitleBar();
        binding.vpMyNoble.adapter = ViewPager2FragmentAdapter(
            this, arrayListOf(
                MyNobleLevelFragment(arrayListOf<MyNobleLevelInfo>().apply {
                    repeat(9) {
                        add(MyNobleLevelInfo())
                    }
                }), MyNobleLevelFragment(
                    arrayListOf(
                        MyNobleLevelInfo()
                    )
                )
            )
        )
        binding.magicIndicator.apply {
            navigator = CommonNavigator(this@MyNobleActivity).apply {
                setAdapter(NobleIndicatorAdapter(2))
            }
        }
        ViewPagerHelper.bind(binding.magicIndicator, binding.vpMyNoble)
        binding.rvMyNobleNewTaskList.layoutManager = LinearLayoutManager(this)
        binding.rvMyNobleNewTaskList.adapter = MyNobleNewTaskAdapter().apply {
            AdapterListeners.setOnItemChildClick(this, { adapter, view, position ->
                val item = data[position] as MyNobleTaskInfo
                when (view.id) {
                    R.id.tv_new_task_go -> {
                        // Clicking go on a finished new task shows a toast, then removes the row
                        // from the adapter and the same position from the view model list. The
                        // adapter holds its own copy, so both removals are needed to keep the
                        // lists aligned, and the size check avoids an out-of-range removal if the
                        // lists already differ.
                        if (item.isFinish) {
                            ToastUtils.show("已完成")
                            adapter.removeAt(position)
                            if (position<viewModel.newTaskInfoList.size) {
                                viewModel.newTaskInfoList.removeAt(position)
                            }
                        }
                    }
                }

            })
            setNewInstance(ArrayList(viewModel.newTaskInfoList))
        }
        binding.rvMyNobleDailyTaskList.layoutManager = LinearLayoutManager(this)
        binding.rvMyNobleDailyTaskList.adapter = MyNobleDailyTaskAdapter().apply {
            AdapterListeners.setOnItemChildClick(this, { adapter, view, position ->
                when (view.id) {
                    R.id.tv_new_task_go -> {

                    }
                }
            })
            setNewInstance(ArrayList(viewModel.dailyTaskInfoList))
        }
        ViewClickUtil.setOnClick(binding.ivNobleUpdateStrategy){
            NobleLevelUpdateStrategyDialog(this).show()
        }
        // The level bar is display-only; with input disabled, the animation is the only thing that
        // writes its progress.
        binding.sbNobleLevel.apply {
            // 禁止拖动
            isClickable = false
            isEnabled = false
            isSelected = false
            isFocusable = false
        }
    }

    //活动动画
    private var activeAnimator: AnimatorSet? = null

    /**
     * Scales the animated fraction, 0 to 1, by level: with level 60, a fraction of 0.5 sets
     * progress 30 and the end sets 60; the product is truncated to an int.
     */
    private fun updateProgress(level: Int, animation: ValueAnimator) {
        val p2 = animation.animatedValue as Float
        val currProgress = level * p2
        binding.sbNobleLevel.progress = currProgress.toInt()
    }

    override fun onDestroy() {
        super.onDestroy()
        activeAnimator?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Restarts the fill from zero up to 60 every time the screen returns to the foreground.
        startLevelAnimation(60)
    }

    /**
     * 做一个向贵族版移动的动画
     */
    fun startLevelAnimation(level: Int) {
        // A linear animator from 0 to 1 over 1000 ms, where each frame calls updateProgress.
        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener { animation ->
                updateProgress(level, animation)
            }
        }
        activeAnimator = AnimatorSet().apply {
            play(animator)
            interpolator = LinearInterpolator()
            duration = 1000
        }
        activeAnimator?.start()
    }

    private fun updateTitleAlpha(
        colorChangeEnd: Int,
        screenHeight: Int,
        alphaRange: Int,
        ll_parent: LinearLayout,
        v: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Alpha is 0 above colorChangeEnd, rises linearly across alphaRange pixels with a cap of
        // 255, and is 255 beyond the screen height. Example with colorChangeEnd 402 and alphaRange
        // 150: scrollY 477 gives 255*75/150 = 127 by integer division, and scrollY 552 or more
        // reaches 255.
        val alpha = when {
            colorChangeEnd > scrollY -> 0
            colorChangeEnd <= scrollY && scrollY <= screenHeight -> min(
                255,
                255 * (scrollY - colorChangeEnd) / alphaRange
            )
            else -> 255
        }
        // Only the alpha varies; the color channels stay fixed at 25, 24 and 40.
        ll_parent.setBackgroundColor(Color.argb(alpha, 25, 24, 40))
    }
}
