/*
 * Shows gift price entries in a RecyclerView, filled from the fragment arguments "list" and
 * "maxCount" and padded with placeholder entries up to maxCount. The adapter is created lazily on
 * first use and reports selection through onGiftSelect, which callers set before or after the view
 * exists.
 */
package com.ralnonia.core.function.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ralnonia.beautypark.R
import com.ralnonia.core.bean.GiftPriceBean

class GiftListFragment : Fragment() {

    private lateinit var rv: RecyclerView

    private val adapterLazy = lazy {
        WishGiftListAdapter().apply {
            // The lambda reads onGiftSelect at call time, so a later reassignment still takes
            // effect.
            setSelectionListener {
                onGiftSelect.invoke()
            }
        }
    }

    /**
     * 最大数量
     */
    private var maxCount = 6

    /**
     * 点击监听
     */
    var onGiftSelect: () -> Unit = {}

    /**
     * 获取选中的礼物
     */
    fun getSelectedGift(): GiftPriceBean? {
        return getAdapter().getSelectedItem()
    }

    fun getAdapter(): WishGiftListAdapter {
        return adapterLazy.value
    }

    /**
     * 清空选择
     */
    fun clearSelection() {
        getAdapter().clearSelection()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_gift_send, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rv = view.findViewById(R.id.rv)

        // Without arguments the RecyclerView gets no adapter.
        arguments?.let {
            val list: ArrayList<GiftPriceBean> = it.getParcelableArrayList("list") ?: arrayListOf()
            maxCount = it.getInt("maxCount", 6)
            // Example: 4 gifts with maxCount 6 add two placeholders with id -1; a list longer than
            // maxCount gets none and is not trimmed.
            if (list.size != maxCount) {
                // Pad the list with empty placeholder gifts up to maxCount
                repeat(maxCount - list.size) {
                    list.add(GiftPriceBean(-1, "", 0.0, 0, ""))
                }
            }
            (rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            val adapter = getAdapter()
            adapter.setItems(list)
            rv.adapter = adapter
        }
    }
}
