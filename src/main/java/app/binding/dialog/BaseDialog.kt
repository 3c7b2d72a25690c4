/*
 * Base dialog that sizes, places and styles its window in onCreate, then inflates a layout chosen
 * by the subclass as its content. Subclasses supply the layout and wire its views in initViews.
 * The open hooks for gravity, size, animation and soft input are each read once, after
 * super.onCreate. By default the width is 80% of the screen and the height wraps the content.
 */
package app.binding.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes

abstract class BaseDialog(context: Context): Dialog(context) {

    /**初始化[contentView]*/
    protected abstract fun initViews(contentView: View)
    /**内容布局资源*/
    @LayoutRes
    protected abstract fun getLayoutRes():Int
    /**Window的重力*/
    protected open fun getGravity():Int{
        return Gravity.CENTER
    }

    /**
     * Read only in onCreate, so a changed value after the dialog has been created has no effect.
     */
    protected open fun getWindowAnimations():Int? = null
    protected open fun isAdjustSoftInput() = false

    /**计算Window的宽高*/
    protected open fun calcWidth(screenWidth:Int): Int{
        // For example, a 1080 px wide screen gives 864 px.
        return (screenWidth* 0.8f).toInt()
    }
    protected open fun calcHeight(screenHeight:Int): Int{
        return WindowManager.LayoutParams.WRAP_CONTENT
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.let {
            // Clearing the decor padding lets the content fill the window up to its edges.
            it.decorView.setPadding(0,0,0,0)
            val display = it.windowManager.defaultDisplay
            val size = Point()
            display.getSize(size)

            val params = it.attributes
            params.width = calcWidth(size.x)
            params.height = calcHeight(size.y)
            getWindowAnimations()?.let { ani ->
                params.windowAnimations = ani
            }
            // Writing the attributes back is what applies the new size and animation to the
            // window.
            it.attributes = params
            it.setGravity(getGravity())
            // With a transparent background, only the inflated layout is visible.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            if(isAdjustSoftInput()){
                it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            }
        }
        // The layout is inflated without a parent, so its size comes from the params passed to
        // addContentView below.
        val contentView = layoutInflater.inflate(getLayoutRes(),null,false)
        initViews(contentView)
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        addContentView(contentView,params)
    }

}
