/*
 * A generic two-button confirm dialog built entirely from constructor values. onViewCreated binds
 * the title, content and button labels, colors the right button red and wires both buttons. The
 * confirm button passes the dialog itself to confirmClick, so the caller decides whether to
 * dismiss it. The cancel button runs cancelClick and then always dismisses.
 */
package com.tencent.qcloud.tuicore.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.util2.setOnSingleClickListener
import com.tencent.qcloud.tuicore.R
import com.ralnonia.core.base.dialog.BaseDialogFragment

/**
 * Callbacks are constructor fields; a re-created fragment gets the empty defaults.
 */
class CommonDialog(
    private val content: String = "",               // 内容
    private val title: String? = null,              // 标题
    private val leftButtonText: String = "取消",    // 左边按钮文字
    private val rightButtonText: String = "确定",    // 右边按钮文字
    private val confirmClick: (CommonDialog) -> Unit = {},
    private val cancelClick: () -> Unit = {}
): BaseDialogFragment(R.layout.dialog_base_common){
    private val viewCache = mutableMapOf<Int, View>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Outside taps and back presses do nothing, so the two buttons are the only exits.
        isCancelable = false
        // A null title leaves the title view with empty text.
        view.findViewById<TextView>(R.id.tv_title).text = title
        view.findViewById<TextView>(R.id.tv_content).text = content
        val confirm = view.findViewById<TextView>(R.id.tv_confirm)
        confirm.text = rightButtonText
        confirm.setTextColor(ContextCompat.getColor(requireContext(), R.color.main_dialog_btn_red))
        confirm.setOnSingleClickListener { confirmClick(this) }
        val cancel = view.findViewById<TextView>(R.id.tv_cancel)
        cancel.text = leftButtonText
        cancel.setOnSingleClickListener {
            // The callback runs before dismiss, while the fragment is still attached.
            cancelClick()
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

}
