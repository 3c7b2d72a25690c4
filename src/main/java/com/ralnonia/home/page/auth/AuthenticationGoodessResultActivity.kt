/*
 * Shows the result of a goddess certification request, using the GoddessStatusBean passed in
 * through ARouter injection. onCreate inflates the layout and calls initUI, which binds the views,
 * builds the title bar and picks the image, message and button text from auditStatus. The same
 * auditStatus decides what the button does: statuses -2 and 2 open the resubmission route, and
 * every press closes this page.
 */
package com.ralnonia.home.page.auth

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.ralnonia.core.base.BaseActivity
import com.ralnonia.core.bean.GoddessStatusBean
import app.util2.singleClick
import com.ralnonia.core.views.TitleLayout
import com.ralnonia.beautypark.R

/**
 * @功能描述:女神认证结果页
 */
@Route(path = "/setting/authenticationGoodessResultActivity")
class AuthenticationGoodessResultActivity : BaseActivity() {

    /**
     * Filled from the intent extra of the same name; initUI dereferences it with !!, so opening
     * this route without that extra throws.
     */
    @Autowired
    @JvmField
    var goddessStatusBean: GoddessStatusBean? = null
    lateinit var llTitle: View
    lateinit var mTvResultMsg: TextView
    lateinit var mImgResult: ImageView
    lateinit var mBtnNextStep: Button

    fun initUI() {
        llTitle = findViewById(R.id.ll_title)
        mTvResultMsg = findViewById(R.id.tv_resultMsg)
        mImgResult = findViewById(R.id.img_result)
        mBtnNextStep = findViewById(R.id.btn_nextStep)
        mBtnNextStep.singleClick {
            // For -2 or 2 the resubmission page is opened before closing; for any other status the
            // press only runs the trailing finish().
            when (goddessStatusBean!!.auditStatus) {
                //     认证未通过时跳转重新提交认证
                -2, 2 -> {
                    ARouter.getInstance()
                        .build("/setting/authenticationGoodessActivity")
                        .navigation()
                    finish()
                }
            }
            finish()
        }
        TitleLayout(this, llTitle)
            .setTitleLineVisible(true)
            .setTitleText("认证中心")
            .addLeftImage(R.drawable.ic_back) {
                onBackPressed()
            }
        // Statuses other than 0, -2, 2, 3 and 1 match no branch, so the image, message and button
        // keep what the layout defines; only 0, 3 and 1 change the button text.
        when (goddessStatusBean!!.auditStatus) {
            //     女神认证待审核
            0 -> {
                mImgResult.setImageResource(R.drawable.img_goddess_under_review)
                mTvResultMsg.text = getString(R.string.auth_success_tip)
                mBtnNextStep.text = "确定"
            }
            //     女神认证失败
            -2 -> {
                mImgResult.setImageResource(R.drawable.img_authentication_failed)
                mTvResultMsg.text = getString(R.string.auth_failure_tip)
            }
            2 -> {
                mImgResult.setImageResource(R.drawable.img_authentication_failed)
                mTvResultMsg.text = "你的认证未通过，请重新提交认证资料"
            }
            3 -> {
                mImgResult.setImageResource(R.drawable.img_authentication_failed)
                // If effectTime is null the message is not set, so for status 3 the layout's
                // default text stays.
                goddessStatusBean!!.effectTime?.let {
                    mTvResultMsg.text = "请在" + "$it" + "后再重新提交认证资料"
                }
                mBtnNextStep.text = "确定"
            }
            //     女神认证成功
            1 -> {
                mImgResult.setImageResource(R.drawable.img_authentication_success)
                mTvResultMsg.visibility = View.GONE
                mBtnNextStep.text = "确定"
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView has to come before initUI, because findViewById there only finds views in
        // the inflated layout.
        setContentView(R.layout.activity_authentication_goodess_result)
        initUI()
    }

}
