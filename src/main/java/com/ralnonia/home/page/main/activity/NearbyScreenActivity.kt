/*
 * Shows the nearby filter screen registered under a router path. It binds the
 * activity_nearby_screen layout and gives the title bar a fixed title and a dark background. In
 * initData it styles the system bars in the same dark color, then sets up the title bar.
 */
package com.ralnonia.home.page.main.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.binding.LayoutState
import app.ui.StatusBarHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralnonia.core.base.BindingActivity
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.ActivityNearbyScreenBinding

@Route(path = "/nearby/nearbyScreenActivity")
class NearbyScreenActivity : BindingActivity<ActivityNearbyScreenBinding>(){

    override fun onInitTitleBar(
        layoutTitlebar: LinearLayout,
        ivLeft: ImageView?,
        tvTitle: TextView?,
        ivRight: View?
    ) {
        tvTitle?.text = "筛选"
        layoutTitlebar.setBackgroundColor(ContextCompat.getColor(this,R.color.color_292839))
    }
    override fun createBindingConfig() = LayoutState(R.layout.activity_nearby_screen)

    override fun initData(savedInstanceState: Bundle?) {
        // The status bar takes the title bar's dark color and non-dark icons, so the top edge
        // matches the title bar.
        StatusBarHelper.with(this). //状态栏颜色
                        statusBarColor(R.color.color_292839)
                .navigationBarColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(false, 0.2f).init()

        initTitleBar()
    }

}
