/*
 * Shared RecyclerView setup: defaults that turn off over-scroll and change animations, a divider
 * builder that picks its orientation from the layout manager, and an attach hook that reports each
 * child with its adapter position. Each function returns the same RecyclerView so calls can be
 * chained.
 */
package app.widget.rv

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ralnonia.core.lyx.rv.decoration.RvDivOrientation

/**
 * 列表的默认设置：不显示边缘回弹效果，刷新单个条目时不做闪烁动画
 */
fun RecyclerView.applyRecyclerDefaults(): RecyclerView {
    // The safe cast leaves other kinds of animator untouched. Turning off change animations stops
    // the cross-fade when a single item is notified.
    overScrollMode = View.OVER_SCROLL_NEVER
    (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    return this
}

fun RecyclerView.setupRecyclerView(): RecyclerView = applyRecyclerDefaults()

/** [divider] 的配置 */
class RvDividerConfig {
    internal var sizeDp = 0
    internal var includeEdge = false

    /**
     * @param sizeDp 条目间距（dp）
     * @param includeEdge 首尾条目外侧是否也留出间距
     */
    fun setDivider(sizeDp: Int, includeEdge: Boolean) {
        this.sizeDp = sizeDp
        this.includeEdge = includeEdge
    }
}

/**
 * 按列表的滑动方向在条目之间加间距（横向列表加竖直分隔，竖向列表加水平分隔）
 */
fun RecyclerView.divider(action: RvDividerConfig.() -> Unit): RecyclerView {
    val config = RvDividerConfig().apply(action)
    // Only linear and staggered-grid managers are checked. GridLayoutManager is a
    // LinearLayoutManager, so it is included. Any other manager, or none, is treated as vertical.
    val horizontalList = when (val lm = layoutManager) {
        is LinearLayoutManager -> lm.orientation == RecyclerView.HORIZONTAL
        is StaggeredGridLayoutManager -> lm.orientation == RecyclerView.HORIZONTAL
        else -> false
    }
    // 8 dp at density 3.0 gives 24 + 0.5, truncated to 24 px.
    val sizePx = (config.sizeDp * resources.displayMetrics.density + 0.5f).toInt()
    return addDecoration {
        // Separators run across the scroll direction: a horizontal list gets VERTICAL and every
        // other list gets HORIZONTAL.
        setOrientation(if (horizontalList) RvDivOrientation.VERTICAL else RvDivOrientation.HORIZONTAL)
        setDefaultSize(sizePx)
        setEdgeEnabled(config.includeEdge)
    }
}

/**
 * 条目显示到列表上时回调 (条目 View, 适配器位置)，用于按位置设置条目
 */
fun RecyclerView.setupPos(onItemAttached: (view: View, position: Int) -> Unit): RecyclerView {
    addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            // A view can report NO_POSITION while the adapter is changing, and such views are
            // skipped. The callback runs again each time a recycled view is attached.
            val position = getChildAdapterPosition(view)
            if (position != RecyclerView.NO_POSITION) onItemAttached(view, position)
        }

        override fun onChildViewDetachedFromWindow(view: View) {
        }
    })
    return this
}
