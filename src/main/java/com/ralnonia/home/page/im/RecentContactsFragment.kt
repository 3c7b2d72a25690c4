package com.ralnonia.home.page.im

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.qcloud.tuikit.tuiconversation.ui.page.TUIConversationFragment
import com.ralnonia.core.bean.FriendRequestBean
import com.ralnonia.core.net.ktx.asApiAction
import com.ralnonia.beautypark.R
import com.ralnonia.home.adapter.NotificationsHelloAdapter
import com.ralnonia.home.databinding.FragmentRecentContactBinding
import com.ralnonia.home.page.ad.AdFragment
import app.util2.DensityUtil
import app.util2.click
import app.lyx.scope.launch
import app.share.content.NotificationHelper
import app.im.kit.config.service.CustomerServiceConfig
import app.util.DimenUtil
import app.brivizo.push.TuiIMHelper
import app.util2.setOnItemClick
import androidx.recyclerview.widget.GridLayoutManager
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import im.msgtype.MsgTypeBtnBean

class RecentContactsFragment : AdFragment() {

    private lateinit var conversationFragment: TUIConversationFragment
    private lateinit var binding: FragmentRecentContactBinding
    private val friendRequests = mutableListOf<FriendRequestBean>()
    private val viewModel: RecentContactsVm by viewModels()
    private val msgTypeAdapter = MsgTypeBtnAdapter()

    override fun getRootLayout(): ConstraintLayout {
        return requireView().findViewById<ViewGroup>(com.ralnonia.beautypark.R.id.cv_root) as ConstraintLayout
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is stored here because onViewCreated and onResume both read it, and both
        // always run after this.
        return FragmentRecentContactBinding.inflate(inflater, container, false).apply {
            binding = this
        }.root

    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun onPause() {
        super.onPause()

    }

    /**
     * This is cleared only when the close button is tapped, and only for this fragment instance,
     * so a new instance shows the tip again.
     */
    private var showTip = true
    override fun onResume() {
        super.onResume()
        conversationFragment.reloadConversations()
        refreshMsgTypeUnread()
        queryHelloList()
        // Notification permission is checked on every resume, so returning from system settings
        // updates the tip.
        if (showTip) {
            val isEnable = NotificationHelper.isEnabled(requireContext())
            binding.tipMsg.visibility = if (isEnable) View.GONE else View.VISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.refreshLayout.setEnableLoadMore(false)
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableOverScrollDrag(true)
        binding.refreshLayout.setOnRefreshListener {
            conversationFragment.reloadConversations()
        }

        // This observes with the view lifecycle, so callbacks stop once the view is destroyed.
        LiveEventBus.get("ImLoadDataFinish", Int::class.java).observe(viewLifecycleOwner) {
            binding.refreshLayout.finishRefresh()
        }

        binding.ivNotificationsSetting.click {
            ARouter.getInstance().build("/setting/newsSettingActivity")
                .navigation()
        }

        binding.tvOpen.click {
            NotificationHelper.openSettings(requireContext())
        }
        binding.ivClose.click {
            binding.tipMsg.visibility = View.GONE
            showTip = false
        }

        binding.ivCustomerService.click {
            TuiIMHelper.startC2CChat(CustomerServiceConfig.serviceAccount, "星河社区客服")
        }
        setupHelloBanner()
        setupMsgTypeButtons()
        // This is created in onViewCreated, and onResume always runs later, so the lateinit is set
        // before onResume reads it.
        // A recreated view keeps the child that the fragment manager restored; only a new one is added.
        conversationFragment = childFragmentManager.findFragmentById(R.id.fl_conversation) as? TUIConversationFragment
            ?: TUIConversationFragment()
        conversationFragment.setTopOffset(DimenUtil.dp(82f))
        // commitAllowingStateLoss does not throw if state was already saved, but the add is not
        // restored after recreation in that case.
        if (!conversationFragment.isAdded) childFragmentManager.beginTransaction().add(R.id.fl_conversation, conversationFragment)
            .commitAllowingStateLoss()

        // The list's offset follows the app bar: fully expanded it is 82dp, plus 84dp while the
        // greeting banner shows, so 166dp in total. Collapsed it is 0. In between, verticalOffset
        // is zero or negative, so the value shrinks from that sum toward 0 as the bar collapses.
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener(){
            private val collapsedOffset = DimenUtil.dp(82f)
            override fun onStateChanged(appBarLayout: AppBarLayout, state: State, verticalOffset: Int) {
                var offsetHello = 0
                if (binding.banner.visibility ==View.VISIBLE){
                    offsetHello = DimenUtil.dp(84f)
                }
                if (state == State.EXPANDED) {
                    //展开状态
                    conversationFragment.setTopOffset(collapsedOffset+offsetHello)
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    conversationFragment.setTopOffset(0)
                } else {
                    //中间状态
                    conversationFragment.setTopOffset(collapsedOffset+offsetHello+verticalOffset)
                }
            }
        })
    }


    /**
     * 查询好友招呼列表
     */
    fun queryHelloList() {
        launch {
            viewModel.queryFriendApplyList()
                .asApiAction()
                .onSuccess {
                    // A null or empty result hides the banner and leaves friendRequests as it was.
                    val isEnableHello = it.isNullOrEmpty()
                    if (!isEnableHello) {
                        // Clearing first stops the list from gaining duplicate entries, since the
                        // query runs on every resume.
                        friendRequests.clear()
                        friendRequests.addAll(it.orEmpty())
                        binding.banner.visibility = View.VISIBLE
                        binding.banner
                            .setRevealWidth(DensityUtil.dp(22))
                            .setPageMargin(DensityUtil.dp(10))
                            .create(friendRequests)
                        binding.banner.removeDefaultPageTransformer()
                        // 166dp is the expanded offset with the banner shown, 82dp + 84dp,
                        // matching the listener above.
                        conversationFragment.setTopOffset(DimenUtil.dp(166f))

                    } else {
                        binding.banner.visibility = View.GONE
                    }
                }.action()
        }
    }

    private fun acceptOrRefuseFriends(data: FriendRequestBean, type: Int, pos: Int) {
        Log.e("xxx","RecentContactsFrg")
        launch {
            viewModel.acceptOrRefuseFriends(data.userId, type)
                .asApiAction()
                .onSuccess {
                    // pos is the position the adapter reported, and indexes friendRequests, which
                    // the banner was built from.
                    friendRequests.removeAt(pos)
                    binding.banner.visibility =
                        if (friendRequests.isEmpty()) View.GONE else View.VISIBLE
                    binding.banner
                        .setRevealWidth(DensityUtil.dp(22))
                        .setPageMargin(DensityUtil.dp(10))
                        .create(friendRequests)
                    binding.banner.removeDefaultPageTransformer()

                    // 1 = accepted: open a chat with the new friend
                    if (type == 1) {
                        TuiIMHelper.startChat(data.accid,data.userName, 1)
                    }
                }.action()
        }
    }

    /** 互动、钱包、系统、官方消息入口：各自打开 ImSystemActivity */
    private fun setupMsgTypeButtons() {
        msgTypeAdapter.setList(listOf(
            MsgTypeBtnBean(CustomerServiceConfig.INTERACTIVE_ACCOUNT, R.drawable.ic_msg_interactive, "互动消息", 0),
            MsgTypeBtnBean(CustomerServiceConfig.WALLET_ACCOUNT, R.drawable.ic_msg_wallet, "钱包消息", 0),
            MsgTypeBtnBean(CustomerServiceConfig.SYSTEM_ACCOUNT, R.drawable.ic_msg_system, "系统消息", 0),
            MsgTypeBtnBean(CustomerServiceConfig.OFFICIAL_ACCOUNT, R.drawable.ic_msg_official, getString(R.string.app_name), 0)))
        msgTypeAdapter.setOnItemClick { _, _, position ->
            ARouter.getInstance().build("/uicore/ImSystemActivity")
                .withString("InteractiveActivity.ACCID", msgTypeAdapter.data[position].accId)
                .navigation()
        }
        binding.rvBtn.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rvBtn.adapter = msgTypeAdapter
    }

    /** 各入口的未读数和最后一条消息 */
    private fun refreshMsgTypeUnread() {
        V2TIMManager.getConversationManager().getConversationList(0, 100, object : V2TIMValueCallback<V2TIMConversationResult> {
            override fun onSuccess(result: V2TIMConversationResult) {
                msgTypeAdapter.data.forEach { bean ->
                    val conversation = result.conversationList.firstOrNull { it.userID == bean.accId }
                    bean.unReadCount = conversation?.unreadCount ?: 0
                    bean.message = conversation?.lastMessage
                }
                msgTypeAdapter.notifyDataSetChanged()
            }

            override fun onError(code: Int, desc: String?) {
                Log.e("RecentContactsFrg", "conversations failed: $code $desc")
            }
        })
    }

    private fun setupHelloBanner() {
        val adapter = NotificationsHelloAdapter()
        adapter.setHelloListener(object : NotificationsHelloAdapter.HelloListener<FriendRequestBean> {
            override fun onHelloClicked(position: Int, data: FriendRequestBean) {
                // A click sends type 2, and a dismiss sends type 1.
                acceptOrRefuseFriends(data, 2, position)
            }

            override fun onHelloDismissed(position: Int, data: FriendRequestBean) {
                acceptOrRefuseFriends(data, 1, position)
            }
        })
        // Passing the fragment lifecycle ties the banner to it. Auto-play is off, so pages change
        // only by swiping.
        binding.banner.setLifecycleRegistry(lifecycle)
            .setAdapter(adapter)
            .setAutoPlay(false)
    }

}
