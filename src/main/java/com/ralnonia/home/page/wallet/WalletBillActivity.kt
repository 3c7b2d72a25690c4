/*
 * Shows a titled bill screen with three tabs. A ViewPager2 pages one income fragment and two
 * WalletBillFragment instances, argument 1 before argument 0. TabLayoutMediator labels each tab
 * from tabTitles by its position. The screen opens through its ARouter path.
 */
package com.ralnonia.home.page.wallet

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.ralnonia.core.base.BindingActivity
import com.ralnonia.core.base.ViewPager2FragmentAdapter
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.ActivityWalletBillBinding
import app.binding.LayoutState

@Route(path = "/vip/walletRecordActivity")
class WalletBillActivity : BindingActivity<ActivityWalletBillBinding>() {

    /**
     * The order must match the fragment list below, because the mediator reads titles by page
     * position, three titles for three pages.
     */
    private val tabTitles = arrayListOf("颜值币收益", "颜值币消耗", "充值")

    override fun onInitTitleBar(titleBar: LinearLayout, ivBack: ImageView?, tvTitle: TextView?, rightView: View?) {
        tvTitle?.text = "账单"
    }

    override fun createBindingConfig() = LayoutState(R.layout.activity_wallet_bill)

    override fun initData(bundle: Bundle?) {
        initTitleBar()
        binding.vTitleLine.visibility = View.VISIBLE

        binding.viewPager.adapter = ViewPager2FragmentAdapter(this, arrayListOf(
            WalletInComeFragment(),//颜值币收益
            WalletBillFragment.newInstance(1),//颜值币消耗
            WalletBillFragment.newInstance(0)//充值
        ))
        // The two flags are autoRefresh off and smoothScroll on. attach() must run after the
        // adapter is set, so that tabs are created for every page.
        TabLayoutMediator(binding.tabLayout, binding.viewPager, false, true) { tab, position ->
            tab.text = tabTitles[position]
        }.attach()
    }
}
