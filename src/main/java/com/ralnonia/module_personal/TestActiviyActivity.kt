/*
 * Shows its layout, then immediately asks ARouter to open the screen registered at
 * /dress/center/activity, the path DressCenterActivity declares in its Route annotation.
 */
package com.ralnonia.module_personal

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralnonia.beautypark.R
import com.alibaba.android.arouter.launcher.ARouter

class TestActiviyActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test_activiy)


        ARouter.getInstance().build("/dress/center/activity").navigation()
    }
}
