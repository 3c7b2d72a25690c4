/*
 * Shows the final step of real-person verification by watching the auth result that the
 * activity-scoped view model publishes and switching the screen between a success state and a
 * failure state. On success it records the verified status in the user session and the next button
 * closes the activity. On failure it shows the possible reasons, highlights the advice in gold,
 * and the next button asks the view model to reset. When the result allows it, the user can
 * instead send a manual review request and the activity closes once that request succeeds.
 */
package com.ralnonia.home.page.auth.real_person

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.ralnonia.core.bean.RealAuthBean
import com.ralnonia.beautypark.R
import com.ralnonia.home.page.auth.AuthRealPersonViewModel
import com.ralnonia.home.page.lib.act.YyBaseFragment
import app.lyx.scope.dialogScope
import app.user.UserSession
import app.util2.DensityUtil
import app.util2.ToastUtils
import app.util2.singleClick
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class RealPersonResultFragment : YyBaseFragment() {
    /**
     * Scoped to the host activity, so this is the same instance the earlier steps use, and the
     * result they post reaches this fragment.
     */
    private val viewModel by activityViewModels<AuthRealPersonViewModel>()

    private lateinit var mTvResultMsg: TextView
    private lateinit var mImgResult: ImageView
    private lateinit var mBtnNextStep: Button
    private lateinit var mBtnManualAudit: Button

    override fun getLayoutId() = R.layout.fragment_auth_real_person_step_3

    override fun afterViewCreated(view: View) {
        mTvResultMsg = view.findViewById(R.id.tv_resultMsg)
        mImgResult = view.findViewById(R.id.img_result)
        mBtnNextStep = view.findViewById(R.id.btn_nextStep)
        mBtnManualAudit = view.findViewById(R.id.btn_manualAudit)

        mBtnNextStep.singleClick {
            // Finish when already authenticated, otherwise start over
            if (viewModel.authResultLive.value?.realStatus == true) {
                requireActivity().finish()
            } else {
                viewModel.reset()
            }
        }

        // Tied to the view lifecycle, so updates stop once the view is destroyed, and bindResult
        // runs again for each new result.
        viewModel.authResultLive.observe(viewLifecycleOwner, this::bindResult)
    }

    private fun bindResult(data: RealAuthBean?) {
        // A null result is ignored, and the screen keeps whatever it showed before.
        data ?: return
        // The manual-review button is shown only when verification failed and manualAudit is true.
        // For example, realStatus=false and manualAudit=true shows it; realStatus=true hides it
        // whatever manualAudit is.
        mBtnManualAudit.visibility = if (data.realStatus || !data.manualAudit) View.GONE else View.VISIBLE

        if (data.realStatus) {
            UserSession.setRealStatus(1)
            mTvResultMsg.setText(R.string.auth_face_check_success)
            mTvResultMsg.gravity = Gravity.CENTER
            mTvResultMsg.setTextColor(DensityUtil.getColor(requireActivity(), R.color.gold))
            mImgResult.setImageResource(R.drawable.img_authentication_success)
            mBtnNextStep.text = "确定"
        } else {
            mTvResultMsg.setTextColor(DensityUtil.getColor(requireActivity(), R.color.main_color_item_text))
            val sbText = SpannableStringBuilder().apply {
                append("您的真人认证失败，原因可能如下：\n1、照片有遮挡，无法识别清晰五官\n2、照片与人脸识别人员不一致\n3、照片美颜程度过大会影响机器识别，导致认证失败")
                append("\n\n")

                val gold = DensityUtil.getColor(requireActivity(), R.color.gold)
                val span = ForegroundColorSpan(gold)
                // The length is captured before the advice is appended, so the gold span covers
                // only the advice sentence and not the list of reasons.
                val start = length
                if (data.manualAudit) {
                    append("建议您更换本人清晰正脸照片重新认证或者提交人工审核")
                } else {
                    append("建议您更换本人清晰正脸照片并重新认证")
                }
                // INCLUSIVE_EXCLUSIVE means text inserted at the span's start takes the colour,
                // but text appended after its end does not.
                setSpan(span, start, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }

            val covertText = SpannedString(sbText)
            mTvResultMsg.gravity = Gravity.START
            mTvResultMsg.text = covertText
            mImgResult.setImageResource(R.drawable.img_authentication_failed)
            mBtnNextStep.text = "重新认证"

            // The click handler is registered only in the failure branch, because that is the only
            // case where the button can be visible.
            mBtnManualAudit.singleClick {
                manualAudit()
            }
        }
    }

    private fun manualAudit() {
        dialogScope {
            // Button stays disabled while the request is running
            viewModel.requestRealPersonAuth(1)
                .onStart {
                    mBtnManualAudit.isEnabled = false
                }
                .onCompletion {
                    // onCompletion also runs on error or cancellation, so the button is re-enabled
                    // whether the request succeeds or not.
                    mBtnManualAudit.isEnabled = true
                }
                .collect {
                    // A result that is not a success leaves the screen open, with nothing shown by
                    // this code.
                    if (it.isSucceed) {
                        ToastUtils.show("提交成功,工作人员正加快为您审核,请留意您的系统消息") { duration = Toast.LENGTH_LONG }
                        requireActivity().finish()
                    }
                }
        }
    }

}
