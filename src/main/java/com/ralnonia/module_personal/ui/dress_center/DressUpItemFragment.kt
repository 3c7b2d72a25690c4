/*
 * Shows a three-column grid of dress-up items for one integer type and reports the chosen item to
 * a view model shared across the activity. The type is read from the arguments in onCreate and
 * decides which of two lazily built adapters getCurrentAdapter returns. Clicks, and a change of
 * the shared type to this fragment's own type, both push an item into that view model.
 */
package com.ralnonia.module_personal.ui.dress_center

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.util2.DensityUtil
import app.widget.rv.addDecoration
import com.ralnonia.core.base.BaseSimpleFragment
import com.ralnonia.core.lyx.rv.decoration.RvDivOrientation
import com.ralnonia.module_personal.adapter.DressAvatarOrChatAdapter
import com.ralnonia.module_personal.bean.DressUpBean
import com.ralnonia.module_personal.databinding.FragmentDressUpItemBinding

class DressUpItemFragment : BaseSimpleFragment<FragmentDressUpItemBinding>() {

    /**
     * Stays -1 when no arguments are set, which getCurrentAdapter maps to the chat adapter.
     * Arguments without the key give 0 from getInt, which maps to the avatar adapter.
     */
    private var type: Int? = -1
    private val viewModel by activityViewModels<DressUpViewModel>()
    /**
     * Only the adapter matching type is ever built, since each is lazy and reached only through
     * getCurrentAdapter.
     */
    private val avatarAdapter by lazy {
        DressAvatarOrChatAdapter(null, 1)
    }
    private val chatAdapter by lazy {
        DressAvatarOrChatAdapter(null, 2)
    }
    private fun getCurrentAdapter(): DressAvatarOrChatAdapter {
        return when (type) {
            0 -> {
                avatarAdapter
            }
            else -> {
                chatAdapter
            }
        }
    }

    /**
     * Fills the current adapter with six local beans, of which only the second is checked.
     */
    override fun initData() {
        // 模拟数据
        val list = mutableListOf<DressUpBean>()
        list.add(DressUpBean(checked = false, selected = true, locked = true))
        list.add(DressUpBean(checked = true, selected = true, locked = false))
        list.add(DressUpBean(checked = false, selected = false, locked = false))
        list.add(DressUpBean(checked = false, selected = false, locked = false))
        list.add(DressUpBean(checked = false, selected = false, locked = false))
        list.add(DressUpBean(checked = false, selected = false, locked = false))
        getCurrentAdapter().addData(list)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getInt("type")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the activity switches to this page, each checked item is sent as selected, so with
        // the beans above the second one is restored. If several were checked, the last one wins.
        viewModel.type.observe(viewLifecycleOwner) {
            if (type == it) {
                for (item in getCurrentAdapter().getDataList()) {
                    if (item.isChecked()) {
                        viewModel.setSelectedItem(item)
                    }
                }
            }
        }
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentDressUpItemBinding {
        return FragmentDressUpItemBinding.inflate(layoutInflater)
    }

    override fun bindViews(binding: FragmentDressUpItemBinding) {
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(context, 3)
            // Adds 23dp vertical and 20dp horizontal spacing, both also at the edges, then 19dp
            // side padding that keeps the existing top and bottom.
            addDecoration {
                edgeEnabled = true
                defaultSize = DensityUtil.dp2px(23)
                orientation = RvDivOrientation.VERTICAL
            }.addDecoration {
                defaultSize = DensityUtil.dp2px(20)
                orientation = RvDivOrientation.HORIZONTAL
                edgeEnabled = true
            }
            setPadding(
                DensityUtil.dp2px(19),
                paddingTop,
                DensityUtil.dp2px(19),
                paddingBottom
            )
            adapter = getCurrentAdapter()
        }
        // Marks the tapped position in the adapter, then publishes that bean to the shared view
        // model. The cast expects the adapter to hold DressUpBean items.
        getCurrentAdapter().setOnItemClickListener { adapter, view, position ->
            getCurrentAdapter().setSelectedPosition(position)
            viewModel.setSelectedItem(adapter.data[position] as DressUpBean)
        }
    }

    companion object {
        /**
         * Stores type in the arguments so onCreate can read it back, even after the fragment is
         * recreated.
         */
        fun createInstance(type: Int): DressUpItemFragment {
            return DressUpItemFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
        }
    }

}
