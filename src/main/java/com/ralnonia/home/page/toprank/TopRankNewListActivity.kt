/*
 * Shows a two-tab ranking screen whose pages are TopRankNewFragment instances for types 1 and 2,
 * tied to the tab strip by TabLayoutMediator. A network call fills HowTopBean, which decides
 * whether the guide button appears and which URL it opens in WebViewActivity. A city picker
 * updates the filter button label and hands the chosen city to the shared TopRankListViewModel.
 */
package com.ralnonia.home.page.toprank

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.ralnonia.core.base.BindingActivity
import com.ralnonia.core.base.ViewPager2FragmentAdapter
import com.ralnonia.core.bean.HowTopBean
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.ActivityTopRankNewListBinding
import com.ralnonia.home.page.common.WebViewActivity
import com.ralnonia.home.page.main.dialog.CityPickDialog
import com.ralnonia.home.request.DynamicRequest
import app.binding.LayoutState
import app.user.UserSession
import app.lyx.scope.netScope
import app.image.loadResource
import app.util2.setOnClick
import com.ralnonia.home.BR

@Route(path = "/main/topRankListNewActivity")
class TopRankNewListActivity : BindingActivity<ActivityTopRankNewListBinding>() {

    private var initialIndex = 0
    private val viewModel: TopRankListViewModel by viewModels()
    /**
     * Set only by a successful howTop response and read by both the visibility check and the guide
     * button's click handler.
     */
    private var howTopBean: HowTopBean? = null

    override fun createBindingConfig() =
        LayoutState(R.layout.activity_top_rank_new_list, BR.viewModel, viewModel)

    override fun initView(savedInstanceState: Bundle?) {
        intent?.let {
            initialIndex = it.getIntExtra("index", 0)
        }

        checkRankRuleStatus()

        binding.btnBack.setOnClick { onBackPressed() }
        binding.btnFilter.text = "全国"

        loadResource(binding.imgBack, R.drawable.main_img_top_rank_activity_background)

        binding.viewPager.adapter = ViewPager2FragmentAdapter(
            this,
            listOf(*arrayOf(
                TopRankNewFragment.newInstance(1),
                TopRankNewFragment.newInstance(2)
            ))
        )

        val titles = arrayListOf("魅力榜", "人气榜")

        // autoRefresh is false, so tabs are not rebuilt if the adapter changes. Titles follow
        // adapter order: index 0 is type 1, index 1 is type 2.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, false, true) { tab, index ->
            tab.customView = LayoutInflater.from(this).inflate(R.layout.customer_tab, null)
                .apply {
                    // The cast requires customer_tab's root view to be a TextView, otherwise
                    // inflation throws ClassCastException.
                    this as TextView
                    this.text = titles[index]
                }
        }.attach()

        binding.btnFilter.setOnClick { mCityPickDialog.showWithUniqueTag(supportFragmentManager) }

        binding.ivHowTop.setOnClick {
            // A blank link is treated the same as a missing one.
            val url = howTopBean?.jumpUrl?.let { if (it.isBlank()) null else it }

            WebViewActivity.navigateTo(
                "${url}?token=${UserSession.token}&type=android",
                "如何上榜"
            )
        }
        // Users who are not men open on the second tab, switched without animation.
        if (!UserSession.isMan) {
            binding.viewPager.setCurrentItem(1, false)
        }
    }

    private fun checkRankRuleStatus() {
        netScope {
            val result = DynamicRequest().howTop()
            // On failure the previous value is kept, so the visibility below is left untouched
            // while it is still null.
            if (result.isSucceed)
                howTopBean = result.data
            howTopBean?.let {
                // The guide entry is shown only when ranking is open and a link is present
                binding.ivHowTop.isVisible = it.rankOpen == "1" && !it.jumpUrl.isNullOrBlank()
            }
        }
    }

    /**
     * Created lazily on the first filter tap.
     */
    private val mCityPickDialog by lazy {
        CityPickDialog.newInstance(3).apply {
            setOnSelectListener {
                binding.btnFilter.text = it.selectCity
                viewModel.setCity(it)
            }
        }
    }
}
