/*
 * Holds the current type and selected item shared by the dress-up fragments, each exposed
 * read-only while only these setters write them.
 */
package com.ralnonia.module_personal.ui.dress_center

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralnonia.core.base.BaseViewModel
import com.ralnonia.module_personal.bean.DressUpBean

class DressUpViewModel : BaseViewModel() {

    private val mutableSelectedItem = MutableLiveData<DressUpBean>()

    val selectedItem: LiveData<DressUpBean> = mutableSelectedItem

    private val mutableType = MutableLiveData<Int>()

    val type: LiveData<Int> = mutableType

    /**
     * The first call always writes, because the value starts null.
     */
    fun setType(type: Int) {
        // 未发生改变则不进行更新
        if (mutableType.value == null || mutableType.value != type) {
            mutableType.value = type
        }
    }

    /**
     * Skips the write when the item equals the current value, so observers are not notified again.
     */
    fun setSelectedItem(item: DressUpBean) {
        if (mutableSelectedItem.value != item) {
            mutableSelectedItem.value = item
        }
    }

}
