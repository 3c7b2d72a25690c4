/*
 * Empty Fragment base; BaseSimpleFragment extends it, so members added here reach those fragments.
 */
package com.ralnonia.core.base

import androidx.fragment.app.Fragment

open class BaseFragment : Fragment() {

}
