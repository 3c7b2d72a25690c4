/*
 * Holds the picture selection state: the current media list as LiveData, plus finish and
 * expand-percent events emitted through shared flows from viewModelScope.
 */
package com.ralnonia.home.page.wish

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.luck.picture.lib.entity.LocalMedia

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class PictureSelectVM : ViewModel() {

  private val mediaList = MutableLiveData<List<LocalMedia>>()
  val mediaListData: LiveData<List<LocalMedia>> = mediaList
  /**
   * Nothing is replayed, so an event emitted while no collector is active is dropped.
   */
  private val finishEvents = MutableSharedFlow<Int>()
  val finishEventsFlow: SharedFlow<Int> = finishEvents
  private val expandPercentEvents = MutableSharedFlow<Float>(0)
  val expandPercentFlow: SharedFlow<Float> = expandPercentEvents

  fun onFinishSelect(){
    viewModelScope.launch {
      finishEvents.emit(1)
    }
  }

  fun updateMediaList(list: List<LocalMedia>){
    // Equal lists are skipped so observers are not notified again; this compares by List equality,
    // not identity.
    if (list != mediaList.value) {
      mediaList.value = list
    }
  }

  fun setExpandPercent(percent: Float) {
    viewModelScope.launch {
      expandPercentEvents.emit(percent)
    }
  }
}
