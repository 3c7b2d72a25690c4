package com.ralnonia.home.page.basic_info2.items

import com.ralnonia.core.bean.ProfessionBean
import kotlinx.coroutines.flow.FlowCollector

class JobListCollector(private val fragment: JobFragment):FlowCollector<List<ProfessionBean>>{

    /**
     * An empty list only clears the left items and returns before value[leftPos] is indexed.
     */
    override suspend fun emit(value: List<ProfessionBean>) {
        // Preselect the stored entries, or the first one when nothing matches
        var leftPos = value.indexOfFirst{it.value == fragment.viewModel.company}
        // No stored company match falls back to the first category, and the same applies to
        // profession below.
        if(value.isEmpty()) { fragment.leftAdapter.replaceItems(value,false); return }
        if(leftPos == -1) leftPos = 0
        val rightBean = value[leftPos].childList
        var rightPos = rightBean.indexOfFirst { it.value ==  fragment.viewModel.profession}
        if(rightPos == -1) rightPos = 0
        fragment.leftAdapter.replaceItems(value,false)
        if(value.isNotEmpty()){
            fragment.leftAdapter.selectPosition(leftPos)
            fragment.mRvLeft.scrollToPosition(leftPos)
        }
        fragment.rightAdapter.replaceItems(value[leftPos].childList,false)
        if(value[leftPos].childList.isNotEmpty()) {
            fragment.rightAdapter.selectPosition(rightPos)
            fragment.mRvRight.scrollToPosition(rightPos)
        }
    }
}
