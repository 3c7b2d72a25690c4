/*
 * Lets the user pick a nearby place and returns it to the caller. initData gives the view model's
 * adapter to the list, attaches a SearchTextWatcher to the search box and collects
 * viewModel.poiChannel with a PoiSelectCollector, which sends back the chosen PoiItem and
 * finishes. The hide-location button also returns RESULT_OK, but without a data Intent. The
 * loadState LiveData shows or hides a loading dialog.
 */
package com.qy.main.page.provider

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.LayoutState
import app.lyx.scope.netScope
import app.util2.click
import com.ralnonia.home.BR
import com.alibaba.android.arouter.facade.annotation.Route
import com.qy.main.vm.LocationSelectVM
import com.ralnonia.core.base.BindingActivity
import com.ralnonia.core.lyx.permission.PermissionHelper
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.MainActLocationSelectBinding

@Route(path = "/dynamic/locationActivity")
class LocationSelectActivity : BindingActivity<MainActLocationSelectBinding>() {
    /**
     * SearchTextWatcher and PoiSelectCollector reach this through the activity, so it must stay
     * non-private.
     */
    val viewModel: LocationSelectVM by viewModels()
    override fun onInitTitleBar(
        mBind: LinearLayout,
        iv_title_left: ImageView?,
        tv_title_center: TextView?,
        tv_title_right: View?,
    ) {
        tv_title_center?.setText(R.string.main_search_location)
    }

    override fun createBindingConfig(): LayoutState {
        return LayoutState(R.layout.main_act_location_select, BR.vm, viewModel)
    }

    override fun initData(savedInstanceState: Bundle?) {
        initTitleBar()
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = viewModel.searchAdapter
        // Of the views passed to the callback, only the EditText is used: it gets its hint and the
        // watcher.
        binding.llSearch.setUpCallback { _: ImageView, etSearch: EditText, _: ImageView, _: LinearLayout ->
            etSearch.setHint(getString(R.string.main_search_nearby))
            etSearch.addTextChangedListener(SearchTextWatcher(this))
        }
        // Callers can tell this case from a picked place only by the missing "data" extra.
        binding.tvHideLocation.click {
            setResult(Activity.RESULT_OK)
            finish()
        }
        netScope {
            viewModel.poiChannel.collect(PoiSelectCollector(this@LocationSelectActivity))
        }
        // The first nearby search is started from the permission callback, not directly.
        checkPermissionThenGetLocation()
        viewModel.loadState.observe(this) {
            handleLoading(it)
        }
    }

    /**
     * 检查位置权限，有就开启搜索
     */
    private fun checkPermissionThenGetLocation() {
        PermissionHelper.requestPermission(
            this,
            listOf(
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS"
            )
        ) {
            viewModel.getLocationAndSearchPoi()
        }
    }

    // 1 表示加载中
    private fun handleLoading(state: Int?) {
        if (state == 1) {
            loadingObserver.showDialog()
        } else {
            loadingObserver.dismissAfterDelay()
        }
    }

    override fun onDestroy() {
        // Detaches the view model's adapter, because the view model can outlive this activity's
        // RecyclerView, for example across a configuration change.
        binding.rvList.adapter = null
        super.onDestroy()
    }
}
