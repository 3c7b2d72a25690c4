/*
 * Base for dialog fragments that shape their own window from open hooks that subclasses override.
 * Once the view is created, it sizes the window from the screen size, clears the decor padding,
 * makes the background transparent, and applies gravity, animation and soft-input mode. The window
 * animation is set to 0 in onStop and put back 500 ms after onResume. Both show paths queue a
 * removal of this fragment before showing and print any exception instead of throwing. On dismiss
 * the keyboard is hidden before the optional callback runs.
 */
package com.ralnonia.core.base.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseDialogFragment(@LayoutRes layoutId: Int) : DialogFragment(layoutId) {

    /**
     * Null by default, so no animation is applied unless a subclass overrides getAnimationStyle.
     */
    private var animationStyle: Int? = null
    private var adjustSoftInput: Boolean = false
    private var dismissCallback: (() -> Unit)? = null
    private val gravity: Int = Gravity.CENTER

    open fun getAnimationStyle(): Int? {
        return animationStyle
    }

    open fun isAdjustSoftInput(): Boolean {
        return adjustSoftInput
    }

    open fun getGravity(): Int {
        return gravity
    }

    fun setDismissCallback(dismissCallback: (() -> Unit)?) {
        this.dismissCallback = dismissCallback
    }

    /**
     * The tag is the class's simple name plus the hash code, so two instances of the same dialog
     * class get distinct tags in the same manager.
     */
    open fun showWithUniqueTag(manager: FragmentManager) {
        show(manager, this::class.java.simpleName + this.hashCode())
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        hideKeyboard(requireActivity())
        dismissCallback?.also {
            it()
        }
    }

    override fun onResume() {
        super.onResume()
        // Restore the window animation after the dialog has settled
        viewLifecycleOwner.lifecycleScope.launch {
            // Launched in the view lifecycle scope, so the restore is cancelled if the view is
            // destroyed within the 500 ms.
            delay(500)
            dialog?.window?.also { window ->
                val attributes = window.attributes
                getAnimationStyle()?.also {
                    attributes.windowAnimations = it
                }
                window.attributes = attributes
            }
        }
    }

    override fun onStop() {
        super.onStop()
        dialog?.window?.also { window ->
            val attributes = window.attributes
            // Cleared while stopped so the window does not animate when the host comes back to the
            // foreground; onResume restores it.
            attributes.windowAnimations = 0
            window.attributes = attributes
        }
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.also { window ->
            window.decorView.setPadding(0, 0, 0, 0)

            val point = window.windowManager.defaultDisplay.let {
                Point().also { point ->
                    it.getSize(point)
                }
            }
            val attributes = window.attributes
            attributes.width = getDialogWidth(point.x, point.y)
            // Arguments are passed height first, matching getDialogHeight's parameter order.
            attributes.height = getDialogHeight(point.y, point.x)
            getAnimationStyle()?.also {
                attributes.windowAnimations = it
            }
            window.attributes = attributes

            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setGravity(getGravity())

            if (isAdjustSoftInput()) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            }
        }
    }

    open fun getDialogWidth(screenWidth: Int, screenHeight: Int): Int {
        // For example, a 1080-pixel-wide screen gives 1080 * 0.8 = 864 pixels.
        val dialogWidth = screenWidth * 0.8F
        return dialogWidth.toInt()
    }

    open fun getDialogHeight(screenHeight: Int, screenWidth: Int): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    /**
     * Same as show but without the isAdded check.
     */
    fun forceShow(manager: FragmentManager, tag: String?) {
        try {
            val transaction = manager.beginTransaction()
            transaction.remove(this)
            transaction.commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Returning early when already added keeps a second call from adding the same fragment
        // again.
        if (isAdded) {
            return
        }
        try {
            val transaction = manager.beginTransaction()
            transaction.remove(this)
            // commit is asynchronous, so the removal is queued ahead of the add that super.show
            // commits.
            transaction.commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun hideKeyboard(activity: Activity) {
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val localView = activity.getCurrentFocus()
        // Does nothing when no view in the activity holds focus or the input method is not active.
        if (null != localView && inputMethodManager.isActive) {
            val windowToken = localView.windowToken ?: return
            inputMethodManager.hideSoftInputFromWindow(windowToken, 2)
        }

    }
}
