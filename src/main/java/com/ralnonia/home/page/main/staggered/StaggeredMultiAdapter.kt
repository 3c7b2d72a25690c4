/*
 * Feed adapter with load-more support that sends each DynamicBean to the image or video item
 * provider according to its fileType. Video taps are forwarded to a listener that can be set after
 * construction.
 */
package com.ralnonia.home.page.main.staggered

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.ralnonia.core.bean.DynamicBean
import com.ralnonia.beautypark.R
import com.ralnonia.home.page.main.staggered.provider.StaggeredImgItemProvider
import com.ralnonia.home.page.main.staggered.provider.StaggeredVideoItemProvider

class StaggeredMultiAdapter : BaseProviderMultiAdapter<DynamicBean>(), LoadMoreModule {

    init {
        addItemProvider(StaggeredImgItemProvider())
        // The lambda reads itemClickListener when a tap happens, so a listener set later still
        // receives clicks. With no listener set, the click is dropped.
        addItemProvider(StaggeredVideoItemProvider { path, position ->
            itemClickListener?.invoke(
                path,
                position
            )
        })
        addChildClickViewIds(
            R.id.iv_avatar,
            R.id.iv_album,
            R.id.tv_title_text,
            R.id.tv_name,
            R.id.tv_praise,
            R.id.fl_video
        )
        addChildLongClickViewIds(
            R.id.fl_video,
            R.id.cpv_video,
            R.id.iv_album
        )
    }

    override fun getItemType(data: List<DynamicBean>, position: Int): Int {
        // A fileType of 2 picks the video provider. A fileType of 1, and any other value such as
        // 0, picks the image provider.
        return when (data[position].fileType) {
            1 -> 1
            2 -> 2
            else -> 1
        }
    }

    private var itemClickListener: ((String, Int) -> Unit)? = null

    fun setItemClickListener(listener: (String, Int) -> Unit) {
        itemClickListener = listener
    }
}
