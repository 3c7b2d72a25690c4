/*
 * Base for pages shown by StateLayout. The root view is built lazily on first access, from
 * buildView or else by inflating getViewLayoutRes with mCtx. It then gets attach and detach
 * callbacks and a single onViewCreated call. Pages are Serializable so that StateLayout can
 * deep-copy configured instances.
 */
package com.ralnonia.home.page.statelayout

import android.content.Context
import android.view.View
import androidx.annotation.LayoutRes
import page.state.StateInfo
import java.io.Serializable

abstract class StatePage(var mRootView: View? = null) : Serializable {
    var mCtx: Context? = null
    var mReloadListener: ReLoadListener? = null

    //是否显示ContentPage
    var isContentShowBelow: Boolean = false

    @LayoutRes
    abstract fun getViewLayoutRes(): Int


    open fun onViewCreated(ctx: Context, rootView: View) {}

    open fun onAttach(ctx: Context?, rootView: View?) {}

    open fun onDetach() {}

    open fun setupWithStateInfo(info: StateInfo?) {}

    open fun buildView(ctx: Context): View? {
        return null
    }

    val rootView: View
        get() {
            // A view passed to the constructor needs no context; otherwise mCtx must be set first.
            if (mRootView == null && mCtx == null) {
                throw IllegalStateException("mCtx is not set")
            }
            if (mRootView == null) {
                // When buildView returns null, the layout resource is inflated without a parent.
                mRootView = buildView(mCtx!!) ?: View.inflate(mCtx, getViewLayoutRes(), null)
                // Fires each time StateLayout adds or removes the view, not just once.
                mRootView?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View?) {
                        onAttach(mCtx, mRootView)
                    }

                    override fun onViewDetachedFromWindow(v: View?) {
                        this@StatePage.onDetach()
                    }
                })
                // Subclasses bind child views here, before any setupWithStateInfo call.
                onViewCreated(mCtx!!, mRootView!!)
            }
            return mRootView!!
        }
}
