package app.ui.listener

import android.view.View

/**
 * Callbacks for a view being added to or removed from its window.
 */
interface ViewAttachListener {
    /**
     * view 添加到窗口
     */
    fun onAttached(view: View)

    /**
     * view 从窗口移除
     */
    fun onDetached(view: View)
}
