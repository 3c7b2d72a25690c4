/*
 * Turns the server's response to a post attempt into a matching prompt dialog, and reports the
 * user's choice through one PostDialogCallback. handleResponse switches on the response code. It
 * shows a message, opens one of three MomentInfoDialog variants or a lazily built VipDialog, shows
 * a toast, or calls onCancel. Each variant sets up the shared MomentInfoDialog widgets in
 * onContentReady, so each one decides which buttons are visible and what they do. Buttons read the
 * listener field when clicked, so setting a callback also applies to dialogs that were created
 * earlier.
 */
package com.ralnonia.home.helper

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.user.UserSession
import app.util.ConsumeUtils
import app.util2.ToastUtils
import app.moment.dialog.MomentInfoDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.ralnonia.core.dialog.MsgInfoDialog
import com.ralnonia.core.function.vip.VipDialog
import com.ralnonia.core.net.http.BaseResponse
import com.ralnonia.beautypark.R

class DynamicPostDialogManager(private val activity: FragmentActivity, private val fragmentManager: FragmentManager) {
    /**
     * Every notification goes through a safe call, so with no callback registered the dialogs
     * still open but no choice is reported.
     */
    private var listener: PostDialogCallback? = null

    fun setPostDialogCallback(callback: PostDialogCallback?) {
        listener = callback
    }

    /**
     * 按返回码展示对应的发布弹窗
     */
    fun handleResponse(response: BaseResponse<*>, times: Int) {
        // Codes 101 to 104 each select a dialog. Code 200 shows response.msg in a MsgInfoDialog,
        // and 100 only notifies onCancel. Any other code, for example 500, falls through to a
        // toast of response.msg.
        when (val code = response.code) {
            200 -> {
                val dialog = MsgInfoDialog(activity, response.msg) {
                    dismiss()
                }
                dialog.show()
            }
            101 -> {
                showVipDialog()
            }
            102 -> {
                // times is used only to choose the VIP branch of the real-person dialog and to
                // fill in the remaining count it displays.
                showRealPersonDialog(times)
            }
            103 -> {
                showGoddessAuthDialog()
            }
            104 -> {
                showTimesLimitDialog()
            }
            100 -> listener?.onCancel()
            else -> {
                ToastUtils.show(response.msg)
            }
        }
    }


    fun showRealPersonDialog(times: Int) {
        val realPersonAuthDialog = RealPersonAuthDialog(times, this, activity)
        realPersonAuthDialog.show()

    }

    /**
     * 展示非女神账号提示弹窗
     */
    fun showGoddessAuthDialog() {

        val goddessAuthDialog = object : MomentInfoDialog(activity) {
            override fun onContentReady(
                dialog: Dialog,
                ivHead: ImageView,
                tvContent: TextView,
                perfectAuth: TextView,
                buyMember: TextView,
                textClose: TextView,
                textTitle: TextView,
                linearLayout: LinearLayout
            ) {
                // Hiding the row and the close text leaves two actions: route to the
                // authentication center with index 1, or pay to post.
                linearLayout.visibility = View.GONE
                textTitle.visibility = View.VISIBLE
                textClose.visibility = View.GONE
                textTitle.text = "颜值认证"
                ivHead.setImageResource(R.drawable.img_post_dialog_need_goddess)
                tvContent.text = "通过颜值认证即可获得多项平台权益"
                perfectAuth.text = "颜值认证"
                perfectAuth.setOnClickListener {
                    ARouter.getInstance().build("/setting/authenticationCenterActivity").withInt("index", 1)
                        .navigation()
                    dialog.dismiss()
                }
                buyMember.visibility = View.VISIBLE
                buyMember.text = "消耗100颜值币发布"
                buyMember.setOnClickListener {
                    listener?.onPayForPost()
                    dialog.dismiss()
                }
                textClose.setOnClickListener {
                    listener?.onClose()
                }
            }
        }
        goddessAuthDialog.show()
    }

    /**
     * 展示动态发布次数限制
     */
    fun showTimesLimitDialog() {
        val timesLimitDialog = object : MomentInfoDialog(activity) {
            override fun onContentReady(
                dialog: Dialog,
                ivHead: ImageView,
                tvContent: TextView,
                perfectAuth: TextView,
                buyMember: TextView,
                textClose: TextView,
                textTitle: TextView,
                linearLayout: LinearLayout
            ) {
                // Unlike the goddess variant, the title is left untouched, perfectAuth carries the
                // pay action and buyMember is hidden, so paying and closing are the only choices.
                linearLayout.visibility = View.GONE
                ivHead.setImageResource(R.drawable.img_post_dialog_times_limit)
                tvContent.text = "今日动态发布次数已达上限"
                perfectAuth.text = "消耗100颜值币发布"
                perfectAuth.setOnClickListener {
                    listener?.onPayForPost()
                    dialog.dismiss()

                }
                buyMember.visibility = View.GONE
                textClose.setOnClickListener {
                    listener?.onClose()
                    dialog.dismiss()

                }
            }
        }
        timesLimitDialog.show()

    }

    fun showVipDialog() {
        // Reuses the single lazily created instance, so repeated VIP prompts share one dialog and
        // one callback.
        vipDialog.showWithUniqueTag(fragmentManager)
    }


    /**
     * Built on first access. The callback dismisses the dialog before notifying onPayForPost, and
     * it reads listener at click time, so a later setPostDialogCallback still takes effect. The
     * cost text is 100 formatted through ConsumeUtils.formatCost.
     */
    val vipDialog: VipDialog by lazy {
        VipDialog.newInstance(
                11,
                "消耗${ConsumeUtils.formatCost(100)}发布"
        ).apply {
            setCallback {
                it.dismiss()
                listener?.onPayForPost()
            }
        }
    }



    /**
     * onUseVipQuota comes only from the real-person dialog. onPayForPost comes from the three
     * MomentInfoDialog variants and the VIP dialog. onClose comes from the goddess and times-limit
     * close buttons, and onCancel only from code 100.
     */
    interface PostDialogCallback {
        fun onUseVipQuota()
        fun onPayForPost()
        fun onClose()
        fun onCancel()
    }

    /**
     * Kept as a nested class that reaches back through dialogManager. That lets it read the outer
     * class's private listener and open the same manager's shared VIP dialog.
     */
    class RealPersonAuthDialog(private val times: Int, private val dialogManager: DynamicPostDialogManager, activity: FragmentActivity) : MomentInfoDialog(activity) {
        override fun onContentReady(
            dialog: Dialog,
            ivHead: ImageView,
            tvContent: TextView,
            perfectAuth: TextView,
            buyMember: TextView,
            textClose: TextView,
            textTitle: TextView,
            linearLayout: LinearLayout
        ) {
            linearLayout.visibility = View.VISIBLE
            textTitle.visibility = View.VISIBLE
            textTitle.text = "完善认证"
            ivHead.setImageResource(R.drawable.img_post_dialog_need_real_person)
            tvContent.text = "完善认证后可获得更多动态发布次数"
            perfectAuth.text = "完善认证"
            perfectAuth.setOnClickListener {
                ARouter.getInstance().build("/setting/authRealPersonActivity").navigation()
                dialog.dismiss()
            }
            // There are three outcomes. Without VIP, the button opens the VIP dialog. With VIP and
            // times above zero, it spends quota, so times = 3 shows a remaining count of 3. With
            // VIP and times zero or below, it offers the paid post.
            if (!UserSession.instance.hasVip()) {
                buyMember.visibility = View.VISIBLE
                buyMember.text = "开通会员免费发布"
                buyMember.setOnClickListener {
                    dialogManager.showVipDialog()
                    dialog.dismiss()
                }
            } else {
                if (times > 0) {
                    buyMember.visibility = View.VISIBLE
                    buyMember.text = "使用会员特权发布【剩余${times}次】"
                    // These two buttons notify the listener and then dismiss the dialog, like the
                    // other actions here.
                    buyMember.setOnClickListener {
                        dialogManager.listener?.onUseVipQuota()
                        dialog.dismiss()
                    }
                } else {
                    buyMember.visibility = View.VISIBLE
                    buyMember.text = "消耗100颜值币发布"
                    buyMember.setOnClickListener {
                        dialogManager.listener?.onPayForPost()
                        dialog.dismiss()
                    }
                }
            }
            // The close text is hidden here, so this dialog has no onClose path.
            textClose.visibility = View.GONE


        }
    }

}
