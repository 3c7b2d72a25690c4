/*
 * Sends album reorders made by drag and drop on MineFragmentV3 to its view model. Drag start saves
 * the starting position on the fragment and shakes the item. Drag end reads that saved position
 * back, so a start must come first. It then gathers id and order for every item between the two
 * positions, redraws both rows, and passes the batch to orderAlbum inside the fragment's netScope.
 */
package com.ralnonia.home.page.main

import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.ralnonia.core.bean.AlbumUpdateBean
import com.ralnonia.beautypark.R
import app.lyx.scope.netScope

class AlbumDragListener(
    private val fragment: MineFragmentV3
) : OnItemDragListener {
    override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        val vh = viewHolder
        val to = pos

        // Stops the shake animation started in onItemDragStart.
        vh.itemView.clearAnimation()
        val list = arrayListOf<AlbumUpdateBean>()

        with(fragment) {
            // The range is inclusive and works in either direction: a drag from 5 dropped at 2
            // visits 2, 3, 4 and 5. The size check skips any index past the adapter data.
            for (i in Math.min(MineFragmentV3.dragPositionOf(fragment), to)..Math.max(MineFragmentV3.dragPositionOf(fragment), to)) {
                if (MineFragmentV3.albumAdapterOf(fragment).data.size > i) {
                    val album = MineFragmentV3.albumAdapterOf(fragment).data[i]
                    list.add(AlbumUpdateBean(album.albumId, album.order))
                }
            }
        }

        with(fragment) {
            MineFragmentV3.albumAdapterOf(fragment).notifyItemChanged(MineFragmentV3.dragPositionOf(fragment))
            MineFragmentV3.albumAdapterOf(fragment).notifyItemChanged(pos)
        }

        fragment.netScope {
            with(fragment) {
                MineFragmentV3.viewModelOf(fragment).orderAlbum(list)
            }
        }
    }

    override fun onItemDragMoving(
        source: RecyclerView.ViewHolder?,
        from: Int,
        target: RecyclerView.ViewHolder?,
        to: Int
    ) = Unit

    override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {
        val vh = viewHolder
        val position = pos

        with(fragment) {
            MineFragmentV3.setDragPositionOf(fragment, position)
            val shakeAnimation = AnimationUtils.loadAnimation(fragment.requireActivity(), R.anim.rotate)
            vh.itemView.startAnimation(shakeAnimation)
        }

    }
}
