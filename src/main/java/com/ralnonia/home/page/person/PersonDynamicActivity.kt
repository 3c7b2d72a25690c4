/*
 * Hosts a DynamicFragment list inside fragment_container, below a title bar with a fixed heading,
 * and opens PostActivityV2 from btnPush. The @Route path registers the screen with ARouter, so it
 * can be opened by that path string. initData sets up the title bar first, then runs the one-time
 * fragment transaction, then wires the click handler.
 */
package com.ralnonia.home.page.person

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralnonia.core.base.BindingActivity
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.ActivityPersonDynaimcBinding
import com.ralnonia.home.page.main.DynamicFragment
import com.ralnonia.home.page.wish.PostActivityV2
import app.binding.LayoutState
import app.util2.ViewClickUtil

/**
   个人动态
 */
@Route(path = "/user/personDynamicActivity")
class PersonDynamicActivity : BindingActivity<ActivityPersonDynaimcBinding>(){

    override fun onInitTitleBar(
        layout: LinearLayout,
        icon: ImageView?,
        name: TextView?,
        right: View?
    ) {
        // The heading is set only when the layout supplies a name view; a null one is skipped.
        name?.text = "我的动态"
    }

    override fun createBindingConfig(): LayoutState = LayoutState(R.layout.activity_person_dynaimc)

    override fun initData(savedInstanceState: Bundle?) {
        initTitleBar()
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().run {
            // The fragment is added only on first creation; after recreation the restored copy
            // is kept in the container. The argument 5 selects the list this
            // screen shows.
            add(R.id.fragment_container,DynamicFragment.newInstance(5));
            commit()
        }

        ViewClickUtil.onClick(binding.btnPush){
            // No result is requested, so this screen gets nothing back from the post screen.
            startActivity(Intent(this@PersonDynamicActivity, PostActivityV2::class.java))
        }
    }


}
