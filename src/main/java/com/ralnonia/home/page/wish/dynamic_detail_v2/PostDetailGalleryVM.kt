/*
 * Holds the state behind a post-detail gallery: an endlessly scrolling list of posts, the current
 * post's detail, its like list, and comment and reply actions. queryDynamicList pages through
 * posts around an anchor post taken from the bound PostDetailQueryBean, appending older pages or
 * prepending newer ones into mInfinityScrollAdapter, and guards itself with queryRunning and
 * endReached. The current post lives in trendsDetail; getCurrentTrendsId, the like loader and the
 * comment and reply calls all read it, and successful deletes or praises write counts back into it
 * in place. bindQueryBean should run before any list or detail query, since the request parameters
 * are read from that bean.
 */
package com.ralnonia.home.page.wish.dynamic_detail_v2

import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.image.loadUrl
import app.lyx.scope.liveData
import app.util.DateUtils
import app.util2.clickDelayed
import app.lyx.toast.showToast
import app.user.SexStyled.Companion.getSexStrokeColorWithDefaults
import net.sydalor.chain.chainOf
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView
import com.ralnonia.core.bean.DynamicBean
import com.ralnonia.core.bean.DynamicCommentBean
import com.ralnonia.core.bean.DynamicReplyBean
import com.ralnonia.core.bean.UserLikeBean
import com.ralnonia.core.bean_local.PostDetailQueryBean
import com.ralnonia.core.net.api.ApiCenter
import com.ralnonia.core.net.http.BaseResponse
import com.ralnonia.core.net.http.PageList
import com.ralnonia.core.net.ktx.ApiResponseFlowChain
import com.ralnonia.core.net.ktx.asApiAction
import com.ralnonia.core.widget.GenderWidget
import com.ralnonia.beautypark.R
import com.ralnonia.home.page.person_v2.UserDetailActivity
import com.ralnonia.home.request.DynamicRequest
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicBoolean

class PostDetailGalleryVM : ViewModel() {

    /**
     * Set by bindQueryBean; while it is null, list queries go out with no anchor id and a null
     * queryType.
     */
    private var queryBean: PostDetailQueryBean? = null
    /**
     * Last older-direction page that loaded successfully; the next older request asks for this
     * plus one.
     */
    private var dynamicPage = 1
    private val pageSize = 30
    /**
     * Set once an older page comes back shorter than pageSize; it blocks further non-refresh older
     * loads until a refresh clears it.
     */
    private var endReached = false
    /**
     * True while a list request is in flight; a second queryDynamicList call made meanwhile
     * returns at once instead of queuing.
     */
    private val queryRunning = AtomicBoolean(false)

    private val loading = MutableLiveData<Boolean>(false)

    private val listLoading = MutableLiveData<Boolean>(false)

    val listLoadingLive: LiveData<Boolean>
        get() = listLoading

    /**
     * 对底部评论列表的出现/隐藏
     */
    private val commentEnabled = MutableLiveData(false)

    /**
     * 对底部点赞列表的出现/隐藏
     */
    private val likeEnabled = MutableLiveData<Boolean>(false)

    private val trendsDetail = MutableLiveData<DynamicBean?>()
    /**
     * These event flows have no replay and no buffer, so an emit made while nothing collects is
     * dropped rather than delivered later.
     */
    private val commentFlow = MutableSharedFlow<Boolean>()
    private val likeFlow = MutableSharedFlow<Boolean>()

    /**
     * Cleared after every like-list load, whether it succeeded or failed.
     */
    val refreshing = MutableLiveData<Boolean>(false)


    val replyLive = MutableLiveData<DynamicReplyBean>()

    var autoRefresh = true

    /**
     * true 允许预加载， false不允许预加载
     */
    private var canPreload = true


    /**
     * 对底部评论列表的出现/隐藏
     */
    val commentEnabledLive: LiveData<Boolean>
        get() = commentEnabled

    val commentEvents: SharedFlow<Boolean> = commentFlow

    val likeEvents: SharedFlow<Boolean> = likeFlow

    /**
     * 对底部点赞列表的出现/隐藏
     */
    val likeEnabledLive: LiveData<Boolean>
        get() = likeEnabled


    val trendsDetailLive: LiveData<DynamicBean?>
        get() = trendsDetail

    fun getCurrentTrendsId(): Int {
        // Prefers the loaded detail, then the id from the query bean, and falls back to 0 when
        // neither is set.
        return trendsDetail.value?.trendsId ?: queryBean?.trendId ?: 0
    }

    private val mDynamicRepository by lazy {
        DynamicRequest()
    }

    fun onCommentSuccess() {
        viewModelScope.launch {
            commentFlow.emit(true)
        }
    }

    fun onLikeChange(like: Boolean) {
        viewModelScope.launch {
            likeFlow.emit(like)
        }
    }

    /**
     * 查询下一页的
     */
    fun queryDynamicList(refresh: Boolean, earlier: Boolean = true) {
        queryRunning.get()
            .let {
                if (it) {
                    // Clearing listLoading here lets the UI drop its spinner for the ignored call.
                    listLoading.value = false
                    return
                }
            }

        // Only older, non-refresh loads stop at the end; a refresh or a newer-direction load still
        // goes out. Example: a page of 12 with pageSize 30 sets endReached, so the next load-more
        // returns here.
        if (endReached && refresh.not() && earlier) {
            listLoading.value = false
            return
        }

        viewModelScope.launch {
            try {
                queryRunning.getAndSet(true)
                try {
                    // A refresh restarts at page 1 and clears endReached; otherwise the page after
                    // dynamicPage is requested, e.g. 3 after page 2.
                    val number = if (refresh) {
                        endReached = false
                        1
                    } else {
                        dynamicPage + 1
                    }

                    val param = WeakHashMap<String, Any>()
                    // Older loads anchor on the entry post from the query bean, adding its time
                    // when the whole bean is known; newer loads anchor on the first post already
                    // in the list and send no anchor if the list is empty.
                    if (earlier) {
                        if (queryBean?.dynamicBean != null) {
                            param["currentDynamicId"] = queryBean?.dynamicBean!!.trendsId
                            param["currentDynamicTime"] = queryBean?.dynamicBean!!.createTime
                        } else if (queryBean?.trendId != null) {
                            param["currentDynamicId"] = queryBean?.trendId
                        }
                    } else {
                        mInfinityScrollAdapter.data.firstOrNull()?.let {
                            param["currentDynamicId"] = it.trendsId
                            param["currentDynamicTime"] = it.createTime
                        }
                    }

                    // Extra filters depend on queryType: 5 adds userId, 3 and 4 add the search
                    // text, 6 adds the coordinates as doubles.
                    param["queryType"] = queryBean?.queryType
                    if (queryBean?.queryType == 5) {
                        param["userId"] = queryBean?.userId
                    }

                    if (queryBean?.queryType == 4 || queryBean?.queryType == 3) {
                        param["content"] = queryBean?.searchKey
                    }

                    if (queryBean?.queryType == 6) {
                        queryBean?.longitude?.let { param["longitude"] = it.toDouble() }
                        queryBean?.latitude?.let { param["latitude"] = it.toDouble() }
                    }

                    // hasSlide is 1 for the earlier direction and 2 otherwise; the newer direction
                    // always asks for page 1 because it is anchored on the current first item
                    // rather than paged.
                    param["hasSlide"] = if (earlier) 1 else 2
                    param["pageNum"] = if (earlier) number else 1
                    param["pageSize"] = pageSize
                    mDynamicRepository.queryTrendsCompat(param)
                        .chainOf()
                        .onSuccess {
                            listLoading.value = false

                            if (earlier) {
                                // dynamicPage only advances on success, so a failed page is
                                // retried with the same number.
                                dynamicPage = number
                                val list = (it?.data ?: emptyList()).toMutableList()
                                // A short or empty page marks the end; a full page of 30 leaves
                                // paging open.
                                if (list.isNullOrEmpty() || list.size < pageSize) {
                                    endReached = true
                                }

                                if (refresh) {
                                    // If the first result is the post the query bean carries, it
                                    // takes over the bean's imgIndex as its photo position.
                                    list.firstOrNull()?.let { curr ->
                                        queryBean?.let { currentQueryBean ->
                                            currentQueryBean.dynamicBean?.let { currentDynamicBean ->
                                                if (curr.trendsId == currentDynamicBean.trendsId) {
                                                    curr.local_photo_index = currentQueryBean.imgIndex
                                                }
                                            }
                                        }
                                    }

                                    // When the list holds only the entry post, the refreshed page
                                    // is appended after it with any duplicate of that post
                                    // removed, keeping the visible item in place; otherwise the
                                    // whole list is replaced.
                                    if (mInfinityScrollAdapter.data.size == 1) {
                                        val firstId = mInfinityScrollAdapter.data.first().trendsId
                                        val firstNewId = list.firstOrNull()
                                        if (firstId == firstNewId?.trendsId) {
                                            list.removeFirstOrNull()
                                        }
                                        mInfinityScrollAdapter.addData(list)
                                    } else {
                                        mInfinityScrollAdapter.setList(list)
                                    }
                                } else {
                                    mInfinityScrollAdapter.addData(list)
                                }
                            } else {
                                // Newer posts are inserted at the top after dropping a first
                                // result that repeats the current first item, then listEvents
                                // fires.
                                val list = (it?.data ?: emptyList()).toMutableList()
                                val firstId = mInfinityScrollAdapter.data.firstOrNull()?.trendsId
                                val firstNewId = list.firstOrNull()
                                if (firstNewId != null) {
                                    if (firstId == firstNewId.trendsId) {
                                        list.removeFirstOrNull()
                                    }
                                }
                                mInfinityScrollAdapter.addData(0, list)

                                viewModelScope.launch {
                                    listFlow.emit(true)
                                }
                            }
                        }
                        .onFailOrError {
                            listLoading.value = false
                        }
                        .action()
                } catch (err: Exception) {
                    err.printStackTrace()
                }
            } finally {
                // Runs on success, failure and exceptions alike, so the busy flag cannot stay set
                // and block later loads.
                listLoading.value = false
                queryRunning.getAndSet(false)
            }
        }
    }

    fun isPreloadable(): Boolean {
        // Preloading needs comments shown, a known entry post and canPreload all true; with no
        // bound bean the answer is false.
        return queryBean?.let { it.showComment && it.dynamicBean != null && canPreload } ?: false
    }

    private val listFlow = MutableSharedFlow<Boolean>()
    val listEvents: SharedFlow<Boolean> = listFlow

    fun refreshDynamicList() {
        // Pulls posts newer than the current first item and prepends them; being a refresh, it
        // also clears endReached.
        queryDynamicList(true, false)
    }

    /**
     * Fetches just the anchor post with queryType 7 and a page size of 1; the request sits in a
     * cold flow, so nothing is sent until the caller runs the returned chain.
     */
    fun queryTrendsDetail(): ApiResponseFlowChain<PageList<DynamicBean>> {
        val param = WeakHashMap<String, Any>()
        queryBean?.let {
            if (it.dynamicBean != null) {
                param["currentDynamicId"] = it.dynamicBean!!.trendsId
            } else if (it.trendId != null) {
                param["currentDynamicId"] = it.trendId
            }
        }
        param["queryType"] = 7
        param["pageNum"] = 1
        param["pageSize"] = 1
        return flow {
            emit(mDynamicRepository.queryTrendsCompat(param))
        }.asApiAction()
    }

    val likeAdapter: BaseQuickAdapter<UserLikeBean, BaseViewHolder> by lazy {
        val adapter = object : BaseQuickAdapter<UserLikeBean, BaseViewHolder>(R.layout.main_item_gallery_gift), LoadMoreModule {
            override fun convert(holder: BaseViewHolder, item: UserLikeBean) {
                holder.getView<ShapeableImageView>(R.id.img_avatar).let { imgAvatar ->
                    imgAvatar.strokeColor = item.getSexStrokeColorWithDefaults(imgAvatar.context)
                    imgAvatar.loadUrl(item.avatar)
                    imgAvatar.clickDelayed {
                        // The item is looked up by adapter position at click time rather than
                        // using the bound item, and office accounts do not open a profile.
                        getItem(holder.bindingAdapterPosition).let {
                            if (it.isOfficeAccount()) return@clickDelayed
                            UserDetailActivity.start(imgAvatar.context, it.userId)
                        }
                    }
                }

                holder.getView<TextView>(R.id.tv_userName).let {
                    it.text = item.userName
                    // The selected state carries the VIP flag.
                    it.isSelected = item.isVip()
                }

                holder.getView<GenderWidget>(R.id.widget_sex).bindUser(item, isOffice = item.isOfficeAccount())

                item.createTimeStamp.let {
                    holder.setText(R.id.tv_time, DateUtils.formatRelative(it))
                }
            }
        }
        // Load-more fires when five items remain before the end, but not while the list does not
        // fill a full page.
        adapter.loadMoreModule.apply {
            isEnableLoadMore = true
            isEnableLoadMoreIfNotFullPage = false
            preLoadNumber = 5
            setOnLoadMoreListener {
                // 加载更多
                loadLike(false)
            }
        }
        return@lazy adapter
    }

    val mInfinityScrollAdapter by lazy {
        PostDetailGalleryAdapter()
    }

    fun updateTrendsDetail(data: DynamicBean) {
        // Skips the assignment when the new bean equals the current one, so observers are not
        // woken for an unchanged post.
        if (trendsDetail.value != data) {
            trendsDetail.value = data
        }
    }

    /**
     * Mutates the current bean in place and then sets the same instance again, because setValue
     * notifies observers even when the reference is unchanged; with no detail the function is
     * skipped but observers are still notified.
     */
    fun applyToTrendsDetail(function: (bean: DynamicBean) -> Unit) {
        val data = trendsDetail.value
        data?.let {
            function(it)
        }
        trendsDetail.value = data
    }

    fun setPreloadEnabled(enabled: Boolean) {
        canPreload = enabled
    }

    fun bindQueryBean(bean: PostDetailQueryBean) {
        queryBean = bean
    }

    fun setLikeEnabled(likeEnabled: Boolean) {
        this.likeEnabled.value = likeEnabled
    }

    fun setCommentEnabled(showComment: Boolean) {
        this.commentEnabled.value = showComment
    }

    fun loadLikeIfEmpty() {
        // Loads the first like page only when the list is empty, so reopening the panel keeps what
        // is already shown.
        if (likeAdapter.data.isEmpty()) {
            loadLike(true)
        }
    }

    private var likePage = 1
    /**
     * Reads trendsDetail, so the detail must be loaded first; likePage advances only on success.
     * Example with pageSize 30: 30 likes calls loadMoreComplete, 29 calls loadMoreEnd(true), which
     * ends loading with the end view hidden.
     */
    fun loadLike(refresh: Boolean) {
        viewModelScope.launch {
            try {
                val number = if (refresh) {
                    1
                } else {
                    likePage + 1
                }

                flow {
                    emit(
                        mDynamicRepository.queryLikeList(
                            trendsDetail.value!!.trendsId,
                            queryPage = number,
                            pageSize = pageSize
                        )
                    )
                }.asApiAction()
                    .onSuccess {
                        likePage = number
                        val list = it?.data ?: emptyList()
                        if (refresh) {
                            likeAdapter.setList(list)
                        } else {
                            likeAdapter.addData(list)
                        }

                        if (list.isNullOrEmpty() || list.size < pageSize) {
                            // 加载完毕
                            likeAdapter.loadMoreModule.loadMoreEnd(true)
                        } else {
                            likeAdapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                    .onFailOrError {
                        likeAdapter.loadMoreModule.loadMoreFail()
                    }
                    .onFinal {
                        refreshing.value = false
                    }
                    .action()
            } catch (err: Exception) {
                likeAdapter.loadMoreModule.loadMoreFail()
            }
        }
    }

    suspend fun queryTrendsMessageList(page: Int): BaseResponse<PageList<DynamicCommentBean>> {
        // Goes through a separate DynamicRequest instance rather than mDynamicRepository; the page
        // number comes from the caller.
        return request.queryTrendsMessage(getCurrentTrendsId(), page)
    }

    fun queryTrendsMessageReply(
        trendsId: Int,
        trendsMessageId: Int,
    ) = liveData {
        // The reply response is emitted unchanged into the returned LiveData.
        emit(mDynamicRepository.queryTrendsMessageReply(trendsId, trendsMessageId))
    }

    fun getLoading(): MutableLiveData<Boolean> {
        return loading
    }

    private val request: DynamicRequest = DynamicRequest()

    fun addTrendsMessageReport(
        reportType: String,
        reportIdentification: Int,
        messageId: Int?,
        replyId: Int?,
    ) = liveData {
        val param = WeakHashMap<String, Any>()
        param["reportType"] = reportType
        param["reportIdentification"] = reportIdentification
        // messageId and replyId are only sent when given, so the same call reports either a
        // message or a reply.
        if (messageId != null) {
            param["messageId"] = messageId
        }
        if (replyId != null) {
            param["replyId"] = replyId
        }
        emit(ApiCenter.dynamicApi.addTrendsMessageReport(param))
    }

    fun deleteTrendsMessageReply(
        messageId: Int,
        replyId: Int,
    ) = liveData {
        val param = WeakHashMap<String, Any>()
        param["trendsId"] = getCurrentTrendsId()
        param["messageId"] = messageId
        param["replyId"] = replyId
        val result = ApiCenter.dynamicApi.deleteTrendsMessageReply(param)
        // On success the response data is stored as the post's messageNum in place, with null
        // becoming 0; the result is emitted either way.
        if (result.isSucceed) {
            applyToTrendsDetail {
                it.messageNum = result.data ?: 0
            }
        }
        emit(result)
    }

    fun addTrendsPraise() {
        // Does nothing until a detail is loaded.
        val mb = trendsDetailLive.value ?: return
        viewModelScope.launch {
            mDynamicRepository.addTrendsPraise(mb.trendsId).chainOf()
                .onSuccess {
                    // The local praise flag flips and praiseNum follows, never going below 0:
                    // liking at 4 gives 5, unliking at 0 stays 0. The like list is then reloaded
                    // from page 1.
                    trendsDetailLive.value?.let {
                        it.praise = !it.praise
                        if (it.praise) {
                            it.trendsPraiseVo.praiseNum += 1
                        } else {
                            it.trendsPraiseVo.praiseNum =
                                (it.trendsPraiseVo.praiseNum - 1).coerceAtLeast(0)
                        }
                    }

                    onLikeChange(mb.praise)

                    loadLike(true)
                }
                .onFailOrError {
                    // Failures only show the server message; the local praise state is left
                    // unchanged.
                    showToast(it.msg)
                }
                .action()
        }
    }

}
