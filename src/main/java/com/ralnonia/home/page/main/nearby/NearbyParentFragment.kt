/*
 * Runs a two-page nearby screen in which a ViewPager2 holds a nearby list and a same-city list,
 * tied to a TabLayout whose tab views are inflated by hand. The second tab starts with the
 * session's resident city. Once the application-scoped location LiveData delivers a city, that
 * city replaces it. onResume falls back to the session city only while no location is known. The
 * filter and search buttons hand off to the activity-scoped RecommendViewModel and to a router
 * path.
 */
package com.ralnonia.home.page.main.nearby

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ralnonia.core.base.BaseApp
import com.ralnonia.core.base.ViewPager2FragmentAdapter
import com.ralnonia.core.common.GlobalInfoViewModel
import com.ralnonia.beautypark.R
import com.ralnonia.home.databinding.MainFrgNearbyParentBinding
import com.ralnonia.home.page.main2.MainAdFragment
import androidx.viewpager2.widget.ViewPager2
import app.binding.LayoutState
import app.beans.LocationBean
import app.user.UserSession
import app.util2.limitLength
import app.util2.setOnSingleClickListenerWithSetter
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar

class NearbyParentFragment : MainAdFragment<MainFrgNearbyParentBinding>() {
    /**
     * requireView throws outside the view's lifetime, so this is usable only between onCreateView
     * and onDestroyView.
     */
    override fun getRootLayout(): ConstraintLayout = requireView().findViewById(R.id.cv_root)

    override fun createBindingConfig(): LayoutState {
        return LayoutState(R.layout.main_frg_nearby_parent)
    }

    /**
     * Shared with every fragment of the hosting activity, so a filterClick here reaches any of
     * them that collects filterState.
     */
    private val recommendViewModel by activityViewModels<RecommendViewModel>()
    override fun onResume() {
        super.onResume()
        // A non-null location means the observer in onViewCreated has already set the tab title,
        // so only the empty case restores the session city.
        val residentCity = globalInfoViewModel4.locationLiveData.value
        if (residentCity == null) {
            val cityName = UserSession.instance.residentCity?: "同城"
            binding.tabLayout.getTabAt(1)?.customView?.findViewById<TextView>(R.id.tab)?.run {
                // Tab index 1 is the same-city page. The name loses a trailing 市 and then passes
                // through limitLength(4).
                this.text = cityName.removeSuffix("市").limitLength(4)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)
        // The top spacer height is set in code from ImmersionBar.getStatusBarHeight rather than fixed in the layout.
        topInset.updateLayoutParams<ViewGroup.LayoutParams> {
            height = ImmersionBar.getStatusBarHeight(this@NearbyParentFragment)
        }

        val cityName = UserSession.instance.residentCity?: "同城"
        // Titles are indexed by page position, so this order must match the fragment list below.
        val data = arrayListOf(
            "附近", cityName.removeSuffix("市").limitLength(4)
        )
        viewPager2.adapter = ViewPager2FragmentAdapter(
            this@NearbyParentFragment,
            listOf(
                NearbyNewFragment(),
                SameCityFragment.newInstance( 6,false)
            )
        )
        // Swiping is off, so pages change only through tab taps.
        viewPager2.isUserInputEnabled = false
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })

        // autoRefresh false keeps the mediator from rebuilding tabs on adapter changes, and
        // smoothScroll true animates tab-driven switches. attach calls bindTabView once per page.
        TabLayoutMediator(tabLayout, viewPager2, false, true) { tab, position ->
            bindTabView(data, tab, position)
        }.attach()

        ivFilter.setOnSingleClickListenerWithSetter {
            recommendViewModel.filterClick()
        }

        // Tied to viewLifecycleOwner, so updates stop with the view. Null values are dropped by
        // updateCityTabTitle.
        globalInfoViewModel4.locationLiveData.observe(viewLifecycleOwner) {
            this@NearbyParentFragment.updateCityTabTitle(it)
        }
        ivSearch.setOnSingleClickListenerWithSetter {
            ARouter.getInstance().build("/dynamic/dynamicSearchUserResultActivity").navigation()
        }
    }

    /**
     * 绑定TabLayout的自定义View
     */
    private fun bindTabView(data: ArrayList<String>, tab: TabLayout.Tab, position: Int) {
        // The view is inflated with no parent and cast directly, so the customer_tab root must be
        // a TextView or this throws ClassCastException.
        tab.customView = LayoutInflater.from(requireContext())
            .inflate(R.layout.customer_tab, null)
            .apply {
                (this as TextView).text = data[position]
            }
    }

    private fun updateCityTabTitle(location: LocationBean?) {
        location ?:return
        binding.tabLayout.getTabAt(1)?.customView?.findViewById<TextView>(R.id.tab)
            ?.run {
                text = location.city.removeSuffix("市").limitLength(4)
            }
    }

    // Application-scoped view model, stored in the BaseApp's ViewModelStore
    private val globalInfoViewModel4: GlobalInfoViewModel by ViewModelLazy(
        GlobalInfoViewModel::class,
        {
            // Both lambdas run on first access, which in practice happens in onResume or
            // onViewCreated. They need an attached activity whose application is a BaseApp, and
            // the instance outlives this fragment.
            val app = requireActivity().application as? BaseApp
                ?: throw IllegalStateException("Your activity is not yet attached to BaseApp. You can't request ViewModel before onCreate call.")
            app.viewModelStore
        },
        {
            val app = requireActivity().application as? BaseApp
                ?: throw IllegalStateException("Your activity is not yet attached to BaseApp. You can't request ViewModel before onCreate call.")
            ViewModelProvider.AndroidViewModelFactory.getInstance(app)
        }
    )
}
