/*
 * Shows a list of text labels in which at most one row is marked selected, and reports each
 * selection to a callback. Subclasses give the label for each item through getItemText. Taps on
 * rows and calls to selectPosition both update selectedPosition, refresh the old and new rows,
 * then call itemSelectListener.
 */
package com.ralnonia.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralnonia.beautypark.R
import app.util2.click

abstract class CommonTextSelectAdapter<T>(data: MutableList<T>? = null) :
    RecyclerView.Adapter<CommonTextSelectAdapter<T>.CommonTextViewHolder>() {

    var itemSelectListener: ((T) -> Unit)? = null

    abstract fun getItemText(item: T): String

    /**
     * A value of -1 means nothing is selected, so no old row is refreshed.
     */
    var selectedPosition = -1

    /**
     * When data is passed, that same list object is used and later changed by replaceItems.
     */
    val items = data ?: mutableListOf()

    /**
     * The position must be inside items, or items[position] throws. The listener fires even when
     * the position is already selected.
     */
    fun selectPosition(position: Int) {
        val lastSelectedPosition = selectedPosition
        this.selectedPosition = position
        if (lastSelectedPosition != -1) notifyItemChanged(lastSelectedPosition)
        notifyItemChanged(selectedPosition)
        itemSelectListener?.invoke(items[position])
    }

    /**
     * When resetPosition is false, the old index is kept, even if the new list is shorter.
     */
    fun replaceItems(items: Collection<T>?, resetPosition: Boolean) {
        if (resetPosition) selectedPosition = -1
        this.items.clear()
        if (items != null) this.items += items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = this.items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonTextViewHolder {
        return CommonTextViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_select_text, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: CommonTextViewHolder, position: Int) {
        val item = items[position]
        holder.textView.text = getItemText(item)
        // The selected flag lets the row's state-based drawables show the highlight.
        holder.textView.isSelected = position == selectedPosition
        holder.itemView.click {
            val lastSelectedPosition = selectedPosition
            // Reads the holder's position when it is tapped rather than the position captured at
            // bind time.
            this.selectedPosition = holder.bindingAdapterPosition
            if (lastSelectedPosition != -1) notifyItemChanged(lastSelectedPosition)
            notifyItemChanged(selectedPosition)
            itemSelectListener?.invoke(item)
        }
    }

    inner class CommonTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.tv_wheel)
    }

}
