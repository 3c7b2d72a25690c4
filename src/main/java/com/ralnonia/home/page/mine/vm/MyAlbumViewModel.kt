/*
 * Holds the selected album index as LiveData, starting at 0. The mutable holder is private, so
 * only setSelectedIndex can change it.
 */
package com.ralnonia.home.page.mine.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class MyAlbumViewModel : ViewModel() {
    companion object

    private val selectedIndex = MutableLiveData(0)
    val selectedIndexLiveData: LiveData<Int> = selectedIndex

    fun setSelectedIndex(index: Int) {
        // LiveData.setValue must run on the main thread.
        selectedIndex.value = index
    }
}
