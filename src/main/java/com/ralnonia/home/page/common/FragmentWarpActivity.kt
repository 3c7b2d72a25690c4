/*
 * Hosts any Fragment class, chosen by name through the intent, under a title bar. Launcher.start
 * packs the caller's extras into a nested Bundle along with the class name and the title. On first
 * launch, onCreate builds the fragment by reflection. After recreation, it takes the fragment back
 * from the FragmentManager, using the reference that onSaveInstanceState stored under
 * wrapFragment.
 */
package com.ralnonia.home.page.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ralnonia.core.base.BaseActivity
import com.ralnonia.beautypark.R

open class FragmentWarpActivity : BaseActivity() {

    companion object Launcher {
        /**
         * The extras lambda fills a fresh Bundle, which onCreate later sets as the fragment's
         * arguments.
         */
        fun start(context: Context, fragClass: Class<out Fragment>, title: String, extras: (Bundle) -> Unit) {
            val intent = Intent(context, FragmentWarpActivity::class.java)
            val bundle = Bundle()
            extras(bundle)
            intent.putExtra("bundle", bundle)
            intent.putExtra("fragment", fragClass.name)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    lateinit var mTvTitle: TextView
    private var fragment: Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_with_fragment)
        mTvTitle = findViewById(R.id.tv_title)
        findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            onBackPressed()
        }
        val intent = intent ?: return
        mTvTitle.text = intent.getStringExtra("title")
        if (savedInstanceState == null) {
            fragment = intent.getStringExtra("fragment")?.let {
                // Needs a public no-argument constructor on the named class; an unknown name
                // throws here.
                Class.forName(it).newInstance() as Fragment
            }
        } else {
            fragment = supportFragmentManager.getFragment(savedInstanceState, "wrapFragment")
        }
        intent.getBundleExtra("bundle")?.let { fragment?.arguments = it }
        // A restored fragment is already added, so the add transaction is only needed when isAdded
        // is not true.
        if (fragment?.isAdded != true) {
            val transaction = supportFragmentManager.beginTransaction()
            fragment?.let { transaction.add(R.id.fragment_container, it) }
            transaction.commit()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (fragment != null) {
            supportFragmentManager.putFragment(outState, "wrapFragment", fragment!!)
        }
    }
}
