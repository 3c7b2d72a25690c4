/*
 * Gives activities and fragments lazy access to ViewModels held in the application's
 * ViewModelStore rather than their own. An instance therefore outlives any single screen. Store
 * and factory are resolved only on first access, after which ViewModelLazy keeps the instance.
 */
package com.ralnonia.core.base

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

/**
 * 取应用级 ViewModelStore（BaseApp）中的 ViewModel，各页面共享同一个实例
 */
inline fun <reified VM : ViewModel> Fragment.appViewModel(): Lazy<VM> =
    ViewModelLazy(VM::class, { appViewModelStore(requireActivity().application) }, {
        // requireActivity throws if the fragment is not attached yet, so first access must come
        // after attachment.
        appViewModelFactory(requireActivity().application)
    })

inline fun <reified VM : ViewModel> ComponentActivity.appViewModel(): Lazy<VM> =
    ViewModelLazy(VM::class, { appViewModelStore(application) }, { appViewModelFactory(application) })

fun appViewModelStore(application: android.app.Application): ViewModelStore {
    // Throws unless the Application is a BaseApp.
    val app = application as? BaseApp
        ?: throw IllegalStateException("Your activity is not yet attached to BaseApp. You can't request ViewModel before onCreate call.")
    return app.viewModelStore
}

fun appViewModelFactory(application: android.app.Application): ViewModelProvider.Factory {
    val app = application as? BaseApp
        ?: throw IllegalStateException("Your activity is not yet attached to BaseApp. You can't request ViewModel before onCreate call.")
    // AndroidViewModelFactory builds plain ViewModels and AndroidViewModel subclasses alike,
    // passing the app to the latter.
    return ViewModelProvider.AndroidViewModelFactory.getInstance(app)
}
