/*
 * Data-binding fragment base that inflates its layout from the subclass's LayoutState, sets the
 * fragment as lifecycle owner and binds the view-model variable and extra values. The binding
 * lives only between onCreateView and onDestroyView, where it is unbound and dropped, so the next
 * view creation builds a fresh one. initData runs in onCreate, before any view exists.
 */
package com.ralnonia.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.binding.LayoutState

abstract class BindingFragment<T : ViewDataBinding> : Fragment() {
    private var mDataBinding: T? = null

    abstract fun createBindingConfig(): LayoutState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so initData must not read binding, whose field is still null
        // and would throw.
        initData()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // An existing binding is reused if onCreateView runs again without onDestroyView in
        // between; otherwise the layout is inflated anew.
        if (mDataBinding == null) {
            val layoutState = createBindingConfig()
            val layoutId = layoutState.getLayoutId()
            // attachToParent is false because the fragment manager adds the returned root itself.
            mDataBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
            if (mDataBinding != null) {
                mDataBinding!!.lifecycleOwner = this
                if (layoutState.vmVarId != null) {
                    mDataBinding!!.setVariable(
                        layoutState.vmVarId!!,
                        layoutState.stateViewModel
                    )
                }
                val bindingValues = layoutState.bindingValues
                for (i in 0 until bindingValues.size()) {
                    val key = bindingValues.keyAt(i)
                    mDataBinding!!.setVariable(key, bindingValues.valueAt(i))
                }
            }
        }
        // Both binding and mBinding throw NullPointerException outside the view's lifetime, since
        // they read the nullable field with a non-null assertion.
        return mBinding.root
    }

    open fun initData() {}

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (mDataBinding != null) {
            mDataBinding!!.unbind()
            mDataBinding = null
        }
    }

    // Read on every access so a binding recreated after onDestroyView is returned
    val mBinding: T
        get() = mDataBinding!!
    val binding: T get() = mBinding
}
