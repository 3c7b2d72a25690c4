/*
 * Data-binding adapters for the selected and visible XML attributes on any View.
 */
package ui.binding

import android.view.View
import androidx.databinding.BindingAdapter

object ViewBindingAdapters {

    @JvmStatic
    @BindingAdapter(value = ["selected"], requireAll = false)
    fun bindSelected(view: View, selected: Boolean) {
        view.isSelected = selected
    }

    @JvmStatic
    @BindingAdapter(value = ["visible"], requireAll = false)
    fun bindVisible(view: View, content: Any?) {
        if (content == null) {
            view.visibility = View.GONE
            return
        }
        // Only null, empty text, false and empty collections hide the view. For example, 0 or an
        // empty map still leaves it visible.
        val isEmpty = when (content) {
            is CharSequence -> content.isEmpty()
            is Boolean -> !content
            is Collection<*> -> content.isEmpty()
            else -> false
        }
        view.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }
}
