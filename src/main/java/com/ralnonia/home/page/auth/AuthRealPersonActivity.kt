/*
 * Hosts the real-person verification flow as two pages in a ViewPager2: photo upload, then the
 * result. The activity's view model drives which page is shown through stepStateData. Swiping is
 * disabled so only that state moves the pager. A successful verification sets RESULT_OK, and the
 * back key is offered to the view model before the activity closes.
 */
package com.ralnonia.home.page.auth

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import app.util2.ViewClickUtil
import app.im.kit.config.service.CustomerServiceConfig
import app.brivizo.push.TuiIMHelper
import com.ralnonia.core.base.BaseSimpleActivity
import com.ralnonia.core.base.ViewPager2FragmentAdapter
import com.ralnonia.home.databinding.ActivityAuthRealPersonBinding
import com.ralnonia.home.page.auth.real_person.RealPersonResultFragment
import com.ralnonia.home.page.auth.real_person.RealPersonUploadPhotoFragment

@Route(path = "/setting/authRealPersonActivity")
class AuthRealPersonActivity : BaseSimpleActivity<ActivityAuthRealPersonBinding>() {
    /**
     * Owned by this activity, so its step and result data survive configuration changes.
     */
    val viewModel by viewModels<AuthRealPersonViewModel>()
    override fun onInitTitleBar(
        titleBar: LinearLayout,
        ivLeft: ImageView?,
        tvTitle: TextView?,
        ivRight: View
    ) {
        tvTitle?.text="认证中心"
        ivRight.isVisible = false
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityAuthRealPersonBinding {
        return ActivityAuthRealPersonBinding.inflate(inflater)
    }

    override fun bindViews(binding: ActivityAuthRealPersonBinding) {
        // Opens a one-to-one chat with the configured customer-service account.
        ViewClickUtil.onSingleClick(binding.imgService){
            TuiIMHelper.startC2CChat(CustomerServiceConfig.SERVICE_USER_ID,"颜值公园客服")
        }
        // Page order defines the step values: 0 is upload, 1 is result.
        val adapter = ViewPager2FragmentAdapter(
                this,
                listOf(RealPersonUploadPhotoFragment(), RealPersonResultFragment())
            )
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = adapter
        viewModel.stepStateData.observe(this) {
            // Steps at or past itemCount (2) are ignored and the pager stays where it is.
            if (it < adapter.itemCount) {
                ViewClickUtil.setCurrentPage(binding.viewPager,it)
            }

        }
        viewModel.authResultLive.observe(this){
            // Only a true realStatus sets the result; false or null leaves it unchanged.
            if(it?.realStatus==true){
                setResult(Activity.RESULT_OK)
            }
        }


    }

    override fun initData() {
        initTitleBar()
    }

    override fun onBackPressed() {
        // When consumeStepOne returns true the back press is swallowed; otherwise the default
        // handling runs.
        if(viewModel.consumeStepOne()){
            return
        }
        super.onBackPressed()
    }

}
