/*
 * Shows the authentication center as a ViewPager2 whose first page is real-person verification; a
 * goddess certification page follows it only for non-male users. The image tabs stay in step with
 * the pager through updateTabs, which is called from tab clicks, from page-change callbacks and on
 * first layout. The goddess status is queried in initData and again on every resume. It is kept in
 * goddessStatus and passed to the view model's LiveData, and it can switch the pager to the
 * goddess page. On back press the status decides whether a certification dialog is shown once
 * before the user can leave.
 */
package com.ralnonia.home.page.auth

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.lyx.scope.dialogScope
import app.user.UserSession
import app.util2.DensityUtil
import app.util2.click
import app.brivizo.push.TuiIMHelper
import app.im.kit.config.service.CustomerServiceConfig
import app.route.PageTrack
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralnonia.core.base.BaseSimpleActivity
import com.ralnonia.core.base.ViewPager2FragmentAdapter
import com.ralnonia.core.bean.GoddessStatusBean
import com.ralnonia.core.net.api.ApiCenter
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.ActNewAuthCenterBinding
import com.ralnonia.home.page.auth.dialog.GoddessCertificationDialog

/**
 * 认证中心
 */
@PageTrack
@Route(path = "/setting/authenticationCenterActivity")
class NewAuthCenterActivity : BaseSimpleActivity<ActNewAuthCenterBinding>() {

    /**
     * Base in dp for tab heights: a selected tab is 8 + 21 + 8 = 37dp tall and an unselected one
     * is 8 + 17 = 25dp.
     */
    private val tabBaseSize = 8

    /**
     * Starts from the "index" extra and is set to 1 by the automatic switch in queryGoddessInfo,
     * so later resumes do not repeat that switch.
     */
    private var tabIndex = 0
    val goddessFragment = AuthCenterGoddessFragment()

    /**
     * Stays null until a query succeeds; onBackPressed treats null the same as auditStatus 2.
     */
    var goddessStatus: GoddessStatusBean? = null
    private val viewModel by viewModels<NewAuthCenterViewModel>()
    private var certificationDialog: GoddessCertificationDialog? = null

    override fun inflateBinding(inflater: LayoutInflater): ActNewAuthCenterBinding {
        return ActNewAuthCenterBinding.inflate(inflater)
    }

    override fun bindViews(binding: ActNewAuthCenterBinding) {
        // A null intent or a missing extra both give page 0.
        tabIndex = intent?.getIntExtra("index", 0) ?: 0
        binding.imgService.click { // 联系客服
            TuiIMHelper.startC2CChat(CustomerServiceConfig.customerId, "示例平台客服")
        }

        // Page order is fixed: position 0 is real-person and 1 is goddess, and the tab clicks, the
        // dialog callback and the automatic switch all rely on these positions.
        val fragments = arrayListOf<Fragment>(
            AuthCenterRealPersonFragment()
        )
        if (!UserSession.isMan) {
            fragments.add(goddessFragment)
        }

        val adapter = ViewPager2FragmentAdapter(this, fragments)
        binding.viewPager.adapter = adapter

        // Keeps the tab images and sizes in step when the user swipes instead of tapping a tab.
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateTabs(position)
            }
        })

        binding.tabRealPerson.setOnClickListener {
            updateTabs(0)
            binding.viewPager.setCurrentItem(0)
        }

        binding.tabGoddess.setOnClickListener {
            updateTabs(1)
            binding.viewPager.setCurrentItem(1)


        }
        // Applies the starting index without a page animation.
        updateTabs(tabIndex)
        binding.viewPager.setCurrentItem(tabIndex, false)
    }

    override fun onResume() {
        super.onResume()
        // Repeats the query from initData so the status is fresh each time the user comes back to
        // this screen.
        queryGoddessInfo()
    }

    /**
     * The selected tab becomes 96dp wide and 37dp tall, and the other becomes 64dp by 25dp; for
     * example, index 1 gives goddess 96x37 and real-person 64x25. The goddess image shows as
     * checked for any index other than 0, and the goddess tab is hidden for male users.
     */
    private fun updateTabs(index: Int) {
        binding.tabRealPerson.setImageResource(if (index == 0) R.drawable.ic_real_person_tab_checked else R.drawable.ic_real_person_tab)
        binding.tabRealPerson.run {
            updateLayoutParams<ViewGroup.LayoutParams> {
                width =
                    if (index == 0) DensityUtil.dpToPx(96) else DensityUtil.dpToPx(64)
                height =
                    if (index == 0) DensityUtil.dpToPx(tabBaseSize + 21 + 8) else DensityUtil.dpToPx(
                        tabBaseSize + 17
                    )
            }
        }

        binding.tabGoddess.setImageResource(if (index == 0) R.drawable.ic_goddess_tab else R.drawable.ic_goddess_tab_checked)
        binding.tabGoddess.run {
            updateLayoutParams<ViewGroup.LayoutParams> {
                width =
                    if (index == 1) DensityUtil.dpToPx(96) else DensityUtil.dpToPx(64)
                height =
                    if (index == 1) DensityUtil.dpToPx(tabBaseSize + 21 + 8) else DensityUtil.dpToPx(
                        tabBaseSize + 17
                    )
            }
        }
        binding.tabGoddess.isVisible = !UserSession.isMan
    }

    override fun onInitTitleBar(
        titleBar: LinearLayout,
        backIcon: ImageView?,
        titleView: TextView?,
        divider: View
    ) {
        titleView?.text = "认证中心"
        divider.isVisible = false
    }

    override fun initData() {
        initTitleBar()
        queryGoddessInfo()
    }

    override fun onBackPressed() {
        val realPersonVerified = UserSession.isRealVerified()
        val isMan = UserSession.isMan
        val isGoddess = UserSession.isGoddess
        // 男用户、未实人认证或已是女神时直接返回
        if (isMan || !realPersonVerified || isGoddess) {
            super.onBackPressed()
            return
        }

        // For auditStatus null or 2, the first back press shows the dialog; the field is never
        // cleared, so the next back press leaves. For status 3 this happens only when
        // hasGoddessNoSubmitEffective is true, and any other status leaves at once.
        when (goddessStatus?.auditStatus) {
            null, 2 -> {
                if (certificationDialog == null) {
                    certificationDialog =
                        GoddessCertificationDialog(
                            {
                                // The dialog's first action closes the screen, and its second
                                // action moves the pager to the goddess page.
                                finish()
                            },
                            {
                                binding.viewPager.currentItem = 1
                            },
                        )
                    certificationDialog?.showWithUniqueTag(supportFragmentManager)
                } else {
                    super.onBackPressed()
                }
            }

            3 -> {
                if (goddessStatus?.hasGoddessNoSubmitEffective != true) {
                    super.onBackPressed()
                    return
                }

                if (certificationDialog == null) {
                    certificationDialog =
                        GoddessCertificationDialog(
                            {
                                finish()
                            },
                            {
                                binding.viewPager.currentItem = 1
                            },
                        )
                    certificationDialog?.showWithUniqueTag(supportFragmentManager)
                } else {
                    super.onBackPressed()
                }
            }

            else -> {
                super.onBackPressed()
            }
        }
    }

    private fun queryGoddessInfo() {
        // On a failed response goddessStatus keeps its previous value and nothing else changes.
        dialogScope {
            ApiCenter.dynamicApi.queryGoddessStatus().run {
                if (isSucceed) {
                    this@NewAuthCenterActivity.goddessStatus = data
                    this@NewAuthCenterActivity.goddessStatus?.let {
                        // auditStatus 1 is written into the session, which makes isGoddess true
                        // for later back-press checks.
                        if (it.auditStatus == 1) {
                            UserSession.setGoddessStatus(1)
                        }
                        // 自动跳转
                        if (tabIndex != 1 && UserSession.isRealVerified() && !UserSession.isMan) {
                            tabIndex = 1
                            updateTabs(tabIndex)
                            binding.viewPager.setCurrentItem(tabIndex, false)
                        }
                        viewModel.updateStatus(it)
                    }
                }
            }
        }
    }
}
