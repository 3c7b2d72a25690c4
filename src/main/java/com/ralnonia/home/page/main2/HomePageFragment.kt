/*
 * Builds the home screen's tab pager and an optional invite banner. Once the view exists it pads
 * the top for the status bar, listens for "PostDynamics" events, then starts two independent
 * network requests: one result decides whether a third tab is added, the other decides whether the
 * invite banner appears. Tab setup fills a fragment list and a title list in the same order, so
 * positions must match between the pager, the titles and the custom tab views. The discover page
 * is kept in a field so the event handler can refresh it.
 */
package com.ralnonia.home.page.main2

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ralnonia.core.base.ViewPager2FragmentAdapter
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.MainFrgHomePageBinding
import com.ralnonia.home.page.common.WebViewActivity
import com.ralnonia.home.page.main.DynamicDiscoverFragment
import com.ralnonia.home.page.main.DynamicFragment
import com.ralnonia.home.page.main.vm.MainViewModel
import com.ralnonia.home.page.wish.PostActivityV2
import com.ralnonia.home.page.ralnonia.RalnoNiaFragment

import app.binding.LayoutState
import app.lyx.scope.netScope
import app.util2.ViewClickUtil
import app.util2.isTrue
import app.image.loadUrl
import app.user.UserSession
import net.sydalor.chain.chainOf

class HomePageFragment : MainAdFragment<MainFrgHomePageBinding>() {

    /**
     * Activity-scoped, so other screens in the same activity share this instance;
     * InviteCodeCallback also reaches it through this fragment.
     */
    val viewModel by activityViewModels<MainViewModel>()

    /**
     * Null until setupTabs runs, so an event that arrives before the flag request completes does
     * nothing.
     */
    private var discoverFragment: DynamicDiscoverFragment? = null

    override fun createBindingConfig() = LayoutState(R.layout.main_frg_home_page)

    override fun getRootLayout() = requireView().findViewById<ConstraintLayout>(R.id.cv_root)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 状态栏高度
        binding.topInset.updateLayoutParams {
            // Makes the spacer exactly as tall as the status bar so the content below starts
            // beneath it.
            height = ImmersionBar.getStatusBarHeight(this@HomePageFragment)
        }

        // Observed with the fragment as owner; the refresh happens only when page 1, the discover
        // page, is the one currently shown.
        LiveEventBus.get("PostDynamics", String::class.java).observe(this) {
            if (binding.vpHomePage.currentItem == 1) {
                discoverFragment?.scrollToTopAndRefresh()
            }
        }

        loadData()
    }

    /**
     * 查看后台开关，是否启用研值儿
     */
    private fun requestTabs() {
        netScope(this) {
            mainViewModel.querySystemFlag()
                .chainOf()
                .onSuccess {
                    // Both null and true enable the extra tab; only an explicit false hides it.
                    setupTabs(it == null || it == true)
                }
                .onFailOrError {
                    // A failed request falls back to showing the extra tab.
                    setupTabs(true)
                }.action()
        }
    }

    /**
     * 查询邀请入口，开启且有跳转地址时显示
     */
    private fun queryIsSendIntegral() {
        netScope(this) {
            val response = viewModel.queryIsSendIntegral()
            // Each guard returns quietly and leaves the banner's visibility untouched.
            if (!response.isSucceed)
                return@netScope
            val data = response.data ?: return@netScope
            if (!data.isOpenInvitation.isTrue())
                return@netScope
            if (data.jumpUrl.isNullOrBlank())
                return@netScope
            binding.clInvite.visibility = View.VISIBLE
            if (!data.invitationShowImage.isNullOrBlank()) {
                // A server image is used when one is given; otherwise the bundled drawable is
                // shown.
                binding.imgInvite.loadUrl(data.invitationShowImage)
            } else {
                binding.imgInvite.setImageResource(R.drawable.img_invite)
            }
            ViewClickUtil.singleClick(binding.clInvite) {
                // The token and platform are appended as a query string, for example "/invite"
                // becomes "/invite?token=<token>&type=android".
                WebViewActivity.navigateTo(
                    data.jumpUrl + "?token=${UserSession.instance.token}&type=android",
                    "邀请有礼", false
                )
            }
        }
    }

    /**
     * With the flag false there are two pages (follow, discover); with it true, a third is added
     * at index 2.
     */
    private fun setupTabs(isHasRalnonia: Boolean) {
        val fragments = arrayListOf<Fragment>().also {
            it.add(DynamicFragment.newInstance(2, ""))
            discoverFragment = DynamicDiscoverFragment.newInstance(1, "")
            it.add(discoverFragment!!)
            if (isHasRalnonia) {
                it.add(RalnoNiaFragment())
            }
        }

        val tabs = arrayListOf<String>().apply {
            add(getString(R.string.main_follow))
            add(getString(R.string.main_discover))
            if (isHasRalnonia) {
                add(getString(R.string.main_ralnonia))
            }
        }

        binding.vpHomePage.apply {
            // Swiping is disabled, so pages change only through tab taps or code.
            isUserInputEnabled = false
            // The limit matches the page count, so every page stays alive once created.
            offscreenPageLimit = if (isHasRalnonia) 3 else 2
            adapter = ViewPager2FragmentAdapter(requireActivity(), fragments)
        }
        // The arguments false and true turn off automatic refresh when the adapter changes and
        // turn on smooth scrolling when a tab is tapped.
        TabLayoutMediator(
            binding.tabLayout, binding.vpHomePage, false, true
        ) { tab: TabLayout.Tab, position: Int ->
            bindTabView(tabs, tab, position)
        }.attach()


        ViewClickUtil.singleClick(binding.ivSearch) {
            ARouter.getInstance().build("/dynamic/worldSearchActivity").navigation()
        }

        ViewClickUtil.singleClick(binding.btnPush) {
            startActivity(Intent(requireActivity(), PostActivityV2::class.java))
        }

        // 设置默认选中第二个，即发现
        binding.vpHomePage.setCurrentItem(1, false)

        // Hiding the banner lasts only for this view; nothing in this code remembers the choice.
        ViewClickUtil.singleClick(binding.imgCloseInvite) {
            binding.clInvite.visibility = View.GONE
        }
    }

    /**
     * Position 2 is the only tab with a visible tag image; INVISIBLE on the other tabs keeps its
     * space, so all tab views share one layout.
     */
    private fun bindTabView(tabs: List<String>, tab: TabLayout.Tab, position: Int) {
        val tabView = LayoutInflater.from(requireContext())
            .inflate(R.layout.customer_tab_with_tag, null) as ConstraintLayout
        tabView.findViewById<TextView>(R.id.tab).text = tabs[position]

        tabView.findViewById<View>(R.id.img_tabNew).visibility = if (position == 2) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        tab.customView = tabView
    }

    /**
     * 加载数据
     */
    private fun loadData() {
        // The two requests run independently, and the banner's close listener is attached only in
        // setupTabs, so the banner can appear before its close button is wired.
        requestTabs()
        queryIsSendIntegral()
    }
}
