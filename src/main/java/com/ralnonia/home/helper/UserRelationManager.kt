package com.ralnonia.home.helper

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.lyx.scope.dialogScope
import app.lyx.scope.netScope
import app.user.UserSession
import app.util2.DensityUtil
import app.util2.ToastUtils
import app.util2.click
import app.binding.dialog.BottomDialog
import app.popup.menu.PopupItem
import app.popup.menu.PopupMenu
import net.sydalor.chain.chainOf
import com.ralnonia.core.bean.PersonInfoBean
import com.ralnonia.core.bean.UserAlbumBean
import com.ralnonia.core.dialog.SimpleDialog
import com.ralnonia.core.function.pay.RechargeBottomSheet
import com.ralnonia.core.function.vip.VipDialog
import com.ralnonia.core.net.http.ApiErrorResponse
import com.ralnonia.core.net.http.ApiFailResponse
import com.ralnonia.core.net.http.ApiSuccessResponse
import com.ralnonia.core.net.http.BaseResponse
import com.ralnonia.core.net.ktx.asApiAction
import com.ralnonia.core.net.repository.AssetsRequest
import com.ralnonia.beautypark.R
import com.ralnonia.home.dialog.UnlockWechatDialog
import com.ralnonia.home.page.person_v2.report.UserReportActivity
import com.ralnonia.home.request.UserRequest
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow

/**
 * 用户关系操作助手
 * - 关注，取消关注，收藏，取消收藏，私密，取消私密，拉黑，只读一个阅后即焚图片
 */
class UserRelationManager(private val activity: FragmentActivity, private val fragmentManager: FragmentManager) {

    companion object {
    }

    interface OperateCallback {
        fun onHiddenToggled()

        fun onBlackListChanged()

        fun onWechatUnlocked(wechat: String)
    }

    // 部分方法可能不需要回调, 所以提供一个空实现
    abstract class OperateCallbackAdapter : OperateCallback {
        override fun onHiddenToggled() {}

        override fun onWechatUnlocked(wechat: String) {}
    }

    /**
     * Results are reported only through this callback. When it is null, successful operations have
     * no visible effect here.
     */
    var callback: OperateCallback? = null

    private val mUserRequest by lazy { UserRequest() }

    private val mAssetsRequest by lazy { AssetsRequest() }

    private val mUnFlowDialog: BottomDialog by lazy {
        BottomDialog(activity, message = buildSpannedString {
            color(DensityUtil.getColor(activity, R.color.gold)) {
                append("确定不再喜欢此人")
            }
        }, buttons = listOf(BottomDialog.BottomButton("确定", id = 0)))
    }
    var vipDialog: VipDialog? = null

    private val mVipDialogOfHidden by lazy { VipDialog.newInstance(7) }

    /**
     * 设置私密
     */
    private fun toggleHidden(userId: Int) {
        activity.netScope {
            flow {
                emit(mUserRequest.addUserHide(userId))
            }.asApiAction().onSuccess {
                callback?.onHiddenToggled()
            }.onFail {
                // Code 101 is treated as a membership requirement and opens the membership dialog.
                // Any other failure code only shows the server message.
                if (it.code == 101) showVipDialog() else ToastUtils.show(it.msg)
            }.onError {
                ToastUtils.show(it.message)
            }.action()
        }
    }

    /**
     * 解锁相册照片
     */
    fun unLockAlbum(albumId: Int, status: Int) = flow {
        // Any nonzero status pays with a membership privilege. Status 0 uses the red-envelope
        // photo request instead.
        if (status != 0) {
            emit(mUserRequest.useVipPrivilegeSeePhoto(albumId))
        } else {
            emit(mUserRequest.seeRedEnvelopesPhoto(albumId))
        }
    }.asApiAction().onError { ToastUtils.show(it.message) }

    /**
     * 解锁微信
     */
    fun unlockWechat(userId: Int, type: Int) {
        activity.dialogScope {
            mUserRequest.unlockWechat(userId, type).chainOf().onSuccess {
                // A null WeChat value counts as nothing to report. The dialog stays open and no
                // callback fires.
                it ?: return@onSuccess
                vipDialog?.dismiss()
                callback?.onWechatUnlocked(it)
            }.onFailOrError {
                ToastUtils.show(it.msg)
                // Code 100 opens recharge after the toast. It is handled the same way whether it
                // came as a failure or an error.
                if (it.code == 100) {
                    RechargeBottomSheet().showWithUniqueTag(fragmentManager)
                }
            }.action()
        }
    }

    fun addOrRemoveBlackList(userId: Int) {
        activity.dialogScope {
            flow {
                emit(mUserRequest.addUserBlock(userId))
            }.asApiAction().onSuccess {
                callback?.onBlackListChanged()
            }.onFailOrError {
                ToastUtils.show(it.msg)
            }.action()
        }
    }

    /**
     * 喜欢、取消喜欢
     */
    fun likeOrUnLike(userId: Int, praiseType: Int) = flow {
        emit(mUserRequest.addUserPraise(userId, praiseType))
    }.asApiAction()

    /**
     * 一次性照片已读
     */
    fun markOneOffPhotoHasBeRead(photo: UserAlbumBean) =
        flow { emit(mUserRequest.markOneOffPhotoHasBeRead(photo.albumId)) }

    /**
     * 显示会员弹窗
     */
    private fun showVipDialog() {
        VipDialog.newInstance(4).showWithUniqueTag(fragmentManager)
    }

    /**
     * 显示取消关注确认弹窗
     */
    private fun showUnFollowEnsureDialog(userId: Int) = MutableSharedFlow<BaseResponse<Any>>().also { flowCollector ->
        mUnFlowDialog.onButtonSelect = { _, dialog ->
            activity.netScope {
                // This emits into a SharedFlow with no replay. The caller must already be
                // collecting when the button is pressed, or the unfollow response is dropped.
                flowCollector.emit(mUserRequest.cancelUserFollow(userId))
            }
            dialog.dismiss()
        }
        mUnFlowDialog.show()
    }

    /** 显示解锁微信 dialog */
    fun showUnlockWechatDialog(userId: Int, wxUnlockIntegralNum: Int) {
        if (UserSession.hasVip()) {
            activity.netScope {
                mAssetsRequest.queryVipPrivilegeNum().apply {
                    if (isSucceed) {
                        // A missing privilege count is treated as 0, so the privilege option sends
                        // no request for a member.
                        showUnlockWechatDialogStep2(userId, wxUnlockIntegralNum, data ?: 0)
                    } else {
                        ToastUtils.show(msg)
                    }
                }
            }
        } else {
            // The non-member dialog is created once and kept. Its callback is reassigned on every
            // call, so it unlocks for the latest userId.
            vipDialog = vipDialog ?: VipDialog.newInstance(
                3, "消耗${wxUnlockIntegralNum}颜值币查看微信号")
            vipDialog?.setCallback {
                unlockWechat(userId, 1)
            }
            vipDialog?.showWithUniqueTag(fragmentManager)
        }
    }

    /** 显示解锁查看微信号 dialog 第二步 */
    private fun showUnlockWechatDialogStep2(userId: Int, wxUnlockIntegralNum: Int, vipPrivilegeNum: Int) {
        val unlockDialog = UnlockWechatDialog(
            activity, integralNum = wxUnlockIntegralNum, vipPrivilegeNum = vipPrivilegeNum
        ) { actionType, dialog ->
            when (actionType) {
                0 -> {
                    if (UserSession.hasVip()) {
                        // A member with no privileges left gets no request from this option.
                        if (vipPrivilegeNum > 0) {
                            unlockWechat(userId, 2)
                            dialog.dismiss()
                        }
                    } else {
                        VipDialog.newInstance(12)
                            .showWithUniqueTag(fragmentManager)
                        dialog.dismiss()
                    }
                }

                1 -> {
                    unlockWechat(userId, 1)
                    dialog.dismiss()
                }
            }
            // The unlock dialog is closed after every action, including when the privilege branch
            // sends no request.
            dialog.dismiss()
        }
        unlockDialog.show()
    }

    /*显示更多*/
    fun showUserOperatePopup(userInfo: PersonInfoBean, view: View) {
        val operateList = mutableListOf<PopupItem>()
        // Key 0 means block or unblock depending on the current state. The click handler reads the
        // same flag again when an item is chosen.
        if (userInfo.block) {
            operateList.add(PopupItem(0, "取消拉黑", R.drawable.main_ic_un_black))
        } else {
            operateList.add(PopupItem(0, "拉黑", R.drawable.main_ic_uninterested))
        }
        if (userInfo.isHide == true) {
            operateList.add(PopupItem(1, "对其可见", R.drawable.main_public, needVip = true))
        } else {
            operateList.add(PopupItem(1, "对其隐身", R.drawable.main_private, needVip = true))
        }
        operateList.add(PopupItem(2, "举报", R.drawable.main_ic_tip_off, R.drawable.ic_arrow_right))
        val operatePopup = PopupMenu.Factory.create(activity, operateList)
        operatePopup.setOnItemClickListener {
            when (it.key) {
                // Unblocking runs at once, while blocking first asks for confirmation. Both paths
                // call the same addUserBlock request.
                0 -> if (userInfo.block) addOrRemoveBlackList(userInfo.userId) else showAddBlackEnsureDialog(
                    userInfo.userId
                )
                // Only VIP status 1 may toggle hidden. Any other value shows the membership dialog
                // prepared for this case.
                1 -> if (UserSession.vipStatus == 1) toggleHidden(userInfo.userId) else mVipDialogOfHidden.showWithUniqueTag(
                    fragmentManager
                )
                2 -> {
                    val intent = Intent(activity, UserReportActivity::class.java)
                    intent.putExtra("userId", userInfo.userId)
                    activity.startActivity(intent)
                }
            }
            operatePopup.dismiss()
        }
        operatePopup.show(view)
    }

    /**
     * 关注或者取消关注
     */
    fun toggleFollow(userId: Int, needFollow: Boolean, showUnFollowDialog: Boolean = true) =
        (if (needFollow) {
            flow {
                // The follow response is rebuilt into the matching response subtype. This lets the
                // follow branch and both unfollow branches feed the same asApiAction chain.
                emit(
                    when (val response = mUserRequest.addUserFollow(userId)) {
                        is ApiSuccessResponse -> ApiSuccessResponse(response.msg, response.data)
                        is ApiFailResponse -> ApiFailResponse(
                            response.code, response.msg, response.data)
                        is ApiErrorResponse -> ApiErrorResponse(response.error!!)
                        else -> BaseResponse(response.code, response.msg, response.data, response.error)
                    }
                )
            }
        } else {
            // With the dialog enabled, nothing is requested until the user confirms. If they
            // dismiss it, the returned flow never emits.
            if (showUnFollowDialog) {
                showUnFollowEnsureDialog(userId)
            } else {
                flow { emit(mUserRequest.cancelUserFollow(userId)) }
            }
        }).asApiAction().onFail {
            if (it.code == 101) showVipDialog() else ToastUtils.show(it.msg)
        }.onError {
            ToastUtils.show(it.message)
        }

    /**
     * 显示加入黑名单警告弹窗
     */
    private fun showAddBlackEnsureDialog(userId: Int) {
        object : SimpleDialog(activity) {
            override fun bindViews(
                dialog: Dialog,
                titleTextView: TextView,
                infoTextView: TextView,
                leftTextView: TextView,
                rightTextView: TextView
            ) {
                // Pressing confirm starts the block request and closes the dialog right away,
                // without waiting for the result.
                titleTextView.setText("加入黑名单")
                infoTextView.setText(context.getString(R.string.main_black_hint))
                leftTextView.setText(R.string.cancel)
                rightTextView.setText(R.string.sure)
                rightTextView.setTextColor(DensityUtil.getColor(activity, R.color.main_dialog_btn_red))
                leftTextView.click { dismiss() }
                rightTextView.click {
                    addOrRemoveBlackList(userId)
                    dialog.dismiss()
                }
            }
        }.show()
    }

}
