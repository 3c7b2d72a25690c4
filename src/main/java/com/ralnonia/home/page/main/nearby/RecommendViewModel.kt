/*
 * Passes filter events and results between screens that share this model: filterClick emits true
 * on a shared flow, and postResult stores the chosen filter as LiveData.
 */
package com.ralnonia.home.page.main.nearby

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.beans.ScreenFilterBean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class RecommendViewModel : ViewModel() {
    private val _result = MutableLiveData<ScreenFilterBean>()
    val result: LiveData<ScreenFilterBean> = _result

    /**
     * With no replay or buffer, an emit that has no active collector is lost.
     */
    private val _filterFlow = MutableSharedFlow<Boolean>()

    val filterState: SharedFlow<Boolean> = _filterFlow

    fun filterClick() {
        viewModelScope.launch {
            _filterFlow.emit(true)
        }
    }

    fun postResult(filter: ScreenFilterBean) {
        _result.value = filter
    }
}
