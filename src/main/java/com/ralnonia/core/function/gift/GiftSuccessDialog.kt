/*
 * Shows a dialog with the gift image loaded from giftPath. When autoDismiss is true, it closes
 * itself one second after it appears. The timer starts in the show listener, so the second counts
 * from display rather than from construction.
 */
package com.ralnonia.core.function.gift

import android.content.Context
import android.view.View
import androidx.constraintlayout.utils.widget.ImageFilterView
import app.binding.dialog.BaseDialog
import app.image.loadUrl
import com.ralnonia.beautypark.R
import com.ralnonia.core.lyx.scope.BuildScope
import kotlinx.coroutines.delay

/**礼物赠送弹窗*/
class GiftSuccessDialog @JvmOverloads constructor(
    context: Context,
    var giftPath: String,//礼物路径
    val autoDismiss: Boolean = true //自动消失
) : BaseDialog(context) {
    /**
     * Holds what the auto-dismiss launch returns. It stays null when autoDismiss is false.
     */
    var scope: BuildScope? = null
    override fun getWindowAnimations() = R.style.giftAnimModelDialog

    override fun getLayoutRes() = R.layout.dialog_send_gift_success

    override fun initViews(view: View) {
        val iconImg: ImageFilterView = view.findViewById(R.id.ic_gift_confirm)
        iconImg.loadUrl(giftPath)

        if (autoDismiss) {
            //显示1秒后自动关闭
            setOnShowListener { dialog ->
                scope = BuildScope().launch {
                    delay(1000)
                    dismiss()
                }
            }
        }


    }

}
