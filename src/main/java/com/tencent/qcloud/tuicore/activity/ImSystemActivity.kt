/*
 * Shows one IM conversation of system-style notices as a paged, pull-to-refresh list and routes
 * taps on each notice to another screen. The account whose history is shown comes from the
 * launching intent and decides the title, the entity type passed to the adapter, and whether taps
 * are handled. loadMessages fetches C2C history in pages of 20 from the IM SDK, using the last raw
 * message of the previous page as the cursor. It decodes each custom element's UTF-8 JSON into a
 * CustomBean wrapped in IMMessageEntity, then replaces or appends the adapter data. Child-view
 * clicks and whole-item clicks are dispatched separately on messageType, and the two tables differ
 * in places.
 */
package com.tencent.qcloud.tuicore.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.R
import com.tencent.qcloud.tuicore.bean.CustomBean
import com.tencent.qcloud.tuicore.bean.IMMessageEntity
import com.ralnonia.core.base.BaseActivity
import com.ralnonia.core.bean_local.PostDetailQueryBean
import com.ralnonia.core.net.ktx.asApiAction
import com.ralnonia.core.net.repository.RalnoniaRequest
import com.ralnonia.core.picture.MediaPickHelper
import com.ralnonia.core.views.TitleLayout
import app.im.kit.config.service.CustomerServiceConfig
import app.brivizo.core.MessageHelper
import app.util2.setOnItemChildClick
import app.util2.setOnItemClick
import app.util2.ToastUtils
import app.lyx.scope.netScope
import app.user.AppPrefs
import app.user.UserSession
import app.util.EmptyViewFactory
import app.util.JsonUtils
import app.util.WebJumpHelper
import kotlinx.coroutines.flow.flow

//互动消息 系统消息
@Route(path = "/uicore/ImSystemActivity")
class ImSystemActivity : BaseActivity() {
    /**
     * Set in initUI and read by both click listeners and the history callback, so initUI must run
     * before any of them fire.
     */
    private lateinit var imSystemAdapter: ImSystemAdapter
    private lateinit var titleContainer: View
    private lateinit var refreshLayout: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView

    /**
     * Paging cursor for getC2CHistoryMessageList: null asks for the newest page, otherwise the
     * page older than this message; it is cleared on refresh and advanced after each successful
     * page.
     */
    private var lastMessage: V2TIMMessage? = null
    /**
     * Holds the default until initUI reads the intent extra; every later branch on the official or
     * other accounts compares against this value.
     */
    private var accId: String = CustomerServiceConfig.INTERACTIVE_ACCOUNT

    /**
     * The four views must be looked up before initUI, because initUI wires listeners and starts
     * the first load against them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_im_system)
        titleContainer = findViewById(R.id.ll_title)
        refreshLayout = findViewById(R.id.srl_interactive)
        recyclerView = findViewById(R.id.rcv_interactive)
        initUI()
    }

    private fun initUI() {
        // A missing extra, or no intent at all, leaves the interactive account, so an unknown
        // caller still gets a working list.
        intent?.let {
            accId = it.getStringExtra("InteractiveActivity.ACCID") ?: CustomerServiceConfig.INTERACTIVE_ACCOUNT
        }
        // Any account id not among the four known ones falls through to the generic list title;
        // for example an id equal to WALLET_ACCOUNT gives the wallet title.
        val title = when (accId) {
            CustomerServiceConfig.INTERACTIVE_ACCOUNT -> "互动消息"
            CustomerServiceConfig.WALLET_ACCOUNT -> "钱包消息"
            CustomerServiceConfig.SYSTEM_ACCOUNT -> "系统消息"
            CustomerServiceConfig.OFFICIAL_ACCOUNT -> getString(R.string.app_name)
            else -> "消息列表"
        }
        TitleLayout(this, titleContainer).setTitleText(title)
            .addLeftImage(R.drawable.ic_back_arrow) { onBackPressed() }.apply {
                // Only the official account gets the right-hand badge drawable beside the title
                // text, with 10 px of padding between them.
                if (accId == CustomerServiceConfig.OFFICIAL_ACCOUNT) {
                    getTitle().setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_renzheng,
                        0
                    )
                    getTitle().compoundDrawablePadding = 10
                }
            }


        // isRefreshing is set before loadMessages so that its check skips the modal loading dialog
        // during a pull-to-refresh and only the spinner shows.
        refreshLayout.setOnRefreshListener {
            refreshLayout.isRefreshing = true
            loadMessages(true)
        }

        // Load-more fires when the list is scrolled within 5 items of its end, but never while the
        // first page does not fill the screen.
        ImSystemAdapter().apply {
            loadMoreModule.apply {
                isEnableLoadMoreIfNotFullPage = false
                isEnableLoadMore = true
                preLoadNumber = 5
                setOnLoadMoreListener {
                    loadMessages(false)
                }
            }
            // The field is assigned inside apply, so it is already set when run attaches the same
            // adapter to the RecyclerView.
            imSystemAdapter = this
        }.run {
            this@ImSystemActivity.recyclerView.adapter = this
        }

        // Child-view clicks are ignored entirely for the official account, whatever the message
        // type.
        imSystemAdapter.setOnItemChildClick { _, view, position ->
            if (accId == CustomerServiceConfig.OFFICIAL_ACCOUNT) return@setOnItemChildClick
            val message = imSystemAdapter.data[position].message
            // Which child was tapped only matters for type 12 here; type 35 checks the content
            // view instead.
            val isAvatar = view.id == R.id.iv_msg_avatar
            // Types whose branch is empty swallow the tap on purpose; anything not listed falls to
            // the wallet/profile choice at the end.
            when (message.messageType) {
                12 -> {
                    if (isAvatar) {
                        ARouter.getInstance().build("/user/personInfoActivity")
                            .withInt("userId", message.otherUserId)
                            .navigation()
                    } else {
                        ARouter.getInstance().build("/wish/DynamicDetailActivityTradition")
                            .withParcelable(
                                "queryData",
                                PostDetailQueryBean(
                                    trendId = message.trendsId,
                                    queryType = 5
                                )
                            ).navigation()
                    }
                }
                14,
                15,
                16,
                -> {
                    ARouter.getInstance().build("/vip/walletActivity")
                        .navigation()
                }

                30 -> {
                    ARouter.getInstance().build("/vip/walletRecordActivity")
                        .navigation()
                }

                43 -> {
                    // no navigation for this type
                }

                17,
                18,
                19,
                -> {
                    ARouter.getInstance().build("/setting/authenticationCenterActivity")
                        .navigation()
                }

                20 -> {
                    ARouter.getInstance().build("/setting/mineInvitationActivity")
                        .navigation()
                }

                26,
                27,
                -> {
                    ARouter.getInstance().build("/vip/vipActivity")
                        .navigation()
                }
                // Tapping the content text of a type 35 notice opens the post; any other child
                // view of that row opens the other user's profile.
                35 -> {
                    if (view.id == R.id.tv_msg_content) {
                        ARouter.getInstance().build("/wish/DynamicDetailActivityTradition")
                            .withParcelable("queryData", PostDetailQueryBean(
                                trendId = message.trendsId, queryType = 5
                            ))
                            .navigation()
                    } else {
                        ARouter.getInstance().build("/user/personInfoActivity")
                            .withInt("userId", message.otherUserId)
                            .navigation()
                    }
                }
                31,
                32,
                33,
                44 -> {
                    ARouter.getInstance().build("/wish/DynamicDetailActivityTradition")
                        .withParcelable("queryData", PostDetailQueryBean(
                            trendId = message.trendsId, queryType = 5
                        ))
                        .navigation()
                }
                in 49..52 -> {
                    // no navigation for this type
                }
                57 -> {
                    ARouter.getInstance().build("/vip/vipActivity")
                        .navigation()
                }
                61 -> {
                    // no navigation for this type
                }
                62 -> {
                    ARouter.getInstance().build("/user/personInfoActivity")
                        .withInt("userId", UserSession.userId)
                        .navigation()
                }
                63 -> {
                    ARouter.getInstance().build("/setting/authenticationCenterActivity")
                        .withInt("index", 1)
                        .navigation()
                }
                64 -> {
                    ARouter.getInstance().build("/dynamic/dynamicReleaseActivity")
                        .navigation()
                }
                65 -> {
                    ARouter.getInstance().build("/main/mainActivity")
                        .withInt("jumpIndex",2)
                        .navigation()
                }
                66 -> {
                    // no navigation for this type
                }
                else -> {
                    // Unlisted types open the wallet record screen when the message reports itself
                    // as wallet-related, and the other user's profile otherwise.
                    if (message.isAboutWallet()) {
                        ARouter.getInstance().build("/vip/walletRecordActivity")
                            .navigation()
                    } else {
                        ARouter.getInstance().build("/user/personInfoActivity")
                            .withInt("userId", message.otherUserId)
                            .navigation()
                    }
                }
            }
        }

        // Whole-row clicks run the full table for every account; the official account is only
        // special-cased in the final fallback below.
        imSystemAdapter.setOnItemClick { _, view, position ->
            val message = imSystemAdapter.data[position].message
            Log.e("测试啊",message.messageType.toString())
            when (message.messageType) {
                7,
                8,
                -> {
                    // A type 7 or 8 notice without a photo does nothing instead of opening an
                    // empty viewer.
                    val trendsPhoto = message.trendsPhoto ?: return@setOnItemClick
                    MediaPickHelper.startPhotoView(this@ImSystemActivity, listOf(trendsPhoto))
                }
                12 -> {
                    ARouter.getInstance().build("/wish/DynamicDetailActivityTradition")
                        .withParcelable(
                            "queryData",
                            PostDetailQueryBean(
                                trendId = message.trendsId,
                                queryType = 5
                            )
                        ).navigation()
                }
                13 -> {
                    ARouter.getInstance().build("/vip/walletRecordActivity")
                        .navigation()
                }
                16,
                15,
                14,
                -> {
                    ARouter.getInstance().build("/vip/walletActivity")
                        .navigation()
                }

                30 -> {
                    ARouter.getInstance().build("/vip/walletRecordActivity")
                        .navigation()
                }

                17,
                18,
                19,
                -> {
                    ARouter.getInstance().build("/setting/authenticationCenterActivity")
                        .navigation()
                }

                20 -> {
                    ARouter.getInstance().build("/setting/mineInvitationActivity")
                        .navigation()
                }

                26,
                27,
                -> {
                    ARouter.getInstance().build("/vip/vipActivity")
                        .navigation()
                }
                42 -> {
                    ARouter.getInstance().build("/user/personInfoActivity")
                        .withInt("userId", message.otherUserId)
                        .navigation()
                }
                in 49..52 -> {
                    Log.e("1测试啊",message.jumpType.toString()+"=="+message.jumpPath)
                    // Types 49 to 52 carry their own target in jumpType and jumpPath; a jumpType
                    // other than 1 to 5 does nothing.
                    when (message.jumpType) {
                        1 -> {
                            val path = message.jumpPath?.trim()
                            // When hasCarryToken is non-zero the session token is appended, so a
                            // path "P" becomes "P?token=<token>&type=android"; with 0 the trimmed
                            // path is passed through unchanged.
                            val url = if (message.hasCarryToken != 0) "$path?token=${UserSession.token}&type=android" else path
                            ARouter.getInstance().build("/setting/webviewActivity")
                                .withString("url", url)
                                .withString("title", message.message)
                                .withBoolean("header", true)
                                .navigation()
                        }
                        2 -> {
                            val path = message.jumpPath?.trim().orEmpty()
                            // Only this single in-app route is accepted for jumpType 2; any other
                            // path, including a blank one, shows an error toast.
                            if (path.isNotBlank() && path == "/main/ralnoniaCheckResultActivity") {
                                // The destination depends on server state, so the check status is
                                // fetched first inside netScope and navigation happens in the
                                // success callback.
                                netScope {
                                    flow { emit(RalnoniaRequest().queryUserRalnoniaCheckStatus()) }
                                        .asApiAction()
                                        .onSuccess {
                                            // A null response body ends the callback with no
                                            // navigation and no config change.
                                            it ?: return@onSuccess
                                            val config = AppPrefs.getAppConfig()
                                            // The cached app config is updated with the fresh
                                            // resultPage and saved back as JSON; without a cached
                                            // config that step is skipped but navigation still
                                            // happens.
                                            if (config != null) {
                                                config.resultPage = it.resultPage
                                                AppPrefs.setAppConfig(JSON.toJSONString(config))
                                            }
                                            // appearanceStatus picks the screen: true opens the
                                            // result screen for the current user, false opens the
                                            // check home screen.
                                            if (it.appearanceStatus) {
                                                ARouter.getInstance().build("/main/ralnoniaCheckResultActivity")
                                                    .withInt("userId", UserSession.userId)
                                                    .navigation()
                                            } else {
                                                ARouter.getInstance().build("/main/ralnoniaCheckHomeActivity").navigation()
                                            }
                                        }.action()
                                }
                            } else {
                                ToastUtils.showToast("跳转出错啦，请联系客服")
                            }
                        }
                        3 -> {
                            // Same token rule as jumpType 1, but the URL is handed to
                            // WebJumpHelper with the adapter's context instead of the in-app
                            // webview route.
                            val path = message.jumpPath.trim()
                            val url = if (message.hasCarryToken != 0) "$path?token=${UserSession.token}&type=android" else path
                            WebJumpHelper.openWebPage(imSystemAdapter.context, url)
                        }
                        4 -> {
                            // Opens a single-photo viewer on trendsPhoto, as types 7 and 8 do, but
                            // without their null check.
                            MediaPickHelper.startPhotoView(this@ImSystemActivity, listOf(message.trendsPhoto))
                        }
                        5 -> {
                            ARouter.getInstance().build("/dynamic/videoPlayActivity")
                                .withSerializable("videoUrl", message.videoPath)
                                .navigation()
                        }
                    }
                }
                57 -> {
                    ARouter.getInstance().build("/vip/vipActivity")
                        .navigation()
                }
                61 -> {
                    // no navigation for this type
                }
                62 -> {
                    ARouter.getInstance().build("/user/personInfoActivity")
                        .withInt("userId", UserSession.userId)
                        .navigation()
                }
                63 -> {
                    ARouter.getInstance().build("/setting/authenticationCenterActivity")
                        .withInt("index", 1)
                        .navigation()
                }
                64 -> {
                    ARouter.getInstance().build("/dynamic/dynamicReleaseActivity")
                        .navigation()
                }
                65 -> {
                    ARouter.getInstance().build("/main/mainActivity")
                        .navigation()
                }
                else -> {
                    // Fallback checks run in order: wallet-related first, then a non-zero
                    // trendsId, then the official account, then the other user's profile. For
                    // example, an official notice with trendsId 0 that is not wallet-related does
                    // nothing.
                    when {
                        message.isAboutWallet() -> {
                            ARouter.getInstance().build("/vip/walletRecordActivity").navigation()
                        }
                        message.trendsId != 0 -> {
                            // A failure notice that still carries a post id is not opened, so it
                            // never reaches the post detail screen.
                            if (message.isFailSystemMsg()){
                            }else{
                                ARouter.getInstance().build("/wish/DynamicDetailActivityTradition")
                                    .withParcelable("queryData", PostDetailQueryBean(
                                        trendId = message.trendsId, queryType = 5
                                    ))
                                    .navigation()
                            }
                        }
                        accId == CustomerServiceConfig.OFFICIAL_ACCOUNT -> {

                        }
                        else -> {
                            ARouter.getInstance().build("/user/personInfoActivity")
                                .withInt("userId", message.otherUserId)
                                .navigation()
                        }
                    }
                }
            }
        }

        // The first load starts only after the adapter and both listeners are in place, so the
        // first page can be tapped as soon as it appears.
        loadMessages(true)
    }

    /**
     * Official-account rows are built with entity type 2 and all other accounts with 1; the
     * adapter receives this in every IMMessageEntity.
     */
    private fun loadMessages(isRefresh: Boolean) {
        val type = if (accId == CustomerServiceConfig.OFFICIAL_ACCOUNT) 2 else 1
        // The modal dialog is only for a first load or a refresh the user did not start by
        // pulling; load-more pages show no dialog.
        if (!refreshLayout.isRefreshing && isRefresh) {
            getLoadingDialog().show()
        }
        // Clearing the cursor makes a refresh fetch from the newest message again instead of
        // continuing the old paging.
        if (isRefresh) lastMessage = null

        // Asks for up to 20 messages of this account's one-to-one history, older than lastMessage,
        // or the newest 20 when it is null.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(
            accId,
            20,
            lastMessage,
            object : V2TIMValueCallback<List<V2TIMMessage>> {
                override fun onSuccess(list: List<V2TIMMessage>?) {
                    // Stopping the spinner and marking the conversation read happen on every
                    // successful page, including load-more pages.
                    refreshLayout.isRefreshing = false
                    MessageHelper.markRead(accId)
                    // Only messages with custom-element data become rows; other messages are
                    // dropped, so a full page of 20 can produce fewer rows.
                    val newDataSource = buildList {
                        list?.run {
                            // The cursor follows the raw SDK list, including dropped messages, so
                            // the next page starts after everything already seen. A null list
                            // leaves it unchanged.
                            lastMessage = lastOrNull()
                            forEach {
                                it?.customElem?.data?.let { data ->
                                    try {
                                        val content = String(data,Charsets.UTF_8)
                                        // If the JSON parses to null, the non-null assertion
                                        // throws inside the try, and that message is skipped like
                                        // any other parse failure.
                                        add(IMMessageEntity(type, JsonUtils.fromJson(content, CustomBean::class.java)!!, it))
                                    } catch (e: Throwable) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    }
                    // Refresh replaces the whole list; a load-more page is appended below the
                    // existing rows.
                    if (isRefresh) {
                        imSystemAdapter.setList(newDataSource)
                    } else {
                        imSystemAdapter.addData(newDataSource)
                    }
                    // The raw page size decides whether more history exists: 20 returned keeps
                    // load-more active, while 7, 0 or null ends it.
                    if (list.isNullOrEmpty() || list.size < 20) {
                        imSystemAdapter.loadMoreModule.loadMoreEnd(true)
                    } else {
                        imSystemAdapter.loadMoreModule.loadMoreComplete()
                    }
                    getLoadingDialog().dismiss()
                    // The empty view is set again after every successful load and only appears
                    // when the adapter has no rows.
                    imSystemAdapter.setEmptyView(
                        EmptyViewFactory.createEmptyViewForType(
                            this@ImSystemActivity,
                            9
                        )
                    )
                }

                // On a failed refresh the current rows stay on screen; only a failed load-more
                // page is reported to the load-more module so the user can retry it.
                override fun onError(code: Int, desc: String?) {
                    Log.e(
                        "ImSystemActivity",
                        "loadChatMessages getC2CHistoryMessageList failed, code = $code, desc = $desc"
                    )
                    getLoadingDialog().dismiss()
                    refreshLayout.isRefreshing = false
                    if (!isRefresh) {
                        imSystemAdapter.loadMoreModule.loadMoreFail()
                    }
                }
            })
    }

    companion object
}
