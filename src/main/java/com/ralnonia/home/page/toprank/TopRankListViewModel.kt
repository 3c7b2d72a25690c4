/*
 * Holds the selected city as LiveData; only setCity writes it, and it must be called on the main
 * thread because it assigns value directly.
 */
package com.ralnonia.home.page.toprank

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnonia.home.page.main.dialog.CityPickDialog

class TopRankListViewModel : ViewModel() {

    private val mutableCity = MutableLiveData<CityPickDialog.CityPickResult>()
    val city: LiveData<CityPickDialog.CityPickResult> = mutableCity

    fun setCity(city: CityPickDialog.CityPickResult) {
        mutableCity.value = city
    }

}
