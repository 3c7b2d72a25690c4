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
import com.ralnonia.core.bean.TopicBean
import com.ralnonia.core.bean.TopicSearchHistoryBean
import com.ralnonia.core.dialog.SimpleDialog
import com.ralnonia.beautypark.R
import com.ralnonia.home.adapter.TopicRankAdapter
import com.ralnonia.home.adapter.TopicSearchHistoryAdapter
import com.ralnonia.home.databinding.ActivityWorldSearchBinding
import com.ralnonia.home.page.search.vm.WorldSearchViewModel
import app.util2.ToastUtils
import app.util2.clickNoFast
import app.util2.onItemChildClick
import app.util2.onItemClick
import app.binding.LayoutState
import app.lyx.scope.netScope

/**
 * Route path used by ARouter to open this screen; callers must use the same string.
 */
@Route(path = "/dynamic/worldSearchActivity")
class WorldSearchActivity : BindingActivity<ActivityWorldSearchBinding>() {

    override fun createBindingConfig(): LayoutState {
        return LayoutState(R.layout.activity_world_search)
    }

    /*
     搜索历史
     */
    private val historyAdapter by lazy {
        TopicSearchHistoryAdapter().apply {
            onItemChildClick { adapter, view, position ->
                if (view.id == R.id.iv_del) {// delete button of a history entry
                    val item = adapter.data[position] as TopicSearchHistoryBean
                    deleteHistory(item, position)
                }
            }
            onItemClick { adapter, view, position ->
                val content = (adapter.data[position] as TopicSearchHistoryBean).content
                navigateToSearchResult(content)
            }
        }
    }

    /*
     热门搜索 随机
     */
    private val mDiscoveryAdapter by lazy {
        object :
            BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_topic_search_history),
            LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: String) {
                holder.getView<TextView>(R.id.tv_content).text = item
                // The history item layout is reused for random words, so its delete button is
                // hidden here.
                holder.getView<View>(R.id.iv_del).visibility = View.GONE
            }
        }.apply {
            onItemClick { adapter, view, position ->
                val item = data[position]
                navigateToSearchResult(item)
            }
        }
    }

    private val searchViewModel: WorldSearchViewModel by viewModels()

    /**
     * 超级话题排行榜adapter
     */
    private val topicRankAdapter by lazy {
        TopicRankAdapter()
    }

    private fun deleteHistory(item: TopicSearchHistoryBean, position: Int) {
        netScope {
            val res = searchViewModel.deleteSearchHistory(item.historySearchRecordId)
            if (res.isSucceed) {
                historyAdapter.removeAt(position)
                // Removing the entry shrinks the list below what the server may hold, so the
                // history is fetched again to top it back up. The refetch runs in its own scope,
                // so the size check below still sees the list before the refetch.
                if (historyAdapter.data.size < 10) {
                    queryHistorySearchRecord()
                }
                // Hides the history block once the last entry is removed, so an empty header does
                // not stay on screen.
                if (historyAdapter.data.size <= 0) {
                    binding.llHistory.visibility = View.GONE
                }
            }
        }
    }

    private fun refreshData() {
        queryHistorySearchRecord()
        queryHotSuperTopicRank()
        queryDiscoveryRandList()
    }

    /**
     * The query goes to the result screen under the key "content", and that screen must read the
     * same key.
     */
    private fun navigateToSearchResult(content: String) {
        ARouter.getInstance()
            .build("/dynamic/dynamicSearchResultActivity")
            .withString("content", content)
            .navigation()
    }

    private fun initClick() {
        binding.imgBack.clickNoFast { onBackPressed() }
        binding.tvSearch.clickNoFast { submitSearch() }
        binding.imgDeleteHistory.clickNoFast {
            showDelHistoryDialog()
        }
        binding.etSearch.setUpCallback { location, editText, drawableEnd, drawableStart ->
            editText.hint = "搜索话题/动态/用户"
            editText.setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) submitSearch()
                // Returning false leaves the action unconsumed, so the default handling of the key
                // still runs after the search starts.
                return@setOnEditorActionListener false
            }
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) = Unit

                // The clear icon is shown only while there is text; null and empty input both hide
                // it.
                override fun afterTextChanged(s: Editable?) {
                    drawableEnd.visibility =
                        if (s?.toString().isNullOrEmpty()) View.GONE else View.VISIBLE
                }
            })
            // Only the icon is set here; its visibility is driven by the watcher above.
            drawableEnd.setImageResource(R.drawable.ic_clear_text_white)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        initUI()
        initClick()
    }

    private fun initUI() {
        val searchText = intent.getStringExtra("searchText")
        // An optional prefilled query; when the extra is absent the field keeps its default state.
        if (searchText != null) binding.etSearch.setContent(searchText)
        binding.rcvHot.layoutManager = LinearLayoutManager(this)
        binding.rcvHot.adapter = topicRankAdapter
        topicRankAdapter.onItemClick { adapter, view, position ->
            val content = (topicRankAdapter.data[position] as TopicBean).content
            ARouter.getInstance().build("/dynamic/dynamicWithTopicActivity").withString("topic", content)
                .navigation()
        }
        binding.rcvSearchHistory.layoutManager = FlexboxLayoutManager(this)
        binding.rcvSearchHistory.adapter = historyAdapter
        binding.rcvDiscovery.layoutManager = FlexboxLayoutManager(this)
        binding.rcvDiscovery.adapter = mDiscoveryAdapter
        binding.imgRefresh.clickNoFast {
            queryDiscoveryRandList()
        }
    }

    private fun submitSearch() {
        // Input is trimmed first, so text made only of spaces counts as empty and gives the toast
        // instead of opening the result screen.
        val content = binding.etSearch.content.toString().trim()
        if (content.isNotBlank()) {
            navigateToSearchResult(content)
        } else ToastUtils.showToast("请输入搜索内容")
    }

    override fun onResume() {
        super.onResume()
        // All three sections are reloaded on every resume, so history recorded on the result
        // screen shows up on return. Each call starts its own request; the order of their replies
        // is not fixed.
        refreshData()
    }

    private fun queryDiscoveryRandList() {
        binding.apply {
            this@WorldSearchActivity.netScope {
                val res = searchViewModel.queryRandomSearchWords()
                if (res.isSucceed == true) {
                    // An empty or null word list hides the whole section rather than showing a
                    // header with no items.
                    llDiscovery.visibility = if (res.data.isNullOrEmpty()) View.GONE else View.VISIBLE
                    mDiscoveryAdapter.setList(res.data)
                    binding.rcvDiscovery.adapter = mDiscoveryAdapter
                }
            }
        }
    }

    private fun queryHistorySearchRecord() {
        binding.apply {
            this@WorldSearchActivity.netScope {
                val res = searchViewModel.querySearchHistory()
                if (res.isSucceed == true) {
                    // An empty or null history hides the section; otherwise it is shown before the
                    // list is filled.
                    llHistory.visibility = if (res.data.isNullOrEmpty()) View.GONE else View.VISIBLE
                    historyAdapter.setList(res.data)
                    rcvSearchHistory.adapter = historyAdapter
                }
            }
        }
    }

    private fun queryHotSuperTopicRank() {
        netScope {
            val hotSuperTopic = searchViewModel.queryHotTopics()
            // On failure the ranking list keeps its previous content and no message is shown.
            if (hotSuperTopic.isSucceed == true) {
                topicRankAdapter.setList(hotSuperTopic.data)
            }
        }
    }

    private fun showDelHistoryDialog() {
        object : SimpleDialog(this) {
            override fun bindViews(
                dialog: Dialog, tvTitle: TextView, tvContent: TextView,
                tvCancel: TextView, tvOk: TextView
            ) {
                tvTitle.text = "清空历史搜索"
                tvContent.text = "历史记录清除后无法恢复，是否清除全部"
                tvContent.gravity = Gravity.CENTER
                tvCancel.text = "取消"
                tvOk.text = "清除"
                tvOk.setTextColor(ContextCompat.getColor(context, R.color.main_dialog_btn_red))
                // The dialog is dismissed before the request starts, so it closes even if clearing
                // fails; a failure is reported by toast in deleteAllHistory.
                tvOk.clickNoFast {
                    dialog.dismiss()
                    deleteAllHistory()
                }
            }
        }.show()
    }

    private fun deleteAllHistory() {
        netScope {
            val res = searchViewModel.queryHotSearch()
            if (res.isSucceed) {
                // Passing null clears the list, so the local history is emptied only after the
                // server reports success.
                historyAdapter.setList(null)
                binding.llHistory.visibility = View.GONE
            } else ToastUtils.showToast(res.msg)
        }
    }

}
