/*
 * Shows a search screen with three sections: search history, a hot topic ranking and a set of
 * discovery words. Each section is filled by its own WorldSearchViewModel request launched in
 * netScope. initData wires the adapters and listeners once, and onResume calls loadAllData, so
 * every return to the screen refetches all three lists. Typed text, a tapped history entry and a
 * tapped discovery word all go through navigateToSearchResult, while a tapped hot topic opens the
 * topic page instead. History rows can be removed one by one, or all at once after a confirm
 * dialog.
 */
package com.ralnonia.home.page.search

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.ralnonia.core.base.BindingActivity
import com.ralnonia.core.bean.TopicSearchHistoryBean
import app.lyx.scope.netScope
import com.ralnonia.core.dialog.SimpleDialog
import app.util2.ToastUtils
import app.util2.clickWithDelay
import app.util2.setOnChildClick
import app.util2.setOnItemClick
import app.binding.LayoutState
import com.ralnonia.beautypark.R
import com.ralnonia.home.adapter.TopicRankAdapter
import com.ralnonia.home.adapter.TopicSearchHistoryAdapter
import com.ralnonia.home.databinding.ActivityUserSearchBinding
import com.ralnonia.home.page.search.vm.WorldSearchViewModel

@Route(path = "/dynamic/userSearchActivity")
class UserSearchActivity : BindingActivity<ActivityUserSearchBinding>() {

    /**
     * Shared by every loader and delete method below; each calls it inside netScope and checks
     * isSucceed before touching the views.
     */
    private val searchViewModel by viewModels<WorldSearchViewModel>()
    // lazy 委托，首次访问时才初始化 historyAdapter
    private val historyAdapter by lazy {
        TopicSearchHistoryAdapter().apply {
            // Only a tap on the row's iv_del view deletes; other child clicks are ignored.
            setOnChildClick { _, v, position ->
                if (v.id == R.id.iv_del) {
                    deleteHistory(data[position], position)
                }
            }
            setOnItemClick { _, _, position ->
                navigateToSearchResult(data[position].content)
            }
        }
    }

    // lazy 委托，首次访问时才初始化 discoveryAdapter
    private val discoveryAdapter by lazy {
        // Reuses the history row layout with plain strings, so the delete icon from that layout
        // has to be hidden in convert.
        object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_topic_search_history), LoadMoreModule {
            init {
                setOnItemClick { _, _, position ->
                    navigateToSearchResult(data[position])
                }
            }

            override fun convert(holder: BaseViewHolder, item: String) {
                holder.getView<TextView>(R.id.tv_content).text = item

                holder.getView<View>(R.id.iv_del).visibility = View.GONE
            }
        }
    }

    // lazy 委托，首次访问时才初始化 topicRankAdapter
    private val topicRankAdapter by lazy { TopicRankAdapter() }

    /**
     * The position is the one captured at click time and is used for removeAt only after the
     * request succeeds.
     */
    private fun deleteHistory(item: TopicSearchHistoryBean, position: Int) {
        netScope {
            searchViewModel.deleteSearchHistory(item.historySearchRecordId).run {
                if (isSucceed) {
                    historyAdapter.removeAt(position)
                    // Removing below ten rows triggers a refetch to refill the list, e.g. ten rows
                    // minus one leaves nine, so loadSearchHistory runs.
                    if (historyAdapter.data.size < 10) {
                        loadSearchHistory()
                    }
                    // This check runs on the local list right after removeAt, before the
                    // asynchronous refetch returns, so removing the last row hides the section at
                    // once.
                    if (historyAdapter.data.size <= 0) {
                        binding.llHistory.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * The three requests are launched independently, and none waits for another.
     */
    private fun loadAllData() {
        loadSearchHistory()
        loadHotTopicRank()
        loadDiscoveryList()
    }

    private fun navigateToSearchResult(content: String) {
        // The result page receives the query under the "content" extra.
        ARouter.getInstance().build("/dynamic/dynamicSearchUserResultActivity")
            .withString("content", content)
            .navigation()
    }

    private fun initClickListeners() {
        binding.apply {
            imgBack.clickWithDelay {
                onBackPressed()
            }
            tvSearch.clickWithDelay {
                submitSearch()
            }
            imgDeleteHistory.clickWithDelay {
                showClearHistoryDialog()
            }
            etSearch.setUpCallback { _, editText, clearButton, _ ->
                editText.hint = "搜索话题/动态/用户"
                // Returning false leaves the editor action unconsumed, so the default handling
                // still runs after submitSearch.
                editText.setOnEditorActionListener { v, actionId, event ->
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        submitSearch()
                    }
                    false
                }

                // 监听编辑框内容, 显示/隐藏清空按钮
                editText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        // A null or empty text hides the clear button, and any character shows it.
                        clearButton.visibility = if (s?.isNotEmpty() == true) View.VISIBLE else View.GONE
                    }
                })

                clearButton.setImageResource(R.drawable.ic_clear_text_white)
            }
        }
    }

    private fun initViews() {
        // An optional "searchText" extra prefills the search box. Without it, the box starts
        // empty.
        val initialText = intent.getStringExtra("searchText")
        initialText?.let { binding.etSearch.setContent(it) }

        binding.rcvHot.layoutManager = LinearLayoutManager(this)
        binding.rcvHot.adapter = topicRankAdapter
        // Hot topic taps open the topic page with the "topic" extra rather than the search result
        // page.
        topicRankAdapter.setOnItemClick { _, _, position ->
            val topic = topicRankAdapter.data[position].content
            ARouter.getInstance().build("/dynamic/dynamicWithTopicActivity")
                .withString("topic", topic).navigation()
        }

        binding.rcvSearchHistory.layoutManager = FlexboxLayoutManager(this)
        binding.rcvSearchHistory.adapter = historyAdapter

        binding.rcvDiscovery.layoutManager = FlexboxLayoutManager(this)
        binding.rcvDiscovery.adapter = discoveryAdapter

        // Only the discovery list is refetched here; history and hot topics are left as they are.
        binding.imgRefresh.clickWithDelay {
            loadDiscoveryList()
        }
    }

    private fun submitSearch() {
        // Trimming first means input of only spaces becomes "" and shows the toast instead of
        // navigating.
        val searchContent = binding.etSearch.getContent().toString().trim()
        if (searchContent.isNotBlank()) {
            navigateToSearchResult(searchContent)
        } else {
            ToastUtils.showToast("请输入搜索内容")
        }
    }

    private fun loadDiscoveryList() {
        netScope {
            searchViewModel.queryRandomSearchWords().run {
                if (isSucceed) {
                    // A null or empty result hides the whole discovery section, but setList still
                    // runs with that data.
                    binding.llDiscovery.visibility = if (data.isNullOrEmpty()) View.GONE else View.VISIBLE
                    discoveryAdapter.setList(data)
                    // Assigning the adapter again makes the RecyclerView rebind its views from
                    // scratch.
                    binding.rcvDiscovery.adapter = discoveryAdapter
                }
            }
        }
    }

    private fun loadSearchHistory() {
        netScope {
            searchViewModel.querySearchHistory().run {
                if (isSucceed) {
                    // Same pattern as discovery: the section is shown only when the returned list
                    // has items.
                    binding.llHistory.visibility = if (data.isNullOrEmpty()) View.GONE else View.VISIBLE
                    historyAdapter.setList(data)
                    binding.rcvSearchHistory.adapter = historyAdapter
                }
            }
        }
    }

    private fun loadHotTopicRank() {
        netScope {
            searchViewModel.queryHotTopics().run {
                if (isSucceed) {
                    // No visibility change here, so the hot section stays visible even when the
                    // list is empty.
                    topicRankAdapter.setList(data)
                }
            }
        }
    }

    private fun showClearHistoryDialog() {
        object : SimpleDialog(this@UserSearchActivity) {
            override fun bindViews(
                dialog: Dialog,
                title: TextView,
                message: TextView,
                cancel: TextView,
                ok: TextView
            ) {
                title.text = "清空历史搜索"
                message.apply {
                    text = "历史记录清除后无法恢复，是否清除全部"
                    gravity = Gravity.CENTER
                }
                cancel.text = "取消"
                ok.apply {
                    text = "清除"
                    setTextColor(ContextCompat.getColor(this@UserSearchActivity, R.color.main_dialog_btn_red))
                    // The dialog is dismissed before the request is launched, so the request's
                    // result is reported only through the list and the toast.
                    clickWithDelay {
                        dialog.dismiss()
                        deleteAllHistory()
                    }
                }
            }
        }.show()
    }

    override fun createBindingConfig(): LayoutState {
        return LayoutState(R.layout.activity_user_search)
    }

    /**
     * Runs once to set up views and listeners, while data loading is left to onResume.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initViews()
        initClickListeners()
    }

    /**
     * Refetches all three lists on every resume, including the first one after creation.
     */
    override fun onResume() {
        super.onResume()
        loadAllData()
    }

    private fun deleteAllHistory() {
        netScope {
            // When the request succeeds, the history list is cleared locally and its section is
            // hidden; when it fails, the rows stay and the returned msg is toasted.
            searchViewModel.queryHotSearch().run {
                if (isSucceed) {
                    historyAdapter.setList(null)
                    binding.llHistory.visibility = View.GONE
                } else {
                    ToastUtils.showToast(msg)
                }
            }
        }
    }
}
