/*
 * Shows a titled list of ban reasons fetched from the server inside a state layout that switches
 * between loading, content and error pages. onCreate builds the layout and list, then starts the
 * first fetch; the reload listener reruns that same fetch.
 */
package com.ralnonia.chat.login.activity.frozen

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnonia.beautypark.R
import com.ralnonia.core.base.BaseLoadingActivity
import com.ralnonia.home.page.statelayout.StateLayout
import com.ralnonia.home.page.statelayout.page.ErrorPage
import com.ralnonia.home.page.statelayout.page.LoadingPage
import com.ralnonia.home.request.SystemRequest
import app.widget.rv.addDecoration
import app.lyx.scope.netScope
import app.util2.DensityUtil

/**
 * Lists the situations in which an account gets banned.
 */
class FrozenReasonListActivity : BaseLoadingActivity() {

    private val stateLayout by lazy { findViewById<StateLayout>(R.id.stateLayout) }
    private val recyclerView: RecyclerView by lazy { findViewById<RecyclerView>(R.id.list) }

    private val adapter: FrozenReasonAdapter by lazy {
        FrozenReasonAdapter()
    }

    private val systemRequest = SystemRequest()

    override fun onInitTitleBar(
        llLeft: LinearLayout,
        ivLeft: ImageView?,
        tvLeft: TextView?,
        ivRight: View?
    ) {
        tvLeft?.text = "哪些情况会被封禁"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before any lazy view property is read, since those properties look up
        // their views in this layout on first use.
        setContentView(R.layout.activity_list)

        initTitleBar()

        recyclerView.layoutManager = LinearLayoutManager(this)

        // Draws a 1 dp dark divider between rows, converted to pixels for the device density.
        recyclerView.addDecoration {
            setDividerColor(Color.parseColor("#222222"))
            setDefaultSize(DensityUtil.dp2px(1))
        }
        recyclerView.adapter = adapter

        stateLayout.setReloadListener {
            queryFrozenInfo()
        }

        queryFrozenInfo()
    }

    private fun queryFrozenInfo() {
        // Each call shows the loading page first, so a reload from the error page also passes
        // through loading.
        netScope {
            stateLayout.showPage(LoadingPage::class.java)
            val response = systemRequest.queryFrozenReasonList()
            // Only a successful response replaces the list; a failed response or a thrown
            // exception both end on the error page, from which the reload listener retries.
            if (response.isSucceed) {
                adapter.setList(response.data)
                stateLayout.showContentPage()
            } else {
                stateLayout.showPage(ErrorPage::class.java)
            }
        }.setExceptionListener { scope, throwable ->
            stateLayout.showPage(ErrorPage::class.java)
        }
    }
}
