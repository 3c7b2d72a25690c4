/*
 * Adapts a list for a wheel picker and styles each item's TextView before the base adapter
 * configures it, using type to choose where the text sits horizontally.
 */
package app.ui

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.lljjcoder.style.citypickerview.widget.wheel.adapters.ArrayWheelAdapter

/**
 * Array wheel adapter showing items as monospace text, aligned by type (1 left, 2 center, otherwise right)
 */
class WheelTextAdapter<T>(val type:Int, context: Context, items:List<T>) :
    ArrayWheelAdapter<T>(context,items) {

    override fun configureTextView(view: TextView) {
        view.run {
            typeface= Typeface.MONOSPACE;
            // Assigning textSize through the property uses sp units, so the text scales with the
            // user's font setting.
            textSize=16f;
            layoutParams=LinearLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // LEFT and RIGHT are absolute, so the placement does not flip in right-to-left
                // layouts.
                gravity= when (type) {
                    1->Gravity.LEFT
                    2->Gravity.CENTER
                    else->Gravity.RIGHT
                }
            }
        }
        // Runs after the custom styling, so any property that the base class also sets ends up
        // with the base class's value.
        super.configureTextView(view);
    }
}
