/*
 * Keeps a page index and a step title as MutableLiveData behind read-only LiveData views. Writes
 * go through .value, so they must run on the main thread.
 */
package com.ralnonia.home.page.basic_info2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * 描述 共享的数据
 */
class ImproveInfoItemShareVM : ViewModel() {
    /** 跳转到指定的界面：0，1，2 */
    val pageIndexData = MutableLiveData<Int>(0)
    val pageIndex: LiveData<Int> = pageIndexData

    /** 当前完善资料界面的标题  **/
    val stepTitleData = MutableLiveData<String>("")
    val stepTitle: LiveData<String> = stepTitleData

    /**  界面跳转到下一步（1-》2-》3）  */

    fun nextStep() {
        // A null value counts as 0, so nextStep then sets 1. The index has no upper bound, so a
        // call at 2 sets 3.
        val oldIndex = pageIndexData.value ?: 0
        pageIndexData.value = oldIndex + 1 //跳转到下一页，由1-》2 或者由 2-》3
    }

    /** 重置页面索引到第一页 */
    fun resetPageIndex() {
        pageIndexData.value = 0
    }

    fun setStepTitle(title: String) {
        stepTitleData.value = title
    }

}
