/*
 * Base fragment for pages that show floating ads. It observes the activity-scoped MainViewModel's
 * ad list and, while the view is resumed, passes any non-empty list to AdDialogHelper with itself
 * as the JumpHost. Its view cache lets other code find ad views by key. It also collects the
 * app-wide recharge flow and hides the cached "first_charge" view on each emission.
 */
package com.ralnonia.home.page.ad

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.lyx.scope.netScope
import app.util2.gone
import app.router.jump.JumpHost
import com.ralnonia.core.base.BaseApp
import com.ralnonia.core.base.BaseFragment
import com.ralnonia.core.common.GlobalInfoViewModel
import com.ralnonia.core.function.pay.RechargeBottomSheet
import com.ralnonia.home.page.main.vm.MainViewModel
import kotlinx.coroutines.Job
import java.lang.ref.WeakReference
import java.util.HashMap

abstract class AdFragment : BaseFragment(), JumpHost {
    private val mainViewModelLazy = activityViewModels<MainViewModel>()
    /**
     * The store is the application's, so every AdFragment shares one GlobalInfoViewModel instance
     * rather than one per activity.
     */
    private val globalInfoViewModelLazy = ViewModelLazy<GlobalInfoViewModel>(
        GlobalInfoViewModel::class, storeProducer = { appOf().viewModelStore },
        factoryProducer = { ViewModelProvider.AndroidViewModelFactory.getInstance(appOf()) })

    private val rechargeDialogLazy = lazy { RechargeBottomSheet() }
    private var pendingJob: Job? = null
    /**
     * Weak references let cached ad views be garbage-collected, so a lookup can yield null even
     * when the key is present.
     */
    private val adCacheMapLazy = lazy { HashMap<String, WeakReference<View>>() }
    private val adCacheMap by adCacheMapLazy

    private val globalInfoViewModel by globalInfoViewModelLazy
    val mainViewModel by mainViewModelLazy

    /**
     * Throws if the fragment is detached or the application is not a BaseApp, so the global view
     * model must not be touched before the fragment is attached.
     */
    private fun appOf(): BaseApp {
        requireActivity().run {
            val app = application
            if (app is BaseApp) return app
            else error("Your activity is not yet attached to " + "BaseApp. You can't request ViewModel before onCreate call.")
        }
    }

    override fun getContext2(): Context {
        return requireContext()
    }

    override fun getHostFragmentManager(): FragmentManager {
        return childFragmentManager
    }

    override fun getViewCache(): HashMap<String, WeakReference<View>> {
        return adCacheMap
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainViewModel.adList.observe(viewLifecycleOwner) {
            // Cancelling the earlier launch means only the latest list is added; otherwise lists
            // that arrive before resume would each run once the view resumes.
            pendingJob?.cancel()
            pendingJob = viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                if (!it.isNullOrEmpty()) {
                    AdDialogHelper.addFloatAds(this@AdFragment, it)
                }
            }
        }

        netScope {
            globalInfoViewModel.rechargeFlow.collect {
                // The safe calls skip this when the key was never cached or its view has been
                // collected.
                adCacheMap["first_charge"]?.get()?.gone()
            }
        }
    }
}
