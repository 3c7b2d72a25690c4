/*
 * Shows a two-button dialog where cancel runs onClose and confirm runs callback, each then
 * dismissing. Both lambdas default to doing nothing.
 */
package com.ralnonia.home.page.auth.dialog

import android.os.Bundle
import android.view.View
import app.util2.click
import com.ralnonia.core.base.dialog.BaseDialogFragment
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.DialogGoddessCertificationBinding

class GoddessCertificationDialog(val onClose: () -> Unit = {}, val callback: () -> Unit = {}) : BaseDialogFragment(R.layout.dialog_goddess_certification) {
    // Set in onViewCreated; reading it before the view exists throws.
    lateinit var binding: DialogGoddessCertificationBinding
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DialogGoddessCertificationBinding.bind(view)

        binding.btnCancel.click {
            onClose()
            dismiss()
        }
        binding.btnGoGoddess.click {
            callback()
            dismiss()
        }
    }
}
