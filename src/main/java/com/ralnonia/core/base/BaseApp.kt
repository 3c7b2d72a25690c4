/*
 * Application base that owns one ViewModelStore for the whole process and publishes itself through
 * the companion's sApp during onCreate.
 */
package com.ralnonia.core.base

import android.app.Application
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

open class BaseApp : Application(), ViewModelStoreOwner {
    /**
     * Set in onCreate, so reading viewModelStore before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAppViewModelStore: ViewModelStore
    override fun getViewModelStore(): ViewModelStore {
        return mAppViewModelStore
    }

    override fun onCreate() {
        super.onCreate()
        sApp = this
        mAppViewModelStore = ViewModelStore()
    }

    companion object {
        lateinit var sApp: Application
        val app: Application get() = sApp
    }
}
