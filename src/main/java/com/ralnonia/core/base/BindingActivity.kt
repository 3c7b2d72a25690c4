/*
 * Data-binding activity base: onCreate sets the content view from the LayoutState the subclass
 * returns and makes the activity the binding's lifecycle owner. It binds the optional view-model
 * variable and every extra value, then calls initView and initData. The binding is unbound in
 * onDestroy.
 */
package com.ralnonia.core.base

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.LayoutState

abstract class BindingActivity<T : ViewDataBinding> : BaseLoadingActivity() {
    private lateinit var mDataBinding: T
    abstract fun createBindingConfig(): LayoutState

    fun initBinding() {
        // onPreBind runs before createBindingConfig, so a subclass can prepare whatever that
        // config reads.
        onPreBind()
        val layoutState = createBindingConfig()
        mDataBinding = DataBindingUtil.setContentView<T>(this, layoutState.getLayoutId())
        mDataBinding.lifecycleOwner = this
        if (layoutState.vmVarId != null) {
            mDataBinding.setVariable(
                layoutState.vmVarId!!,
                layoutState.stateViewModel
            )
        }
        val bindingValues = layoutState.bindingValues
        // Each key is a binding variable id, read by index through keyAt and valueAt; an empty
        // collection sets nothing.
        for (i in 0 until bindingValues.size()) {
            val key = bindingValues.keyAt(i)
            mDataBinding.setVariable(key, bindingValues.valueAt(i))
        }
    }

    open fun onPreBind() {}

    /**
     * Caches mDataBinding on first read; reading it before initBinding throws, since the lateinit
     * field is still unset and lazy does not cache a failure.
     */
    val mBinding: T by lazy { mDataBinding }
    val binding: T get() = mBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBinding()
        initView(savedInstanceState)
        initData(savedInstanceState)
    }


    override fun onDestroy() {
        super.onDestroy()
        mDataBinding.unbind()
    }

    open fun initView(savedInstanceState: Bundle?) {}

    open fun initData(savedInstanceState: Bundle?) {}

}
