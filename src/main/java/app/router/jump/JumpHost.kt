/*
 * Contract for a host that supplies a Context, a FragmentManager, a string-keyed cache of weakly
 * referenced views, and its root ConstraintLayout.
 */
package app.router.jump

import android.content.Context
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager

import java.lang.ref.WeakReference
import java.util.HashMap

interface JumpHost {
    fun getContext2(): Context
    fun getHostFragmentManager(): FragmentManager
    fun getViewCache(): HashMap<String, WeakReference<View>>
    fun getRootLayout(): ConstraintLayout
}
