/*
 * Shows a sign-in reward dialog that lists reward items in a grid, marks the current streak day
 * and offers a claim button. All its inputs come through the constructor. onViewCreated binds the
 * views, sets up the grid with per-position spans and fills the lazily created adapter. The button
 * and badge are set only when data is present. Pressing the button runs a caller callback with the
 * dialog as receiver. Any dismissal runs the cancel callback.
 */
package com.ralnonia.module_personal.widget.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.util2.onClick
import com.ralnonia.core.base.dialog.BaseDialogFragment
import com.ralnonia.core.bean.SignInfoBean
import com.ralnonia.beautypark.R
import com.ralnonia.module_personal.databinding.DialogUserSignInBinding
import com.ralnonia.module_personal.widget.dialog.adapter.RecyclerVMultTypeCommonAdapter

class SignInDialog(
    val isSign: Boolean = false,
    val signDayNum: Int = -1,
    val data: List<SignInfoBean>? = null,
    private val onClickReceiverListener: SignInDialog.() -> Unit = {},
    private val onCancelListener: () -> Unit = {}
) : BaseDialogFragment(R.layout.dialog_user_sign_in) {

    private lateinit var mBinding: DialogUserSignInBinding

    private var selectedDay = -1

    // The adapter is built on first access and takes selectedDay's value at that moment, which
    // stays -1 in the shown code.
    private val adapter: RecyclerVMultTypeCommonAdapter by lazy {
        RecyclerVMultTypeCommonAdapter(
            listOf(
                R.layout.layout_sign_in_day_item,
                R.layout.layout_sign_in_day_item2,
                R.layout.layout_sign_in_day_item3
            ),
            null,
            selectedDay
        )
    }

    // Grid span (out of 16) for each item position
    private fun getRewardMap(): HashMap<Int, Int> {
        // Four 4-span cells fill the first 16-wide row. The second row is 6 + 4 + 6 = 16. This
        // gives a 4-then-3 layout for seven items.
        return hashMapOf(
            0 to 4,
            1 to 4,
            2 to 4,
            3 to 4,
            4 to 6,
            5 to 4,
            6 to 6,
        )
    }

    // The dialog spans the full window width, whatever the window height is.
    override fun getDialogWidth(windowWidth: Int, windowHeight: Int) = windowWidth

    override fun onDismiss(dialog: DialogInterface) {
        // This runs for every dismissal, including the close button, not only when the user
        // cancels.
        onCancelListener.invoke()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = DialogUserSignInBinding.bind(view)
        mBinding.closeBtn.onClick {
            dismiss()
        }
        mBinding.receiveBtn.onClick {
            onClickReceiverListener()
        }

        mBinding.recyclerView.apply {
            layoutManager = GridLayoutManager(context, 16).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Only positions 0 to 6 have a span. A list longer than seven items makes
                        // this lookup throw.
                        return getRewardMap()[position]!!
                    }
                }
            }
            adapter = this@SignInDialog.adapter
        }

        // When data is null, the grid stays empty and the badge and button keep their layout
        // defaults.
        data?.let {
            adapter.addData(it)
            // A value outside 0 to 7, including the default -1, leaves the day badge unchanged.
            when (signDayNum) {
                0 -> mBinding.ivSignDayNum.setImageResource(R.drawable.sign_in_day00)
                1 -> mBinding.ivSignDayNum.setImageResource(R.drawable.sign_in_day01)
                2 -> mBinding.ivSignDayNum.setImageResource(R.drawable.sign_in_day02)
                3 -> mBinding.ivSignDayNum.setImageResource(R.drawable.sign_in_day03)
                4 -> mBinding.ivSignDayNum.setImageResource(R.drawable.sign_in_day04)
                5 -> mBinding.ivSignDayNum.setImageResource(R.drawable.sign_in_day05)
                6 -> mBinding.ivSignDayNum.setImageResource(R.drawable.sign_in_day06)
                7 -> mBinding.ivSignDayNum.setImageResource(R.drawable.sign_in_day07)
            }

            // Once the user has signed in, the button shows the claimed label and is disabled, so
            // the claim callback cannot fire again.
            if (isSign) {
                mBinding.receiveBtn.text = "领取成功"
                mBinding.receiveBtn.isEnabled = false
                mBinding.receiveBtn.isClickable = false
            } else {
                mBinding.receiveBtn.text = "领取奖励"
                mBinding.receiveBtn.isEnabled = true
                mBinding.receiveBtn.isClickable = true
            }
        }
    }
}
