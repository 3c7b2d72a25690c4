/*
 * Holds whether today is signed, for the bound layout.
 */
package com.ralnonia.home.page.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AppCenterViewModel : ViewModel() {

    /**
     * Set from each successful sign-in query.
     */
    val signState = MutableLiveData<Boolean>()

}
