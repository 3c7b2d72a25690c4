/*
 * Producer that returns the same Fragment it was built with on every call.
 */
package com.ralnonia.home.page.main

import androidx.fragment.app.Fragment

private class MineFragmentV3SpecialInlinedViewModelsDefault1(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
