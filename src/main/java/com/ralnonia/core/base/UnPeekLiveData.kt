/*
 * Makes postValue and setValue public by delegating to ProtectedUnPeekLiveData, and applies the
 * allowNull flag at construction.
 */
package com.ralnonia.core.base

class UnPeekLiveData<T>(value: T? = null, allowNull: Boolean = false) :
    ProtectedUnPeekLiveData<T>(value) {

    init {
        setAllowNullValue(allowNull)
    }

    public override fun postValue(value: T) {
        super.postValue(value)
    }

    public override fun setValue(value: T?) {
        super.setValue(value)
    }

}
