/*
 * Base for main-page fragments that act as a JumpHost, handing it their context, child fragment
 * manager and a string-keyed view cache. After the view is created, it collects a recharge flow
 * from an application-scoped view model and clicks the cached "first_charge" view on each
 * emission.
 */
package com.ralnonia.home.page.main2

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.lyx.scope.netScope
import app.util2.click
import app.router.jump.JumpHost
import com.ralnonia.core.base.BaseApp
import com.ralnonia.core.base.BindingFragment
import com.ralnonia.core.common.GlobalInfoViewModel
import com.ralnonia.core.function.pay.RechargeBottomSheet
import com.ralnonia.home.page.main.vm.MainViewModel
import kotlinx.coroutines.Job
import java.lang.ref.WeakReference

abstract class MainAdFragment<T: ViewDataBinding> : BindingFragment<T>() , JumpHost {

    override fun getContext2(): Context {
        // requireContext throws if the fragment is not attached to a context.
        return requireContext()
    }

    override fun getHostFragmentManager(): FragmentManager {
        return childFragmentManager
    }

    var job: Job? = null

    val mainViewModel by activityViewModels<MainViewModel>()


    // Scoped to the application's ViewModelStore, shared across activities
    private val globalInfoViewModel: GlobalInfoViewModel by ViewModelLazy(GlobalInfoViewModel::class, {
        // Runs lazily on first access, so reading globalInfoViewModel before the fragment has an
        // activity, or when the application is not a BaseApp, throws.
        val app = requireActivity().application as? BaseApp
            ?: throw IllegalStateException("Your activity is not yet attached to BaseApp. You can't request ViewModel before onCreate call.")
        app.viewModelStore
    }, {
        val app = requireActivity().application as? BaseApp
            ?: throw IllegalStateException("Your activity is not yet attached to BaseApp. You can't request ViewModel before onCreate call.")
        ViewModelProvider.AndroidViewModelFactory.getInstance(app)
    })


    // 充值 弹窗
    private val rechargeDialog by lazy { RechargeBottomSheet() }


    /**
     * Weak values let cached views be garbage collected; get() then yields null.
     */
    private val adCacheMap by lazy { HashMap<String, WeakReference<View>>() }


    override fun getViewCache(): HashMap<String, WeakReference<View>> {
        return adCacheMap
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every emission clicks again, and does nothing when no "first_charge" view is cached or
        // that view was collected.
        netScope {
            globalInfoViewModel.rechargeFlow.collect {
                adCacheMap["first_charge"]?.get()?.click()
            }
        }


    }


}
