/*
 * Sends every keyword to SearchResultViewModel through setKeyword, whether it comes from the
 * intent, the search button, the keyboard search action or a refresh. The single result-list
 * fragment sits in a ViewPager2. keyword holds the last accepted term, and refreshSearch reuses
 * it.
 */
package com.ralnonia.home.page.search

import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import app.binding.LayoutState
import app.lyx.toast.showToast
import app.util.KeyboardHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.ralnonia.beautypark.R
import com.ralnonia.core.base.BindingActivity
import com.ralnonia.core.base.ViewPager2FragmentAdapter
import com.ralnonia.home.databinding.ActivityDynamicUserSearchResultListBinding

/**
 * 用户搜索结果列表页：顶部搜索框，下方是 [DynamicNearUserSearhResultListFragment]。
 * 打开时用 "content" 传入的关键字搜索；列表下拉刷新时按当前关键字重新搜索。
 */
@Route(path = "/dynamic/dynamicSearhUserResultListActivity")
class SearhUserResultListActivity : BindingActivity<ActivityDynamicUserSearchResultListBinding>() {

    private val viewModel: SearchResultViewModel by viewModels()
    private val listFragment = DynamicNearUserSearhResultListFragment()
    /**
     * Holds the last searched term. Only initData and a non-blank search change it; typing alone
     * does not.
     */
    private var keyword: String = ""

    override fun createBindingConfig() = LayoutState(R.layout.activity_dynamic_user_search_result_list)

    override fun initData(savedInstanceState: Bundle?) {
        // A missing extra becomes an empty string, and that empty keyword is still sent to the
        // view model at the end of initData.
        keyword = intent?.getStringExtra("content") ?: ""
        listFragment.bindActivity(this)
        binding.vpFragment.adapter = ViewPager2FragmentAdapter(this, listOf(listFragment))
        binding.etSearch.setContent(keyword)
        binding.etSearch.setUpCallback { _, editText, _, _ ->
            editText.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) performSearch()
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the search.
                false
            }
        }
        binding.imgBack.setOnClickListener { finish() }
        binding.tvSearch.setOnClickListener { performSearch() }
        viewModel.setKeyword(keyword)
    }

    /** 按当前关键字重新搜索 */
    fun refreshSearch() {
        // Uses the stored keyword, not the box's current text, so unsent edits are ignored.
        viewModel.setKeyword(keyword)
    }

    private fun performSearch() {
        KeyboardHelper.hideKeyboard(this)
        val word = binding.etSearch.getContent().toString().trim()
        // A blank entry shows a toast and keeps the previous keyword and results.
        if (word.isBlank()) {
            showToast("请输入搜索内容")
            return
        }
        keyword = word
        viewModel.setKeyword(word)
    }
}
