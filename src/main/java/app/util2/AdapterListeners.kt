package app.util2

import android.view.View
import app.widget.click.BaseChildClickListener
import app.widget.click.BaseItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * The lambda runs with the clicked adapter as receiver, typed as BaseQuickAdapter rather than T,
 * so casts may be needed.
 */
inline fun <T : BaseQuickAdapter<*, *>> T.setOnItemChildClick(
    crossinline onItemChildClick: BaseQuickAdapter<*, *>.(view: View, position: Int) -> Unit
) {
    this.setOnItemChildClickListener(object : BaseChildClickListener() {
        override fun onChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            adapter.onItemChildClick(view, position)
        }
    })
}

/**
 * Whole-item clicks are wrapped the same way through BaseItemClickListener.
 */
inline fun <T : BaseQuickAdapter<*, *>> T.setOnItemClick(
    crossinline onItemClick: BaseQuickAdapter<*, *>.(view: View, position: Int) -> Unit
) {
    this.setOnItemClickListener(object : BaseItemClickListener() {
        override fun onClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            adapter.onItemClick(view, position)
        }
    })
}
