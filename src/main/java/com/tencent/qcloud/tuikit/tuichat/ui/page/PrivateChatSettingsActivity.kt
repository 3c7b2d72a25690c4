/*
 * Shows the settings screen for a one-to-one chat with one peer. onCreate reads a ChatInfoBean and
 * a ChatInfo from the intent. It then asks ChatViewModel for the peer's message info, and only
 * when that query succeeds does it store chatInfoBean and attach the history, report, block, hide
 * and profile handlers. When the intent carried a ChatInfoBean, loadUserInfo separately fetches
 * the peer's profile to fill the header. The block and hide actions call the server first and then
 * flip the matching flag in chatInfoBean, copying it into its switch.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ImageSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.tencent.qcloud.tuicore.activity.ChatRequest
import com.tencent.qcloud.tuicore.dialog.CommonDialog
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.ralnonia.core.base.BaseActivity
import com.ralnonia.core.bean.ChatInfoBean
import com.ralnonia.core.dialog.ImgMsgInfoDialog
import com.ralnonia.core.function.vip.VipDialog
import com.ralnonia.core.lyx.toast.ToastStore
import com.ralnonia.core.net.api.ChatViewModel
import com.ralnonia.core.views.TouchBlockFrameLayout
import app.user.UserSession
import app.util2.DensityUtil
import app.util2.singleClick
import app.lyx.scope.netScope
import app.image.loadUrl
import app.brivizo.core.NavigationUtil
import net.sydalor.chain.responseChain

class PrivateChatSettingsActivity : BaseActivity() {

    /**
     * Assigned only inside the query observer, and every reader is reached through a listener
     * attached after that assignment, so no reader runs while it is uninitialised.
     */
    private lateinit var chatInfoBean: ChatInfoBean
    /**
     * Read from the "chatInfo" extra with a hard cast, so the screen crashes in onCreate if a
     * caller leaves that extra out.
     */
    private lateinit var chatInfo: ChatInfo

    /**
     * Passes the current user's isMan flag into the bean's friend check, so the same bean can give
     * different answers for each side.
     */
    private fun isFriend(): Boolean {
        val isMan = UserSession.instance.isMan
        return chatInfoBean.weAreFriend(isMan)
    }

    // Non-friends who may not see the history get a prompt instead of the message list
    private fun openSearchMsgList() {
        // Only one path shows the dialog: not a friend, the add-friend dialog is needed, both
        // statuses equal 2, and then the gender rule says no. Every other combination opens
        // TUIC2CHistoryActivity with userId and nickName.
        if (isFriend()) {
            val bundle = Bundle()
            bundle.putString("userId", chatInfo.id)
            bundle.putString("nickName", chatInfo.chatName)
            NavigationUtil.navigate(this, "TUIC2CHistoryActivity", bundle)
        } else {
            if ((!chatInfoBean.isNeedShowAddFriendDialog())) {
                val bundle = Bundle()
                bundle.putString("userId", chatInfo.id)
                bundle.putString("nickName", chatInfo.chatName)
                NavigationUtil.navigate(this, "TUIC2CHistoryActivity", bundle)
            } else {
                // Both inequalities are joined by OR, so only the pair (2, 2) falls through to the
                // gender rules. For example, friendStatus 2 with otherFriendApplyStatus 1 opens
                // the history.
                if (chatInfoBean.userFriendInfoVo.friendStatus != 2 || chatInfoBean.userFriendInfoVo.otherFriendApplyStatus != 2) {
                    val bundle = Bundle()
                    bundle.putString("userId", chatInfo.id)
                    bundle.putString("nickName", chatInfo.chatName)
                    NavigationUtil.navigate(this, "TUIC2CHistoryActivity", bundle)
                } else {
                    // Men are refused when privateChatSend is true. Women are refused when
                    // feMailPrivateUseNum is 0.
                    if (UserSession.instance.isMan) {
                        if ((chatInfoBean.userFriendInfoVo.privateChatSend)) {
                            showNotFriendDialog()
                        } else {
                            val bundle = Bundle()
                            bundle.putString("userId", chatInfo.id)
                            bundle.putString("nickName", chatInfo.chatName)
                            NavigationUtil.navigate(this, "TUIC2CHistoryActivity", bundle)
                        }
                    } else {
                        if ((chatInfoBean.feMailPrivateUseNum == 0)) {
                            showNotFriendDialog()
                        } else {
                            val bundle = Bundle()
                            bundle.putString("userId", chatInfo.id)
                            bundle.putString("nickName", chatInfo.chatName)
                            NavigationUtil.navigate(this, "TUIC2CHistoryActivity", bundle)
                        }
                    }
                }
            }
        }
    }

    private lateinit var backButton: ImageView

    private lateinit var reportLayout: LinearLayout


    /**
     * Resolved on first access, which happens after setContentView in the query callback. The
     * click listener goes on this wrapper, and the switch's checked state is only ever assigned
     * from chatInfoBean.block.
     */
    private val blockWrap by lazy { findViewById<TouchBlockFrameLayout>(R.id.switch_block_wrap) }
    private val blockSwitch by lazy { findViewById<SwitchMaterial>(R.id.switch_block) }


    private val invisibleToHeLayout by lazy { findViewById<LinearLayout>(R.id.ll_invisibleToHe) }
    private val invisibleToHeWrap by lazy { findViewById<TouchBlockFrameLayout>(R.id.switch_invisibleToHe_wrap) }
    private val invisibleToHeSwitch by lazy { findViewById<SwitchMaterial>(R.id.switch_invisibleToHe) }

    private lateinit var userLayout: ConstraintLayout
    private val avatarView by lazy { findViewById<ShapeableImageView>(R.id.iv_avatar) }
    private val vipFlagView by lazy { findViewById<ImageView>(R.id.iv_vip_flag) }
    private val userNameText by lazy { findViewById<TextView>(R.id.tv_username) }
    private val userInfoText by lazy { findViewById<TextView>(R.id.tv_user_info) }
    private val viewModel: ChatViewModel by viewModels()

    /**
     * Built once on first use and reused for every tap on the hide switch by a user without VIP.
     */
    private val vipDialog by lazy { VipDialog.newInstance(7) }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_chat_info)

        backButton = findViewById(R.id.btn_back)

        reportLayout = findViewById(R.id.ll_report)


        userLayout = findViewById(R.id.cl_user)

        backButton.singleClick {
            onBackPressed()
        }

        val intentData = intent
        // Stays null when the intent has no "userInfo" extra, and in that case the header profile
        // is never loaded.
        var userInfoBean : ChatInfoBean? = null
        if (intentData != null) {
            userInfoBean = intentData.getParcelableExtra("userInfo")
            chatInfo = intentData.getSerializableExtra ("chatInfo") as ChatInfo

            // Observed with the activity as lifecycle owner. A null or failed result returns
            // early, so none of the row handlers below get attached and those rows do nothing when
            // tapped.
            viewModel.queryUserMessageInfo(this, chatInfo.id).observe(this) {
                if (it == null) return@observe
                if (it.isSucceed ) {
                    val data = it.data ?: return@observe
                    chatInfoBean = data

                    // Attached here rather than in onCreate's body so that openSearchMsgList can
                    // never run before chatInfoBean exists.
                    findViewById<LinearLayout>(R.id.ll_history).singleClick {
                        openSearchMsgList()
                    }
                    reportLayout.singleClick {
                        ARouter.getInstance()
                            .build("/user/personReportActivity")
                            .withInt("userId", data.userId)
                            .navigation()
                    }

                    blockWrap.setOnClickListener { _ ->
                        onBlockSwitchClicked()
                    }
                    // Only VIP users reach toggleHidden. Others see the VIP dialog, and the switch
                    // state is left unchanged.
                    invisibleToHeWrap.setOnClickListener {
                        if (UserSession.instance.hasVip()) {
                            toggleHidden()
                        }else{
                            vipDialog.showWithUniqueTag(supportFragmentManager)
                        }
                    }

                    blockSwitch.isChecked = chatInfoBean.block
                    // hide is nullable, and null is shown as off.
                    invisibleToHeSwitch.isChecked = chatInfoBean.hide == true

                    userLayout.singleClick {
                        ARouter.getInstance()
                            .build("/user/personInfoActivity")
                            .withInt("userId", data.userId)
                            .navigation()
                    }
                }
            }
            if (userInfoBean != null){
                loadUserInfo(userInfoBean)
            }
        }

    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun loadUserInfo(params: ChatInfoBean){
        // Runs inside netScope. responseChain wraps the response, the block passed to onSuccess
        // fills the header, and action() runs the chain. A null personInfo leaves the header
        // untouched.
        netScope {
            val response = ChatRequest().getUserDetail(params.userId)
            responseChain(response).onSuccess { personInfo ->
                if (personInfo != null) {
                    avatarView.loadUrl(personInfo.avatar) {
                        error(R.drawable.img_default_avatar)
                        placeholder(R.drawable.img_default_avatar)
                    }
                    userNameText.text = personInfo.userName
                    if (personInfo.isVip()) {
                        // The gold name colour is applied only for VIP users; other users keep the
                        // layout's colour.
                        userNameText.setTextColor(ContextCompat.getColor(this@PrivateChatSettingsActivity, R.color.gold) )
                    }
                    vipFlagView.visibility = if (personInfo.isVip()) View.VISIBLE else View.GONE
                    val builder = SpannableStringBuilder()
                    // One 5dp circle, tinted with the info text's colour list, is shared by every
                    // separator span.
                    val drawable = GradientDrawable()
                    drawable.setColor(userInfoText.textColors)
                    drawable.shape = GradientDrawable.OVAL
                    drawable.setBounds(0, 0, DensityUtil.dp2px(5), DensityUtil.dp2px(5))
                    // Items are separated by a small dot drawn from the text colour
                    personInfo.userInfoDescList.forEachIndexed { index, text ->
                        if (index != 0) {
                            builder.append(" ")
                            val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_CENTER)
                            val start: Int = builder.length
                            // The "0" is a one-character placeholder that the ImageSpan draws
                            // over. start..end covers exactly that character.
                            val end: Int = builder.append("0").length
                            builder.setSpan(imageSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                            builder.append(" ")
                        }
                        builder.append(text)
                    }
                    // An immutable copy of the builder is what gets displayed.
                    userInfoText.text = SpannedString(builder)
                }
            }.action()
        }
    }

    /**
     * Shown when the history is refused. Its action closes this whole settings screen.
     */
    private fun showNotFriendDialog() {
        val msg = "对方还不是您的好友，解锁私聊即可\n查看历史聊天记录"
        val notFriendDialog: Dialog = ImgMsgInfoDialog(this, msg, R.drawable.ic_friends, "确定", true
        ) { finish() }
        // Neither an outside tap nor back can dismiss it, so the user must press the button and
        // leave the screen.
        notFriendDialog.setCanceledOnTouchOutside(false)
        notFriendDialog.setCancelable(false)
        notFriendDialog.show()
    }

    /**
     * Asks for confirmation only before blocking. Unblocking skips this dialog (see
     * onBlockSwitchClicked).
     */
    private fun showBlockConfirmDialog() {
        val dialog = CommonDialog(
            getString(R.string.pull_black_tip), "加入黑名单", "取消", "拉黑",
            { dialog1->
                toggleBlock()
                dialog1.dismiss() })
        dialog.showWithUniqueTag(supportFragmentManager)
    }

    private fun onBlockSwitchClicked() {
        if (!chatInfoBean.block) {
            showBlockConfirmDialog()
        } else {
            toggleBlock()
        }
    }

    /**
     * The same endpoint serves both block and unblock. The local flag flips only inside the
     * success callback, so the switch follows the server rather than the tap.
     */
    private fun toggleBlock() {
        viewModel.addUserBlock(this, chatInfoBean.userId) {
            chatInfoBean.block = !chatInfoBean.block
            blockSwitch.isChecked = chatInfoBean.block
            ToastStore.show(if (chatInfoBean.block) "拉黑成功" else "已取消拉黑")
        }
    }

    private fun toggleHidden() {
        netScope {
            val response = viewModel.addUserHideNew(chatInfoBean.userId)
            if (response.isSucceed) {
                // A null hide counts as false, so the first successful call sets it to true. A
                // response that is not successful changes nothing and shows no message.
                chatInfoBean.hide = !(chatInfoBean.hide?:false)
                invisibleToHeSwitch.isChecked = chatInfoBean.hide == true
                ToastStore.show(if (chatInfoBean.hide == true) "对其隐身设置成功" else "取消对其隐身")
            }
        }.setExceptionListener { _, _ ->
            ToastStore.show("操作失败,请稍候再试")
        }
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity, bean: ChatInfoBean, chatInfo: ChatInfo) {
            val intent = Intent(activity, PrivateChatSettingsActivity::class.java)
            intent.putExtra("userInfo", bean)
            intent.putExtra("chatInfo", chatInfo)
            activity.startActivityForResult(intent, 51)
        }
    }
}
