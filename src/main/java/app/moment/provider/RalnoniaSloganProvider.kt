/*
 * Renders every list row of view type 2 with the same fixed slogan drawable; the DynamicBean item
 * is never read.
 */
package app.moment.provider

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralnonia.core.bean.DynamicBean
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.MainItemRalnoniaSloganBinding

import app.image.loadResource

class RalnoniaSloganProvider :BaseItemProvider<DynamicBean>() {
    override val layoutId: Int
        get() = R.layout.main_item_ralnonia_slogan
    override val itemViewType: Int
        get() = 2

    override fun convert(helper: BaseViewHolder, item: DynamicBean) {
        // Binds to the row's existing item view instead of inflating a new one.
        val binding = MainItemRalnoniaSloganBinding.bind(helper.itemView)
        loadResource(binding.imgPhoto, R.drawable.img_ralnonia_list_slogan)
    }
}
