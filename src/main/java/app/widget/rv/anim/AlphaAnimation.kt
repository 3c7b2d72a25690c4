/*
 * Fades a view from fromAlpha to fully opaque over 300 ms; each call starts a new animator that is
 * not kept.
 */
package app.widget.rv.anim

import android.animation.ObjectAnimator
import android.view.View

/**
 * 透明度动画
 * 由 [fromAlpha] 到 1
 */
class AlphaAnimation @JvmOverloads constructor(
    val fromAlpha: Float = 0f
) : AnimationStep {
    override fun animate(view: View) {
        ObjectAnimator.ofFloat(view, "alpha", fromAlpha, 1f).apply {
            duration = 300
            start()
        }
    }
}
