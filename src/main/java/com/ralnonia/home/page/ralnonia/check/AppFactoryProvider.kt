/*
 * Builds an application-scoped AndroidViewModelFactory from the host activity's application, read
 * only when invoked.
 */
package com.ralnonia.home.page.ralnonia.check

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ralnonia.core.base.BaseApp

class AppFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is detached, and any Application that is not a
        // BaseApp also throws, so this must run after the activity is attached.
        return when(val app: Application = fragment.requireActivity().application){
            is BaseApp ->{
                ViewModelProvider.AndroidViewModelFactory.getInstance(app)
            }
            else ->{
                throw IllegalStateException(
                    "Your activity is not yet attached to " +
                            "BaseApp. You can't request ViewModel before onCreate call.")
            }
        }
    }
}
