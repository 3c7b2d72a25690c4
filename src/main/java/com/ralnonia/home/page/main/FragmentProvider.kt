/*
 * Wraps a fragment as a producer that returns that same instance, for use where an owner producer
 * is expected.
 */
package com.ralnonia.home.page.main

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
