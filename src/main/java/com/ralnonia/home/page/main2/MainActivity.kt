package com.ralnonia.home.page.main2

import android.os.Bundle
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelLazy
import androidx.viewpager2.widget.ViewPager2
import app.lyx.scope.netScope
import app.user.AppPrefs
import app.util2.onSingleClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.ralnonia.beautypark.R
import com.ralnonia.core.base.BaseActivity
import com.ralnonia.core.base.BaseApp
import com.ralnonia.core.base.ViewPager2FragmentAdapter
import com.ralnonia.core.common.GlobalInfoViewModel
import com.ralnonia.core.lyx.permission.PermissionHelper
import app.util.LocationHelper
import app.brivizo.push.TuiIMHelper
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.ralnonia.home.databinding.TabMainBinding
import com.ralnonia.home.page.im.RecentContactsFragment
import com.ralnonia.home.page.main.MineFragmentV3
import com.ralnonia.home.page.main.nearby.NearbyParentFragment
import com.ralnonia.home.page.main.vm.MainViewModel

/**
 * 首页：首页 / 附近 / 消息 / 我的 四个标签
 */
@Route(path = "/main/mainActivity")
class MainActivity : BaseActivity() {
    private val mainViewModel by viewModels<MainViewModel>()
    private val globalInfoViewModel by ViewModelLazy(GlobalInfoViewModel::class,
        { (application as BaseApp).viewModelStore },
        { ViewModelProvider.AndroidViewModelFactory.getInstance(application) })

    private lateinit var viewPager: ViewPager2
    private val tabs = ArrayList<TabMainBinding>()

    /** 消息标签上的未读数随 IM 未读总数变化 */
    private val unreadListener = object : V2TIMConversationListener() {
        override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) = showUnread(totalUnreadCount)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        viewPager = findViewById(R.id.vp_main)
        viewPager.isUserInputEnabled = false
        viewPager.offscreenPageLimit = TAB_TITLES.size
        viewPager.adapter = ViewPager2FragmentAdapter(this,
            listOf(HomePageFragment(), NearbyParentFragment(), RecentContactsFragment(), MineFragmentV3()))
        val tabBar = findViewById<LinearLayout>(R.id.ll_tabs)
        TAB_TITLES.forEachIndexed { index, title ->
            val tab = TabMainBinding.inflate(layoutInflater, tabBar, false)
            tab.tvTab.setText(title)
            tab.ivTab.setImageResource(R.drawable.selector_tab_main)
            tab.root.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
            tab.root.onSingleClick { selectTab(index) }
            tabBar.addView(tab.root)
            tabs.add(tab)
        }
        selectTab(intent.getIntExtra("jumpIndex", 0))

        mainViewModel.loginTUI()
        mainViewModel.queryAd()
        mainViewModel.queryMyPersonInfo(this)
        netScope {
            val response = mainViewModel.getAppFunctionConfig()
            if (response.isSucceed) response.data?.let { AppPrefs.setAppConfig(JSON.toJSONString(it)) }
        }
        requestLocation()
        V2TIMManager.getConversationManager().addConversationListener(unreadListener)
    }

    override fun onResume() {
        super.onResume()
        TuiIMHelper.getTotalUnreadCount(object : V2TIMValueCallback<Long> {
            override fun onSuccess(count: Long) = showUnread(count)
            override fun onError(code: Int, desc: String?) {}
        })
    }

    override fun onDestroy() {
        V2TIMManager.getConversationManager().removeConversationListener(unreadListener)
        super.onDestroy()
    }

    private fun showUnread(count: Long) {
        val badge = tabs[MESSAGE_TAB].tvBagde
        badge.text = if (count > 99) "99+" else count.toString()
        badge.isVisible = count > 0
    }

    private fun selectTab(index: Int) {
        viewPager.setCurrentItem(index, false)
        tabs.forEachIndexed { i, tab ->
            tab.ivTab.isSelected = i == index
            tab.tvTab.isSelected = i == index
        }
    }

    /** 定位并上报位置，附近页在需要时调用 */
    fun requestLocation() {
        PermissionHelper.requestPermission(this, PermissionHelper.LOCATION_PERMISSIONS.toList()) {
            LocationHelper(this).startLocation { helper, location ->
                if (location != null && location.errorCode == 0) {
                    globalInfoViewModel.updateLocationByGps(location)
                }
                helper.stopLocation()
            }
        }
    }

    companion object {
        private const val MESSAGE_TAB = 2
        private val TAB_TITLES = intArrayOf(R.string.main_tab_home, R.string.main_tab_nearby, R.string.main_tab_message, R.string.main_tab_mine)
    }
}
