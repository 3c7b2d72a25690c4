/*
 * Bundles a layout resource id with an optional ViewModel and the binding variable id it should be
 * bound under.
 */
package app.binding

import android.util.SparseArray
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModel

/**
 * 界面的当前布局状态
 */
class LayoutState(@LayoutRes private val layoutId: Int,
    /**布局中绑定ViewModel的变量id*/
                  val vmVarId: Int? = null,
    /**承载界面状态的ViewModel*/
                  val stateViewModel: ViewModel? = null
) {
    /**
     * Extra values keyed by int id; it starts empty until callers fill it.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    val bindingValues = SparseArray<Any>()

    fun getLayoutId():Int{
        return layoutId
    }
}
