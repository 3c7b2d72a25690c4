/*
 * Shows an entry screen for goddess certification that uses the same title bar as the
 * authentication center. Its start button opens the "/setting/authenticationGoodessActivity" route
 * through ARouter.
 */
package com.ralnonia.home.page.auth

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.util2.click
import com.alibaba.android.arouter.launcher.ARouter
import com.ralnonia.core.base.BaseSimpleActivity
import com.ralnonia.home.databinding.ActStartGoddessFaceCheckBinding

/**
 * 开始女神认证
 */
class StartGoddessFaceCheckActivity : BaseSimpleActivity<ActStartGoddessFaceCheckBinding>() {


    override fun inflateBinding(inflater: LayoutInflater): ActStartGoddessFaceCheckBinding {
        return ActStartGoddessFaceCheckBinding.inflate(inflater)
    }

    override fun bindViews(binding: ActStartGoddessFaceCheckBinding) {

        // Navigates without a context or extras, and this screen stays in the back stack behind
        // the opened page.
        binding.btnStart.click {
            ARouter.getInstance()
                .build("/setting/authenticationGoodessActivity")
                .navigation()
        }
    }

    override fun initData() {
        initTitleBar()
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
}
