/*
 * Binds one row per permission, setting a title and a reason into item_permission_ask views. The
 * constructor copies the given list's elements into the adapter's own mutable list, so later
 * changes to the caller's list never reach the adapter.
 */
package com.ralnonia.core.lyx.permission

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralnonia.beautypark.R
import com.ralnonia.core.lyx.permission.PermissionAskDialog.PermissionDesc

class PermissionAskAdapter(
    list: List<PermissionDesc>
) : RecyclerView.Adapter<PermissionAskAdapter.ViewHolder>() {

    /**
     * This is public and mutable, so whoever edits it must also call the adapter's notify methods,
     * or the shown rows go stale.
     */
    val items = mutableListOf<PermissionDesc>()

    init {
        items += list
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_permission_ask, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.titleView.text = item.title
        holder.descView.text = item.reason
    }

    /**
     * Each holder looks its two TextViews up once; if the layout lacks either id, the lookup
     * yields null and binding fails.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView = itemView.findViewById<TextView>(R.id.tv_title_text)
        val descView = itemView.findViewById<TextView>(R.id.tv_desc)
    }
}
