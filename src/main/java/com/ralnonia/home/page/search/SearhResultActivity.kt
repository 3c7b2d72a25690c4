/*
 * Shows search results for a keyword passed in under "content", split into three tab pages in a
 * ViewPager2 whose tabs are linked by TabLayoutMediator. The keyword is handed to
 * SearchResultViewModel. Later searches from the keyboard's search action or the search button go
 * through performSearch, which replaces that keyword.
 */
package com.ralnonia.home.page.search

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.binding.LayoutState
import com.ralnonia.core.base.BindingActivity
import com.ralnonia.core.base.ViewPager2FragmentAdapter
import com.ralnonia.core.base.appViewModel
import com.ralnonia.core.common.GlobalInfoViewModel
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.ActivityDynamicSearchResultBinding
import app.util2.ToastUtils
import app.util2.debounceClick
import app.util.KeyboardHelper

@Route(path = "/dynamic/dynamicSearchResultActivity")
class SearhResultActivity : BindingActivity<ActivityDynamicSearchResultBinding>() {
    private val viewModel: SearchResultViewModel by viewModels()
    private val globalViewModel by appViewModel<GlobalInfoViewModel>()
    private var keyword: String = ""

    private lateinit var searchFragmentAdapter: ViewPager2FragmentAdapter

    override fun createBindingConfig() = LayoutState(R.layout.activity_dynamic_search_result)

    override fun initData(savedInstanceState: Bundle?) {
        // A missing intent or extra falls back to an empty keyword, which is still passed to the
        // view model.
        keyword = intent?.getStringExtra("content") ?: ""
        viewModel.setKeyword(keyword)

        // Each fragment's position must match its title's index in tabs, so the two lists must
        // change together.
        val fragments = mutableListOf<Fragment>(DynamicSearchFragment(),//动态
            TopicSearhFragment(),//话题
            DynamicUserSearhFragment())//用户

        val tabs = arrayOf("动态", "话题", "用户")

        searchFragmentAdapter = ViewPager2FragmentAdapter(this, fragments)

        binding.vpFragment.adapter = searchFragmentAdapter
        // The mediator is attached after the adapter is set, and each tab takes its title from
        // tabs by position.
        TabLayoutMediator(binding.tab, binding.vpFragment) { tab: TabLayout.Tab, i: Int ->

            tab.setText(tabs[i])
        }.attach()

        viewModel.setKeyword(keyword)

        binding.etSearch.setUpCallback(
            { _, et, _, _ ->
                et.setText(keyword)
                et.setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        performSearch()
                    }
                    // Returning false leaves the action unconsumed, so the editor's default
                    // handling still runs.
                    false
                }
            },
        )

        debounceClick(binding.imgBack) {
            onBackPressed()
        }
        debounceClick(binding.tvSearch) {
            performSearch()
        }


    }

    private fun performSearch() {
        KeyboardHelper.hideKeyboard(this)
        // Input of only spaces trims to empty and shows a toast instead; the keyboard is hidden
        // either way.
        val word = binding.etSearch.getContent().toString().trim()

        if (word.isNotBlank()) {
            viewModel.setKeyword(word)
        } else {
            ToastUtils.show("请输入搜索内容")
        }
    }
}
