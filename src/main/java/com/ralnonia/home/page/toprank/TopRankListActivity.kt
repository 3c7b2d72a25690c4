/*
 * Hosts the ranking screen: two TopRankFragment pages in a ViewPager2 linked to tabs, a city
 * filter, and a link to the ranking rules. Picking a city updates the button text and pushes the
 * choice into TopRankListViewModel. The rules URL is fetched in the background at start-up and is
 * read only when the help icon is tapped.
 */
package com.ralnonia.home.page.toprank

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.ralnonia.core.base.BindingActivity
import com.ralnonia.core.base.ViewPager2FragmentAdapter
import com.ralnonia.core.bean.HowTopBean
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.ActivityTopRankListBinding
import com.ralnonia.home.page.common.WebViewActivity
import com.ralnonia.home.page.main.dialog.CityPickDialog
import com.ralnonia.home.request.DynamicRequest
import app.binding.LayoutState
import app.image.loadResource
import app.lyx.scope.netScope
import app.user.UserSession
import app.util2.clickTrigger
import com.ralnonia.home.BR

/**
 * 上榜排行界面
 */
@Route(path = "/main/topRankListActivity")
class TopRankListActivity : BindingActivity<ActivityTopRankListBinding>() {

    private var tabIndex = 0

    private var howTopBean: HowTopBean? = null // 如何上榜类目

    private val viewModel by viewModels<TopRankListViewModel>()

    /**
     * Created lazily on first use, so the dialog and its listener are built once and reused for
     * later picks.
     */
    private val mCityPickDialog by lazy {
        CityPickDialog.newInstance(3).apply {
            setOnSelectListener {
                binding.btnFilter.text = it.selectCity
                viewModel.setCity(it)
            }
        }
    }

    override fun createBindingConfig(): LayoutState {
        return LayoutState(R.layout.activity_top_rank_list, BR.viewModel, viewModel)
    }

    override fun initView(savedInstanceState: Bundle?) {
        tabIndex = intent?.getIntExtra("index", 0) ?: 0

        checkRankRuleStatus()

        binding.btnBack.clickTrigger { onBackPressed() }
        binding.btnFilter.text = "全国"
        binding.imgBack.loadResource(R.drawable.main_img_top_rank_activity_background)

        // Pages 1 and 2 line up in order with the tab titles below.
        val fragmentList = listOf(
            TopRankFragment.newInstance(1),
            TopRankFragment.newInstance(2),
        )
        binding.viewPager.adapter = ViewPager2FragmentAdapter(this, fragmentList)
        val titleList = arrayListOf("魅力榜", "人气榜")
        // The two flags turn off auto refresh when the adapter changes and turn on smooth
        // scrolling when a tab is tapped, and each tab gets an inflated custom TextView title.
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager, false, true
        ) { tab, position ->
            val customerTab: TextView =
                LayoutInflater.from(this).inflate(R.layout.customer_tab, null) as TextView
            customerTab.text = titleList[position]
            tab.customView = customerTab
        }.attach()

        binding.btnFilter.clickTrigger { showCityPickDialog() }
        binding.ivHow.clickTrigger {
            // Appends the session token and platform to the jump URL loaded by
            // checkRankRuleStatus.
            WebViewActivity.navigateTo(
                "${howTopBean?.jumpUrl?.takeIf { !it.isNullOrBlank() }}?token=${UserSession.token}&type=android",
                "如何上榜"
            )
        }

        if (!UserSession.isMan) {
            binding.viewPager.setCurrentItem(1, false) // 女生默认选人气榜
        }
    }

    /**
     * 获取上榜规则
     */
    private fun checkRankRuleStatus() {
        // On failure howTopBean keeps its previous value, so the help link uses whatever was
        // loaded before, or null.
        netScope {
            val response = DynamicRequest().howTop()
            if (response.isSucceed) {
                howTopBean = response.data
            }
        }
    }

    private fun showCityPickDialog() {
        mCityPickDialog.showWithUniqueTag(supportFragmentManager)
    }

}
