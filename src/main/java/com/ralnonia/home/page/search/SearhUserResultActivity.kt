package com.ralnonia.home.page.search

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ralnonia.core.base.BaseApp
import com.ralnonia.core.base.BindingActivity
import com.ralnonia.core.base.ViewPager2FragmentAdapter
import com.ralnonia.core.common.GlobalInfoViewModel
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.ActivityDynamicUserSearchResultBinding
import com.ralnonia.home.page.main.dialog.CityPickDialog
import com.ralnonia.home.request.SystemRequest
import app.beans.LocationBean
import app.beans.UserSearchFilterBean
import app.binding.LayoutState
import app.lyx.scope.netScope
import app.user.UserSession
import app.util.KeyboardHelper
import app.util2.ToastUtils
import app.util2.ViewClickUtil
import android.util.Log
import com.gyf.immersionbar.ImmersionBar
import d.w.a.c.a

@SuppressLint("Range")
@Route(path = "/dynamic/dynamicSearchUserResultActivity")
@a
class SearhUserResultActivity : BindingActivity<ActivityDynamicUserSearchResultBinding>() {
    private lateinit var searchFragmentAdapter: ViewPager2FragmentAdapter

    private var filterExpanded = false

    private var selectedCity: CityPickDialog.CityPickResult? = null
    private var searchContent: String = ""
    private val searchViewModel: SearchResultViewModel by viewModels()

    // 全局 ViewModel，存放于 BaseApp 的 ViewModelStore
    private val globalInfoViewModel: GlobalInfoViewModel by ViewModelLazy(
        GlobalInfoViewModel::class,
        {
            // Looking up the application before onCreate, or in an app that is not a BaseApp,
            // throws instead of falling back to the activity's own store.
            val app = application as? BaseApp
                ?: throw IllegalStateException("Your activity is not yet attached to BaseApp. You can't request ViewModel before onCreate call.")
            app.viewModelStore
        },
        {
            val app = application as? BaseApp
                ?: throw IllegalStateException("Your activity is not yet attached to BaseApp. You can't request ViewModel before onCreate call.")
            ViewModelProvider.AndroidViewModelFactory.getInstance(app)
        }
    )
    private val userSearchFragment = DynamicNearUserSearhFragment()

    private val mCitySelectDialog by lazy {
        CityPickDialog.newInstance(4)
    }
    private var location = ""
    private val systemRequest = SystemRequest()

    override fun createBindingConfig(): LayoutState = LayoutState(R.layout.activity_dynamic_user_search_result)

    override fun onResume() {
        super.onResume()
        // 获取标签数据
        requestGetTags()
        requestCityId()
    }

    override fun initView(savedInstanceState: Bundle?) {

        searchContent = intent?.getStringExtra("content") ?: ""
        searchViewModel.setKeyword(searchContent)

        ImmersionBar.with(this)
            .statusBarColor(R.color.color_292839)
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true)
            .statusBarDarkFont(false, 0.2f)
            .init()

        val list = arrayListOf<Fragment>().apply {
            userSearchFragment.resultActivity = this@SearhUserResultActivity
            // The fragment's resultActivity is set before the fragment is added to the adapter, so
            // it is already set when the fragment is attached.
            this.add(userSearchFragment)
        }

        searchFragmentAdapter = ViewPager2FragmentAdapter(this, list)
        binding.vpFragment.adapter = searchFragmentAdapter


        // 禁止左右滑动
        binding.vpFragment.setUserInputEnabled(false)


        searchViewModel.setKeyword(searchContent)
        binding.etSearch.setUpCallback { iconIv, editText, clearIv, editLayout ->
            editText.setText(searchContent)
            editText.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch()
                }
                // Returning false leaves the editor action unconsumed, so the IME still handles it
                // after the search starts.
                false
            }
        }

        // 返回上一页
        ViewClickUtil.setOnSingleClick(binding.imgBack) {
            onBackPressed()
        }


        // 点击搜索按钮
        ViewClickUtil.setOnSingleClick(binding.tvSearch) {
            performSearch()
        }

        binding.etSearch.setContentHint("搜索用户昵称/ID")

        val tvLocationText = binding.tvLocation
        // 获取定位
        // 读取定位JSON字符串
        val json = UserSession.location

        try {
            var sameCityTitle = ""
            var cityId = ""
            // 解析JSON字符串为对象
            val locationData = JSON.parseObject(json, LocationBean::class.java)
            // This branch is only taken when the parsed location has a provinceId. A null parse
            // result or an empty provinceId falls through to the resident city branch.
            if (locationData != null && !TextUtils.isEmpty(locationData.provinceId)) {
                // If a location has a province but no cityId, neither branch runs. The label is
                // then set to an empty string.
                if (!locationData.provinceId.isNullOrEmpty() && !locationData.cityId.isNullOrEmpty()) {
                    Log.d("SearhUserResultActivity", locationData.city + "数据" + locationData.cityId)
                    sameCityTitle = locationData.city
                    Log.d("SearhUserResultActivity", locationData.toString() + "定位数据")
                    // The filter's residentCity is only written after getCityByCityName2 succeeds
                    // and returns data. Until then, searches use whatever city the filter already
                    // held.
                    netScope {
                        val request = systemRequest.getCityByCityName(sameCityTitle)
                        if (request.isSucceed) {
                            val data = request.data
                            if (data != null) {
                                val filterBean: UserSearchFilterBean =
                                    userSearchFragment.userSearchView.userSearchFilterBean
                                // 直接赋值cityId
                                filterBean.residentCity = data.cityId
                                Log.d("SearhUserResultActivity", data.cityId + "数111据" + filterBean.residentCity)
                            }
                        }
                    }
                }
            } else {
                // 没有定位数据时使用常驻城市
                Log.d("SearhUserResultActivity", UserSession.residentCityId + "数据11" + UserSession.residentCity)
                // The residentCity and residentCityId values are force-unwrapped. If either one is
                // null, the resulting exception is caught below, the location label stays unset,
                // and the filter keeps its previous city.
                sameCityTitle = UserSession.residentCity!!
                cityId = UserSession.residentCityId!!
                // Setting the city inside netScope places the write in that scope's coroutine
                // rather than running it directly during initView.
                netScope {
                    userSearchFragment.userSearchView.userSearchFilterBean.residentCity = cityId
                }
            }
            // The label is filled with the city name right away from the stored location or
            // resident city, without waiting for the network lookup above.
            tvLocationText.setText(sameCityTitle)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        ViewClickUtil.setOnSingleClick(binding.imgFilterConditions) {
            // Both the icon and the text toggle the same flag, so the two stay consistent. The
            // flag is also overwritten by the "searh_user_img" event in updateFilterIcon.
            filterExpanded = !filterExpanded
            userSearchFragment.appBarLayout.setExpanded(filterExpanded)
        }
        ViewClickUtil.setOnSingleClick(binding.tvFilterConditions) {
            filterExpanded = !filterExpanded
            userSearchFragment.appBarLayout.setExpanded(filterExpanded)
        }

        ViewClickUtil.setOnSingleClick(binding.tvLocation) {
            showCityPickDialog()
        }

        searchViewModel.getPageIndex().observe(this) {
            showLoadingState(it)
        }

        // The event bus keeps filterExpanded and the icon in line with the app bar state that
        // other parts of the screen report.
        LiveEventBus.get("searh_user_img", Boolean::class.java).observe(this) {
            updateFilterIcon(it)
        }

    }

    private fun requestCityId() {
        netScope {
            val filterBean: UserSearchFilterBean =
                userSearchFragment.userSearchView.userSearchFilterBean

            // This only inspects the filter's residentCity. The check on the "0000" suffix
            // produces no effect.
            if (!filterBean.residentCity.isNullOrEmpty()) {
                val residentCity = filterBean.residentCity
                if (residentCity != null && residentCity.length > 4) {
                    // 判断结果未被使用
                    residentCity.endsWith("0000")
                }
            }
        }
    }

    private fun requestGetTags() {
        netScope {
            val request = systemRequest.getUserImproveBaseInfo()
            if (request.isSucceed) {
                request.data?.let { data ->
                    // 仅在尚未设置标签时填充
                    val tags = userSearchFragment.userSearchView.getTags()
                    // Tags are only filled in when none have been set yet, so a later onResume
                    // does not replace tags that are already in the view.
                    if (tags?.improveInfo == null) {
                        userSearchFragment.userSearchView.setTags(data)
                    }
                }
            }
        }
    }

    private fun updateFilterIcon(filterVisible: Boolean) {
        filterExpanded = filterVisible
        if (filterVisible) {
            binding.imgFilterConditions.setImageResource(R.drawable.img_nearby_select_up)
        } else {
            binding.imgFilterConditions.setImageResource(R.drawable.img_nearby_select_down)
        }
    }

    /** 统一执行搜索逻辑 */
    private fun performSearch() {
        KeyboardHelper.hideKeyboard(this)
        val keyword = binding.etSearch.getContent().toString().trim()
        // The input is trimmed before this check, so input made only of whitespace shows the
        // prompt and does not navigate.
        if (keyword.isBlank()) {
            ToastUtils.show("请输入搜索内容")
            return
        }
        navigateToSearchList(keyword)
    }

    /** 跳转搜索结果列表页 */
    private fun navigateToSearchList(keyword: String) {
        // The keyword is passed under the same "content" key that initView reads from the intent.
        ARouter.getInstance()
            .build("/dynamic/dynamicSearhUserResultListActivity")
            .withString("content", keyword)
            .navigation()
    }

    private fun showCityPickDialog() {

        // The listener is reassigned each time the dialog is about to show. The dialog instance
        // itself is created lazily and reused.
        mCitySelectDialog.setOnSelectListener { result ->
            // 处理选中的地址
            selectedCity = result
            // The selectCity value is force-unwrapped, so a result without a city name throws
            // here.
            userSearchFragment.userSearchView.setLocation(result.selectCity!!)
            location = result.selectCity!!
            // Because location has just been assigned a non-null value, the "全国" fallback never
            // takes effect.
            binding.tvLocation.text = location ?: "全国"
            // The cityId is converted with toString(), so a null cityId would be stored as the
            // text "null".
            userSearchFragment.userSearchView.searchFilter().residentCity = result.cityId.toString()
            userSearchFragment.userSearchView.refreshSearch()
        }

        mCitySelectDialog.showWithUniqueTag(supportFragmentManager)
    }


    private fun showLoadingState(state: Int?) {
        // Only state 1 shows the loading dialog. Every other value, including null, dismisses it
        // after a delay.
        when (state) {
            1 -> {
                loadingObserver.showDialog()
            }

            else -> {
                loadingObserver.dismissAfterDelay()
            }
        }
    }
}
