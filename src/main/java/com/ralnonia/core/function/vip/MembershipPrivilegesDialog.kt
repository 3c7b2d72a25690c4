/*
 * Shows a dialog that is 80% of the screen width and has two actions. The cancel button closes the
 * dialog after a 100 ms delay run in fragmentNetScope. The tv_vip view opens the /vip/vipActivity
 * route through ARouter and then closes the dialog. Both views are looked up in onViewCreated, so
 * the listeners are attached only after the layout is inflated.
 */
package com.ralnonia.core.function.vip

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.button.MaterialButton
import com.ralnonia.beautypark.R
import com.ralnonia.core.base.dialog.BaseDialogFragment
import kotlinx.coroutines.delay
import app.lyx.scope.fragmentNetScope
import app.util2.throttleClick

class MembershipPrivilegesDialog : BaseDialogFragment(R.layout.dialog_membership_privileges) {
    lateinit var mTvVip: TextView
    lateinit var mIvCancel: MaterialButton

    override fun getAnimationStyle(): Int? {
        return R.style.windowAnimModelDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mTvVip = view.findViewById(R.id.tv_vip)
        mIvCancel = view.findViewById(R.id.iv_cancel)

        mIvCancel.throttleClick {
            fragmentNetScope {
                delay(100)
                dismiss()
            }
        }
        mTvVip.throttleClick {
            ARouter.getInstance()
                .build("/vip/vipActivity")
                .navigation()
            // Unlike the cancel path, this dismisses at once, right after navigation is requested.
            dismiss()

        }

    }

    override fun getDialogWidth(screenWidth: Int, screenHeight: Int): Int {
        // For a 1080 px wide screen this gives 864; toInt drops any fraction.
        return (screenWidth * 0.8).toInt()
    }
}
