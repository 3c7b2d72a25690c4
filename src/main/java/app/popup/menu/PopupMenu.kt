/*
 * Shows adapter-built rows in a PopupWindow placed next to an anchor view. The constructor records
 * the screen size once. show() inflates the container, adds one adapter view per item, measures
 * it, and opens the window at a position chosen by which half of the screen the anchor's centre
 * falls in. Rows receive the click listener when show() builds them, so setOnItemClickListener
 * must be called before show(). Each show() creates a new window and keeps only the latest in
 * popupWindow, which is the only one dismiss() closes.
 */
package app.popup.menu

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Point
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.ralnonia.beautypark.R
import app.util2.DensityUtil
import app.ui.ShapeBuilder

class PopupMenu<T>(context: Context?, private var adapter: BaseMenuAdapter<T>) {
    private val context: Context
    private var popupWindow: PopupWindow? = null
    private var onItemClick: ((PopupWindowItemConfig) -> Unit)? = null
    /**
     * Set once in init and not refreshed later. They stay 0 if the display reports a zero size.
     */
    private var screenWidth = 0
    private var screenHeight = 0
    fun dismiss() {
        if (popupWindow?.isShowing == true) {
            popupWindow?.dismiss()
        }
    }

    /**
     * Returns the anchor's on-screen rectangle. It returns null when the view is null or locating
     * it throws a NullPointerException, and show() then displays nothing.
     */
    private fun getViewBounds(view: View?): Rect? {
        if (view == null) {
            return null
        }
        val array = IntArray(2)
        try {
            view.getLocationOnScreen(array)
        } catch (e: NullPointerException) {
            return null
        }
        val result = Rect()
        result.left = array[0]
        result.top = array[1]
        result.right = result.left + view.width
        result.bottom = result.top + view.height
        return result
    }

    private fun initScreenSize() {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val outSize = Point()
        wm.defaultDisplay.getSize(outSize)
        if (outSize.x != 0) {
            screenWidth = outSize.x
        }
        if (outSize.y != 0) {
            screenHeight = outSize.y
        }
    }

    fun setOnItemClickListener(listener: ((PopupWindowItemConfig) -> Unit)?) {
        onItemClick = listener
    }

    /**
     * Builds a fresh view tree and PopupWindow on every call. A window that is already showing is
     * not dismissed here.
     */
    fun show(view: View) {
        val inflater = LayoutInflater.from(context)
        val root = inflater.inflate(R.layout.main_pop_menu, null, false)
        val cvRoot = root.findViewById<FrameLayout>(R.id.cv_root)

        val shape= ShapeBuilder()
        shape.setFillColor(ContextCompat.getColor(context, R.color.main_color_top_bg))
        shape.setCornerRadiiDp(8,0,8,8)
        cvRoot.background=shape.buildDrawable()

        val groupView = root.findViewById<LinearLayout>(R.id.list)
        groupView.removeAllViews()
        run {
            var i = 0
            val size = adapter.getItems().size
            while (i < size) {
                val item = adapter.getItems()[i]
                groupView.addView(adapter.createView(context, groupView, i, item, onItemClick))
                i++
            }
        }
        // 测量
        val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        // UNSPECIFIED specs let the content report its natural size, which is used below whenever
        // the adapter returns 0 for width or height.
        root.measure(widthSpec, heightSpec)
        var width = adapter.getWidth()
        if (width == 0) {
            width = root.measuredWidth
        }
        var height: Int = adapter.getHeight()
        if (height == 0) {
            height = root.measuredHeight
        }
        popupWindow = PopupWindow(root, width, height)
        popupWindow?.isOutsideTouchable = true
        popupWindow?.setFocusable(adapter.isFocusable())
        val anchorBounds: Rect? = getViewBounds(view)
        if (anchorBounds != null) {
            // Horizontally the popup's edge sits at the anchor's centre, and it opens leftwards
            // when that centre is right of the screen middle. Example: screen 1080 wide, anchor
            // left 900 and width 100, popup 420: x = 950 > 540, so x = 530 and the popup's right
            // edge is at 950.
            var x = anchorBounds.left + (view.width / 2)
            if (x > screenWidth / 2) {
                x -= width
            }
            // Vertically it opens above the anchor when the anchor's centre is in the lower half,
            // otherwise directly below it. Example: screen 1920 high, anchor top 1500 and height
            // 60, popup 300: y = 1530 > 960, so y = 1530 − 330 = 1200 and the popup ends at the
            // anchor's top. An anchor at top 200 gives y = 260, its bottom edge.
            var y = anchorBounds.top + (view.height / 2)
            if (y > screenHeight / 2) {
                y -= height + (view.height / 2)
            } else {
                y += view.height / 2
            }
            popupWindow?.showAtLocation(view, Gravity.NO_GRAVITY, x, y)
        }
    }

    companion object Factory {
        /**
         * Stock adapter for PopupWindowItemConfig lists: fixed width, measured height and one
         * inflated row per item. The icon, label and trailing icon are tinted gold when needVip is
         * set.
         */
        class ItemMenuAdapter(private val list: List<PopupWindowItemConfig>, private val menuWidth: Int) :
            BaseMenuAdapter<PopupWindowItemConfig>() {
            override fun getItems(): List<PopupWindowItemConfig> {
                return list
            }

            override fun getWidth(): Int {
                return menuWidth
            }

            override fun createView(context: Context, layout: LinearLayout, position: Int, item: PopupWindowItemConfig, onItemClick: ((PopupWindowItemConfig) -> Unit)?): View {
                val vipCL: ColorStateList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.gold))
                val inflater = LayoutInflater.from(context)
                val root = inflater.inflate(R.layout.main_popup_menu_item, layout, false)
                val imgIcon = root.findViewById<AppCompatImageView>(R.id.img_icon)
                imgIcon.setImageResource(item.icon)
                if (item.needVip) {
                    imgIcon.imageTintList = vipCL
                }
                val tvText = root.findViewById<TextView>(R.id.tv_text)
                tvText.text = item.text
                if (item.needVip) {
                    tvText.setTextColor(vipCL)
                }
                val imgEnd = root.findViewById<ImageView>(R.id.img_end)
                // A trailing icon id of 0 hides the end image.
                imgEnd.visibility = if (item.textEndIcon != 0) View.VISIBLE else View.GONE
                imgEnd.setImageResource(item.textEndIcon)
                if (item.needVip) {
                    imgEnd.imageTintList = vipCL
                }
                root.findViewById<View>(R.id.img_vip).visibility = if (item.needVip) View.VISIBLE else View.GONE
                // A click only forwards the item to the listener. The popup stays open unless the
                // listener dismisses it.
                root.setOnClickListener { v: View ->
                    onItemClicked(onItemClick, item, v)
                }
                return root
            }

            private fun onItemClicked(onItemClick: ((PopupWindowItemConfig) -> Unit)?, item: PopupWindowItemConfig, view: View) {
                if (onItemClick != null) {
                    onItemClick.invoke(item)
                }
            }

        }

        /**
         * Convenience builder for the stock adapter. The width defaults to DensityUtil.dp(140) and
         * is passed to the window as-is.
         */
        fun create(
            activity: FragmentActivity,
            list: List<PopupWindowItemConfig>,
            width: Int = DensityUtil.dp(140)
        ): PopupMenu<PopupWindowItemConfig> {
            val adapter = ItemMenuAdapter(list, width)
            return PopupMenu<PopupWindowItemConfig>(activity, adapter)
        }
    }

    init {
        // A null context is rejected here, before initScreenSize needs it.
        this.context = context ?: throw IllegalArgumentException("context can not be null")
        initScreenSize()
    }
}
