/*
 * DialogFragment that shows a fixed AlertDialog whose only button dismisses it.
 */
package com.ralnonia.core.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * 开通会员成功后的提示
 */
class VipUserDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle("开通成功")
            .setMessage("恭喜你成为会员，会员特权已生效")
            .setPositiveButton("知道了") { dialog, _ -> dialog.dismiss() }
            .create()

    /**
     * Same as showWithUniqueTag.
     */
    fun show(manager: FragmentManager) = showWithUniqueTag(manager)

    fun showWithUniqueTag(manager: FragmentManager) {
        // The tag adds this instance's hash code, so two instances shown together get distinct
        // tags while one instance always reuses its own.
        show(manager, VipUserDialog::class.java.simpleName + hashCode())
    }
}
