/*
 * Copies text to the system clipboard as a plain-text clip. instance and copyText let Java-style
 * callers reach copy in other ways.
 */
package app.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/**
 * 复制文字到剪贴板
 */
object ClipboardUtil {
    @JvmStatic
    val instance: ClipboardUtil get() = this

    @JvmStatic
    fun copy(context: Context, text: CharSequence?) {
        // Returns without doing anything if the clipboard service is unavailable. Null text is
        // written as empty text.
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
        manager.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
    }

    @JvmStatic
    fun copyText(context: Context, text: CharSequence?) = copy(context, text)
}

/** 其他页面对 [ClipboardUtil] 的叫法 */
typealias ClipboardHelper = ClipboardUtil
typealias ContentCopyHelper = ClipboardUtil
