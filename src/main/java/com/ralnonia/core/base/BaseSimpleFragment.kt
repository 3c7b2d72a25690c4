/*
 * Fragment base around a ViewBinding: onCreateView has the subclass inflate it and returns its
 * root, then onViewCreated calls bindViews and initData. The binding field is reassigned each time
 * a view is created and is never cleared.
 */
package com.ralnonia.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BaseSimpleFragment<T : ViewBinding> : BaseFragment() {

    lateinit var binding: T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The container is passed so the subclass can use it for layout parameters when inflating.
        binding = inflateBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews(binding)
        initData()
    }

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): T

    abstract fun bindViews(binding: T)

    abstract fun initData()
}
