/*
 * Shows the image and video messages of one conversation in a four-column grid, with a month
 * header item before the first entry of each month. loadPage asks the IM SDK's local message
 * search for pages of 100 items, and the load-more module calls loadNextPage to fetch later pages
 * until totalPage is reached. pageIndex, totalPage and dateHeaders carry state across callbacks,
 * so the first page resets them and the list. Tapping a tile opens the loaded media in
 * MediaViewActivity, and the operate button toggles select mode.
 */
package com.tencent.qcloud.tuikit.tuisearch.ui.page

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tuikit.tuisearch.util.SearchGrouper
import app.util2.AdapterListeners
import app.util2.DateUtil
import app.util2.DensityUtil
import app.util2.clicks
import app.util2.toMillis
import app.binding.dialog.BottomDialog
import app.util.EmptyViewFactory
import app.widget.rv.addDecoration
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageSearchParam
import com.tencent.imsdk.v2.V2TIMMessageSearchResult
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.component.activities.BaseLightActivity
import com.tencent.qcloud.tuikit.tuisearch.R
import com.tencent.qcloud.tuikit.tuisearch.bean.MessageInfo
import com.tencent.qcloud.tuikit.tuisearch.bean.SearchDataBean
import com.ralnonia.core.bean.HeaderBean
import com.ralnonia.core.lyx.rv.decoration.RvDivOrientation
import java.util.Date

class TUIC2CHistoryActivity : BaseLightActivity() {

    private lateinit var mRvHistory: RecyclerView
    private lateinit var mTvOperate: TextView
    private lateinit var mDeleteLayout: LinearLayout
    /**
     * Set from the "ConversationId" extra, or from the "userId" extra the chat settings pass; the
     * first loadPage reads it, so the activity must be started with one of them.
     */
    private lateinit var mConversationId: String
    private var searchData: SearchDataBean? = null

    /**
     * Whether tiles are in selection mode; it is mirrored into picAdapter.isSelectMode on every
     * toggle.
     */
    private var selectMode: Boolean = false
    /**
     * Holds the index of the last page requested, stepped back when a later page fails to load;
     * loadNextPage increments it before asking.
     */
    private var pageIndex: Int = 0
    /**
     * Page count derived from the last search result; 0 means no result has arrived yet or the
     * search found nothing, and loadPage then does not stop early.
     */
    private var totalPage: Int = 0

    private val picAdapter: PicHistoryAdapter by lazy {
        PicHistoryAdapter().apply {
            loadMoreModule.apply {
                // Load-more stays off while the first page doesn't fill the screen, and it fires
                // when the list is within 5 items of its end.
                isEnableLoadMoreIfNotFullPage = false
                isEnableLoadMore = true
                preLoadNumber = 5
            }
            loadMoreModule.setOnLoadMoreListener {
                loadNextPage()
            }
            AdapterListeners.setOnItemClick(this) { _, _, position ->
                val item = picAdapter.data[position].bean ?: return@setOnItemClick
                val dataList = picAdapter.data.filter { it.bean != null }.map { it.bean!! }
                // The index is taken within the header-free list, not the adapter: for [header, A,
                // B, header, C], tapping C at position 4 gives [A, B, C] and i = 2.
                val i = dataList.indexOfFirst { it.id == item.id }
                MediaViewActivity.Launcher.start(this@TUIC2CHistoryActivity, dataList, i)
            }
        }
    }

    private val pageSize = 100

    /**
     * Month labels that already have a header item, so a month spanning two pages gets only one
     * header.
     */
    private var dateHeaders = hashSetOf<String>()
    /**
     * Group keys to skip; cleared when page 0 loads.
     */
    private val loadedIds = hashSetOf<String>()

    fun initView() {
        findViewById<View>(R.id.btn_back).clicks {
            finish()
        }

        mTvOperate = findViewById(R.id.tv_operate)
        mTvOperate.clicks {
            setSelectMode(true)
        }

        mRvHistory = findViewById(R.id.rv_list)
        mDeleteLayout = findViewById(R.id.ll_delete)
        mDeleteLayout.clicks {
            showDeletePhotoDialog()
        }

        picAdapter.setEmptyView(EmptyViewFactory.createEmptyViewForType(this, 5))

        // Adds 2dp gaps between tiles in both directions, but none at the grid's outer edges.
        mRvHistory.addDecoration {
            orientation = RvDivOrientation.HORIZONTAL
            defaultSize = DensityUtil.dp2px(2)
            edgeEnabled = false
        }.addDecoration {
            orientation = RvDivOrientation.VERTICAL
            defaultSize = DensityUtil.dp2px(2)
            edgeEnabled = false
        }
        mRvHistory.layoutManager = GridLayoutManager(this, 4)
        mRvHistory.adapter = picAdapter
    }

    private fun loadNextPage() {
        loadPage(++pageIndex)
    }

    private fun loadPage(index: Int) {
        // Stops once the requested index passes the last page: with totalPage = 3, index 3 ends
        // load-more without a search.
        if (index >= totalPage && totalPage != 0) {
            picAdapter.loadMoreModule.loadMoreEnd()
            return
        }
        val param = V2TIMMessageSearchParam().apply {
            messageTypeList = arrayListOf(V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE, V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO)
            conversationID = this@TUIC2CHistoryActivity.mConversationId
            setPageSize(pageSize)
            pageIndex = index
        }
        V2TIMManager.getMessageManager().searchLocalMessages(param, object : V2TIMValueCallback<V2TIMMessageSearchResult> {
            override fun onSuccess(result: V2TIMMessageSearchResult) {
                if (pageIndex == 0) loadedIds.clear()
                val totalCount = result.totalCount
                // Ceiling division: 250 results give 2 full pages plus 1 partial, so 3, and 200
                // results give exactly 2.
                totalPage = if (totalCount % pageSize == 0) {
                    totalCount / pageSize
                } else {
                    (totalCount / pageSize) + 1
                }
                Log.e("xxx", "totalCount:$totalCount, totalPage:$totalPage")
                val list = SearchGrouper.group(result.messageSearchResultItems)
                for (group in list) {
                    if (loadedIds.contains(group.key())) continue
                    Log.e("xxx", "total:${group.total()}")
                    // Group the found messages by month
                    val map = group.items()
                        .groupBy {
                            // groupBy keeps first-seen order, so months appear in the order the
                            // search returned their messages.
                            DateUtil.format(Date(it.msgTime.toMillis()), "yyyy年MM月")
                        }
                    // Clearing on page 0 lets a reload emit every month header again.
                    if (pageIndex == 0) dateHeaders.clear()
                    val dataList = mutableListOf<HeaderBean<MessageInfo>>()
                    map.keys.forEach { date ->
                        if (!dateHeaders.contains(date)) {
                            dataList.add(HeaderBean(isHeader = true, header = date, bean = null))
                            dateHeaders.add(date)
                        }
                        dataList.addAll(map[date]?.map { HeaderBean(isHeader = false, header = "", bean = it) } ?: listOf())
                    }

                    // Page 0 replaces the whole list, and later pages append to it.
                    if (pageIndex == 0) picAdapter.setList(dataList) else picAdapter.addData(dataList)

                    // With totalPage = 3, the response for pageIndex 2 ends load-more, and earlier
                    // pages only complete it so another page can be requested.
                    if (pageIndex + 1 == totalPage) {
                        picAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        picAdapter.loadMoreModule.loadMoreComplete()
                    }
                }
            }

            override fun onError(code: Int, desc: String?) {
                // Steps pageIndex back so the next load-more retries the failed index instead of
                // skipping it; page 0 leaves it at 0.
                if (index > 0) pageIndex = index - 1
                picAdapter.loadMoreModule.loadMoreFail()
            }
        })
    }

    private fun setSelectMode(toggle: Boolean) {
        // The label is chosen from the state before toggling, so entering select mode shows "取消"
        // and leaving it shows "选择".
        if (!selectMode) {
            mTvOperate.text = "取消"
        } else {
            mTvOperate.text = "选择"
        }
        if (toggle) {
            selectMode = !selectMode
            picAdapter.isSelectMode = selectMode
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.act_chat_history)

        // The userId extra is read last, so it overrides ConversationId when both are present; it
        // becomes "c2c_" plus the id.
        intent?.apply {
            getParcelableExtra<SearchDataBean>("SearchDataBean")?.let {
                searchData = it
            }
            getStringExtra("ConversationId")?.let {
                mConversationId = it
            }
            // 聊天设置页“查找聊天记录”只带对方的 userId
            getStringExtra("userId")?.let { mConversationId = "c2c_$it" }
        }

        // initView must come before loadPage, because the search callback updates picAdapter,
        // which only then is attached to the RecyclerView.
        initView()
        loadPage(0)
    }

    private fun showDeletePhotoDialog() {
        picAdapter.getSelectedItems()
        val deleteDialog = BottomDialog(this, "", arrayListOf(
            BottomDialog.BottomButton.createDeleteButton(0)
        ), "") { _, dialog ->
            dialog.dismiss()
        }
        deleteDialog.show()
    }
}
