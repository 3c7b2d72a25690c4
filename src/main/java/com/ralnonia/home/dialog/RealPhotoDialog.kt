/*
 * Dialog fragment that asks the user to upload a real photo. The close icon just dismisses, while
 * OK runs onClickListener and then dismisses. The tip uses the caller's Spannable when given;
 * otherwise it uses the default string resource with part of it coloured.
 */
package com.ralnonia.home.dialog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.ralnonia.core.base.dialog.BaseDialogFragment
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.MineDialogRealPhotoBinding
import app.util2.onClickNoRepeat

/**
 * @des 上传真人照
 */
class RealPhotoDialog(val tip: Spannable? = null, val onClickListener: () -> Unit = {}) :
    BaseDialogFragment(R.layout.mine_dialog_real_photo) {

    // Assigned in onViewCreated, so it cannot be used before the view exists.
    private lateinit var binding: MineDialogRealPhotoBinding
    override fun getAnimationStyle(): Int = R.style.windowAnimModelDialog
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = MineDialogRealPhotoBinding.bind(view)
        binding.ivClose.onClickNoRepeat { dismiss() }
        binding.btnOk.onClickNoRepeat { onClickListener.invoke(); dismiss() }
        if (tip != null) {
            binding.tvTip.text = tip
        } else {
            val coloredSpan =
                ForegroundColorSpan(ContextCompat.getColor(view.context, R.color.mine_color_red_light))
            binding.tvTip.text = SpannableString(getString(R.string.mine_upload_real_photo_tip)).apply {
                // The span covers characters 15 to 18, since the end is exclusive. The default
                // string must have at least 19 characters, or setSpan throws
                // IndexOutOfBoundsException.
                setSpan(coloredSpan, 15, 19, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            }
        }
    }
}
