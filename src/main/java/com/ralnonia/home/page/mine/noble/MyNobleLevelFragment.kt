/*
 * Shows a list of MyNobleLevelInfo items in a three-column grid with a 9dp horizontal divider; the
 * list comes from the constructor and is handed to MyNobleLevelAdapter once the view exists.
 */
package com.ralnonia.home.page.mine.noble

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.ralnonia.core.base.BindingFragment
import com.ralnonia.core.lyx.rv.decoration.RvDivOrientation
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.FragmentMyNobleLevelBinding
import com.ralnonia.home.page.mine.noble.adapter.MyNobleLevelAdapter
import com.ralnonia.home.page.mine.noble.bean.MyNobleLevelInfo

import app.binding.LayoutState
import app.widget.rv.addDecoration
import app.util2.DensityUtil
import app.util2.ViewClickUtil

class MyNobleLevelFragment(var nobleLevelInfo: ArrayList<MyNobleLevelInfo>) : BindingFragment<FragmentMyNobleLevelBinding>(){

    /**
     * The no-argument constructor lets the framework recreate the fragment; a fragment created
     * this way shows an empty grid.
     */
    constructor() : this(ArrayList())

    override fun createBindingConfig() = LayoutState(R.layout.fragment_my_noble_level)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvNobleLevel.apply {
            ViewClickUtil.initRecyclerView(this)
            layoutManager = GridLayoutManager(requireContext(),3)
            addDecoration {
                defaultSize = DensityUtil.dp2px(9)
                orientation = RvDivOrientation.HORIZONTAL
            }
            adapter = MyNobleLevelAdapter().apply {
                // The grid shows whatever nobleLevelInfo holds when the view is created;
                // reassigning the property later does not reach this adapter.
                setNewInstance(nobleLevelInfo)
            }
        }
    }
}
