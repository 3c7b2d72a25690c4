package com.ralnonia.home.helper

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.ralnonia.core.bean.DynamicBean
import com.ralnonia.core.bean.DynamicReplyBean
import com.ralnonia.core.bean.PraiseBean
import com.ralnonia.core.dialog.SimpleDialog
import com.ralnonia.core.function.vip.VipDialog
import com.ralnonia.core.net.http.BaseResponse
import com.ralnonia.core.net.ktx.ApiResponseFlowChain
import com.ralnonia.core.net.ktx.asApiAction
import com.ralnonia.beautypark.R
import com.ralnonia.home.page.wish.wishdialog.DynamicJuBaoDialog
import com.ralnonia.home.request.DynamicRequest
import com.ralnonia.home.request.UserRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.lyx.scope.netScope
import app.user.UserSession
import app.util2.DensityUtil
import app.util2.ToastUtils
import app.util2.click
import app.binding.dialog.BottomDialog
import app.moment.dialog.MomentInfoDialog
import app.popup.menu.PopupItem
import app.popup.menu.PopupMenu
import app.brivizo.push.TuiIMHelper
import net.sydalor.chain.chain

class DynamicManager(
    val activity: FragmentActivity,
    private val fragmentManager: FragmentManager,
    val lifecycleOwner: LifecycleOwner,
) {

    private val dynamicRequest = DynamicRequest()

    private var juBaoDialog: DynamicJuBaoDialog? = null

    /**
     * Keys 4 and 3 must match the when branches in showDynamicOperationPopup. They are the same
     * keys used by showOtherDynamicOperationDialog.
     */
    private val myMomentOperationPopup: PopupMenu<PopupItem> by lazy {
        PopupMenu.create(
            activity, listOf(
                PopupItem(4, "不感兴趣", R.drawable.main_ic_uninterested),
                PopupItem(3, "举报", R.drawable.main_ic_tip_off, R.drawable.ic_arrow_right)
            )
        )
    }

    private val userRequest = UserRequest()

    private val mVipOfCommit by lazy { VipDialog.newInstance(10) }

    private var listener: DynamicListener? = null

    fun setListener(listener: DynamicListener?) {
        this.listener = listener
    }

    private fun setDontLike(dynamic: DynamicBean) {
        lifecycleOwner.netScope {
            val response = dynamicRequest.addNotInterestTrends2(dynamic.trendsId)
            // The server message is shown whether the request succeeds or fails. The listener is
            // notified only on success.
            ToastUtils.showToast(response.msg)
            if (response.isSucceed) {
                listener?.onDontLike(dynamic)
            }
        }
    }

    private fun showDynamicReportDialog(dynamic: DynamicBean) {
        // The dialog instance is reused between posts. The selection callback below is set again
        // on every call so that the report goes to this dynamic's trendsId.
        if (juBaoDialog == null) {
            juBaoDialog = DynamicJuBaoDialog()
        }
        juBaoDialog?.setOnJubaoItemSelect {
            lifecycleOwner.netScope {
                // The report is sent asynchronously, and the dialog is dismissed right away
                // without waiting for the response.
                val response = dynamicRequest.addTrendsReport2(dynamic.trendsId, it.value)
                ToastUtils.showToast(response.msg)
            }
            juBaoDialog?.dismiss()
        }
        juBaoDialog?.show(fragmentManager, "dynamicJubao")
    }

    private fun deleteTrend(dynamic: DynamicBean) {
        lifecycleOwner.netScope {
            // Only a successful delete notifies the listener. On failure, the server message is
            // shown instead.
            val response = dynamicRequest.deleteTrends2(dynamic.trendsId)
            if (response.isSucceed) {
                ToastUtils.showToast("删除成功")
                listener?.onDeleted(dynamic)
            } else {
                ToastUtils.showToast(response.msg)
            }
        }
    }

    /**
     * 更改了可见范围
     */
    private fun changeVisibleToOther(dynamic: DynamicBean) {
        // On failure, nothing is shown and the listener is not called.
        lifecycleOwner.netScope {
            val response = dynamicRequest.addTrendsOnlyOwn2(dynamic)
            if (response.isSucceed) {
                ToastUtils.showToast("设置成功")
                listener?.onVisibilityChanged(dynamic)
            }
        }
    }

    fun showDynamicOperationPopup(bean: DynamicBean, view: View) {
        if (bean.userId == UserSession.userId) {
            val mutableList: MutableList<PopupItem> = ArrayList()

            if (bean.onlyICanSee()) {
                mutableList.add(PopupItem(1, "设为公开", R.drawable.main_public))
            } else {
                mutableList.add(PopupItem(0, "仅自己可见", R.drawable.main_private))
            }
            mutableList.add(PopupItem(2, "删除", R.drawable.main_delete))
            val popup =
                PopupMenu.create(
                    activity,
                    mutableList,
                    DensityUtil.dp2px(160)
                )
            // Keys 0 and 1 both map to changeVisibleToOther, which toggles the visibility, so the
            // label shown only reflects the current state. These keys must stay in step with the
            // PopupItem keys added above.
            popup.onItemClickListener = { item ->
                when (item.key) {
                    0, 1 -> {
                        changeVisibleToOther(bean)
                    }
                    2 -> {
                        showDynamicDeleteConfirmDialog(bean)
                    }
                }
                popup.dismiss()
            }
            popup.show(view)
        } else {
            // The popup is built once (lazy) and shared across items, so the click listener is
            // reassigned on every show. This ensures it captures the current bean rather than the
            // first one it was shown for.
            myMomentOperationPopup.onItemClickListener = { item ->
                when (item.key) {
                    4 -> setDontLike(bean)
                    3 -> showDynamicReportDialog(bean)
                }
                myMomentOperationPopup.dismiss()
            }
            myMomentOperationPopup.show(view)
        }
    }

    private fun showDynamicDeleteConfirmDialog(dynamic: DynamicBean) {
        val deleteDialog = object : SimpleDialog(activity) {
            override fun bindViews(dialog: Dialog, title: TextView, info: TextView, left: TextView, right: TextView) {
                title.text = "提示"
                info.text = "要删除这条动态吗"
                left.text = "删除"

                // Only the left button is wired here, and it performs the delete. The right button
                // keeps SimpleDialog's own behaviour.
                left.click {
                    deleteTrend(dynamic)
                    dismiss()
                }
            }
        }
        deleteDialog.show()
    }

    private fun showMyDynamicOperationDialog(dynamic: DynamicBean) {
        val buttonBeans = mutableListOf<BottomDialog.BottomButton>()
        if (dynamic.onlyICanSee()) {
            buttonBeans.add(BottomDialog.BottomButton("设为公开", -1, 1))
        } else {
            buttonBeans.add(BottomDialog.BottomButton("仅自己可见", -1, 0))
        }
        buttonBeans.add(BottomDialog.BottomButton("删除", -1, 2))
        val selfOperateDialog = BottomDialog(activity, text = "", buttonList = buttonBeans) { selected, d ->
            when (selected.key) {
                // This is the same key scheme as the popup: 0 and 1 toggle visibility, and 2 opens
                // the delete confirmation.
                1, 0 -> {
                    changeVisibleToOther(dynamic)
                }
                2 -> {
                    showDynamicDeleteConfirmDialog(dynamic)
                }
            }
            d.dismiss()
        }
        selfOperateDialog.show()
    }

    private fun showOtherDynamicOperationDialog(dynamic: DynamicBean, showNotInterested: Boolean) {
        val buttonBeans = mutableListOf<BottomDialog.BottomButton>()
        buttonBeans.add(BottomDialog.BottomButton("举报", -1, 3))
        // "Not interested" is optional, but "report" is always offered for other users' dynamics.
        if (showNotInterested) {
            buttonBeans.add(BottomDialog.BottomButton("不感兴趣", -1, 4))
        }
        val selfOperateDialog = BottomDialog(activity, text = "", buttonList = buttonBeans) { selected, d ->
            when (selected.key) {
                3 -> {
                    showDynamicReportDialog(dynamic)
                }
                4 -> {
                    setDontLike(dynamic)
                }
            }
            d.dismiss()
        }
        selfOperateDialog.show()
    }

    private fun showRealFemaleCanReplayDialog() {
        val realFemaleDialog = object : MomentInfoDialog(activity) {

            override fun initUi(
                dialog: Dialog,
                icon: ImageView,
                message: TextView,
                select1: TextView,
                select2: TextView,
                close: TextView,
                closeIcon: TextView,
                promptLayout: LinearLayout
            ) {
                promptLayout.visibility = View.VISIBLE
                closeIcon.visibility = View.VISIBLE
                icon.setImageResource(R.drawable.ic_pop_up_window)
                message.text = "完善认证信息即可获得评论权益"

                select1.text = "完善认证"
                select1.setOnClickListener {
                    ARouter.getInstance().build("/setting/authenticationCenterActivity").navigation()
                    dialog.dismiss()
                }

                select2.visibility = View.VISIBLE
                select2.text = "开通会员立即评论"
                select2.click {
                    showVipDialog()
                    dialog.dismiss()
                }
                close.visibility = View.GONE
            }
        }
        realFemaleDialog.show()
    }

    private fun showVipDialog() {
        // A single lazily created VIP dialog is reused. showWithUniqueTag is used so that it is
        // not added twice to the fragment manager.
        mVipOfCommit.showWithUniqueTag(fragmentManager)
    }

    fun startPrivateChat(bean: DynamicBean) {
        // This blocks starting a C2C chat with yourself, which is detected by comparing userId
        // with the session user.
        if (bean.userId == UserSession.userId) {
            ToastUtils.showToast("不能与自己发起私聊哦")
            return
        }
        TuiIMHelper.startC2CChat(bean.accid, bean.userName)
    }

    fun startPrivateChatByUser(accid: String, userId: Int, userName: String) {
        // The self check uses userId, while the chat itself is opened by accid. The caller must
        // pass values that belong to the same user.
        if (userId == UserSession.userId) {
            ToastUtils.showToast("不能与自己发起私聊哦")
            return
        }
        TuiIMHelper.startC2CChat(accid, userName)
    }

    fun addTrendsMessage(dynamic: DynamicBean, comment: String) {
        // This runs in the activity's scope rather than lifecycleOwner's, so the request is tied
        // to the activity's lifecycle even when the manager is used inside a fragment.
        activity.netScope {
            val response = dynamicRequest.addTrendsMessage(dynamic.trendsId, comment)
            response.chain()
                .onSuccess {
                    listener?.onCommentAdded(dynamic, false, it)
                    ToastUtils.showToast("评论成功")
                }
                .onFailOrError { ToastUtils.showToast(it.msg) }
                .action()
        }
    }

    /**
     * This returns a cold Flow. No request is made until it is collected, and each collection
     * sends the delete again.
     */
    fun deleteTrendsMessage(mTrendsId: Int, messageId: Int): Flow<BaseResponse<Int>> {
        return flow {
            emit(dynamicRequest.deleteTrendsMessage(mTrendsId, messageId))
        }
    }

    /**
     * This is a cold Flow, so the praise request is made on every collection. messageId and
     * replyId are passed through as they are, and either may be null.
     */
    fun addTrendsMessagePraise(praiseType: Int, messageId: Int?, replyId: Int?): Flow<BaseResponse<PraiseBean>> {
        return flow {
            emit(dynamicRequest.addTrendsMessagePraise(praiseType, messageId, replyId))
        }
    }

    /**
     * The request is wrapped as an API action and only runs once the returned chain is collected.
     */
    fun addTrendsPraise(dynamic: DynamicBean): ApiResponseFlowChain<PraiseBean> {
        return flow {
            emit(
                dynamicRequest.addTrendsPraise(
                    dynamic.trendsId
                )
            )
        }.asApiAction()
    }

    /**
     * The reply targets the message, its author and the replied-to id from replyTarget. On
     * success, the listener receives isReply = true together with the returned id.
     */
    fun addTrendsMessageReply(dynamic: DynamicBean, replyTarget: DynamicReplyBean, comment: String) {
        activity.netScope {
            val response = dynamicRequest.addTrendsMessageReply(
                dynamic.trendsId,
                replyTarget.messageId,
                replyTarget.replyUserId,
                replyTarget.replayedId,
                comment
            )
            response.chain()
                .onSuccess {
                    listener?.onCommentAdded(dynamic, true, it)
                    ToastUtils.showToast("回复成功")
                }
                .onFailOrError { ToastUtils.showToast(it.msg) }
                .action()
        }
    }

    /**
     * 是否能够操作动态
     * 1. 自己
     * 2. 会员
     * 3. 真实认证的女生
     */
    fun canOperateDynamic(bean: DynamicBean): Boolean {
        val userInfo = UserSession
        val gender = userInfo.sex
        //评论自己的动态
        if (bean.userId == userInfo.userId) {
            return true
        }

        // Any sex value other than 0 takes the female branch. Only 0 is treated as male here.
        return if (gender != 0) {
            //女生
            //是否真实认证
            //是否是会员
            //若他们有一个为true，可以评论；如果都为false，显示女性认证提示弹框
            val isRealAuthentication = userInfo.isRealVerified()
            val isVip = userInfo.hasVip()
            if (isRealAuthentication || isVip) {
                true
            } else {
                // This method has a side effect: when it returns false, it has already shown a
                // prompt to the user. Callers should therefore not show their own message in that
                // case.
                showRealFemaleCanReplayDialog()
                false
            }
        } else {
            //男生需是会员才可以评论
            if (userInfo.hasVip()) {
                true
            }else{
                // For non-owners with sex 0, VIP is the only way to return true. Without it, the
                // VIP purchase dialog is shown instead.
                showVipDialog()
                false
            }
        }
    }

    /**
     * 显示动态操作弹窗
     * @param [showNotInterested] 是否显示“不感兴趣”选项 默认为真
     */
    fun showOperationDialog(bean: DynamicBean, showNotInterested: Boolean = true) {
        val userInfo = UserSession
        if (bean.userId == userInfo.userId) {
            //自己
            showMyDynamicOperationDialog(bean)
        } else {
            showOtherDynamicOperationDialog(bean, showNotInterested)
        }
    }

    interface DynamicListener {

        /**
         * 评论成功
         * @param [bean] 动态详情
         * @param [isReply] 是否是回复评论
         * @param [replyId] 评论id
         */
        fun onCommentAdded(bean: DynamicBean, isReply: Boolean, replyId: Int?)
        fun onDeleted(bean: DynamicBean)
        fun onDontLike(bean: DynamicBean)
        fun onVisibilityChanged(bean: DynamicBean)
    }

    /**
     * Only onCommentAdded gets an empty default. Subclasses must still implement onDeleted,
     * onDontLike and onVisibilityChanged.
     */
    abstract class EmptyDynamicListener : DynamicListener {
        override fun onCommentAdded(bean: DynamicBean, isReply: Boolean, replyId: Int?) {
        }
    }
}
