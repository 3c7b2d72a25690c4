/*
 * Returns the given activity's default ViewModelProvider factory, read from the activity each time
 * it is invoked.
 */
package com.ralnonia.chat.login.activity.v2

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory{
        return activity.defaultViewModelProviderFactory
    }
}
