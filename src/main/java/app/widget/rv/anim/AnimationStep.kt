package app.widget.rv.anim

import android.view.View

/**
 * 动画步骤
 */
interface AnimationStep {
    /**
     * 执行动画的回调
     */
    fun animate(view: View)
}
