/*
 * Inflates the shared load-more list layout and gets the gallery view model scoped to the host
 * activity; its data and view setup hooks are empty.
 */
package com.ralnonia.home.page.wish.dynamic_detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.ralnonia.core.base.BaseSimpleFragment
import com.ralnonia.home.databinding.MainFragLoadmoreListBinding
import com.ralnonia.home.page.wish.dynamic_detail_v2.PostDetailGalleryVM

class GalleryGiftFragment : BaseSimpleFragment<MainFragLoadmoreListBinding>() {
    /**
     * Scoped to the activity, so it returns the same instance the host activity and its other
     * fragments see.
     */
    val viewModel by activityViewModels<PostDetailGalleryVM>()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): MainFragLoadmoreListBinding {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        return MainFragLoadmoreListBinding.inflate(inflater, container, false)
    }
    override fun initData() {
    }

    override fun bindViews(binding: MainFragLoadmoreListBinding) {

    }
}
