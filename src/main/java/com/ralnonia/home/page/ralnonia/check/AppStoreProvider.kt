/*
 * Returns the ViewModelStore held by the BaseApp application, which gives ViewModels an
 * application-wide scope instead of the activity's.
 */
package com.ralnonia.home.page.ralnonia.check

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import com.ralnonia.core.base.BaseApp

class AppStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // This throws IllegalStateException when the fragment is detached or the application is
        // not a BaseApp, with no fallback store.
        return when(val app: Application = fragment.requireActivity().application){
            is BaseApp ->{
                app.viewModelStore
            }
            else ->{
                throw IllegalStateException(
                "Your activity is not yet attached to " +
                        "BaseApp. You can't request ViewModel before onCreate call.")
            }
        }
    }
}
