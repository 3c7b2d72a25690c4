/*
 * Shows two linked wheels where the second wheel's items depend on the row picked in the first,
 * with both fed from an AreaSource. setAdapter fills the first wheel with getItems() and the
 * second with getChildren(0), then resets both to index 0. The picker listens to both wheels
 * through onChanged. A move of the first wheel rebuilds the second wheel from the new parent's
 * children and pulls its index back into range. Every wheel change then reports both indexes to
 * the listener set by setOnDataSelectChangeListener.
 */
package com.ralnonia.core.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import app.ui.AreaSource
import app.ui.WheelTextAdapter
import com.lljjcoder.style.citypickerview.widget.wheel.OnWheelChangedListener
import com.lljjcoder.style.citypickerview.widget.wheel.WheelView
import com.ralnonia.beautypark.R

class WheelDoubleColumnPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), OnWheelChangedListener {

    private var dataSource: AreaSource? = null
    private lateinit var mWheelFirst: WheelView
    private lateinit var mWheelSecond: WheelView
    private var dataSelectListener: ((Int, Int) -> Unit)? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.wheel_body_size, this)
        mWheelFirst = view.findViewById(R.id.id_st_height)
        mWheelSecond = view.findViewById(R.id.id_st_weight)

        with(mWheelFirst) {
            configureWheel(this)
        }

        with(mWheelSecond) {
            configureWheel(this)
        }
    }

    /**
     * Registering this picker as the changing listener is what routes movement on both wheels into
     * onChanged; each wheel shows five rows and does not wrap around.
     */
    private fun configureWheel(wheelView: WheelView) {
        wheelView.apply {
            addChangingListener(this@WheelDoubleColumnPicker)
            setVisibleItems(5)
            isCyclic = false
            setLineColorStr("#00000000")
            setShadowColor(0xef292839.toInt(), 0xf3292839.toInt(), 0x3f292839)
            setDrawShadows(true)
        }
    }

    /**
     * Indexes are passed to the wheels unchecked, so callers must keep them within each adapter's
     * size.
     */
    internal fun setSelectIndex(first: Int, second: Int) {
        mWheelFirst.setCurrentItem(first, false)
        mWheelSecond.setCurrentItem(second, false)
    }

    fun getSelectIndex(): Pair<Int, Int> {
        return Pair(mWheelFirst.currentItem, mWheelSecond.currentItem)
    }

    /**
     * Only a change on the first wheel rebuilds anything; a change on the second wheel skips the
     * when and just reaches the listener call.
     */
    override fun onChanged(wv: WheelView?, oldValue: Int, newValue: Int) {
        dataSource?.let {
            when {
                wv == mWheelFirst -> {
                    if (it.hasMore()) {
                        val items = it.getChildren(mWheelFirst.currentItem)
                        val adapter = WheelTextAdapter(2, context, items)
                        adapter.setTextColor(ContextCompat.getColor(context, R.color.gold))
                        mWheelSecond.setViewAdapter(adapter)

                        // Keeps the old second index when it still fits. For example, index 7 with
                        // a new child list of 4 items (lastIndex 3) becomes 3.
                        if (mWheelSecond.currentItem > items.lastIndex)
                            mWheelSecond.currentItem = items.lastIndex
                    }
                }
            }
        }
        // Runs after the rebuild, so the second index reported here is already clamped.
        dataSelectListener?.invoke(mWheelFirst.currentItem, mWheelSecond.currentItem)
    }

    /**
     * A null source only clears dataSource, and the wheels keep whatever adapters they had before.
     */
    fun setAdapter(source: AreaSource?) {
        dataSource = source
        dataSource?.let {
            mWheelFirst.setViewAdapter(WheelTextAdapter(2, context, it.getItems()).apply {
                setTextColor(ContextCompat.getColor(context, R.color.gold))
            })
            // Children of item 0 are loaded here because setSelectIndex(0, 0) below puts the first
            // wheel on row 0.
            mWheelSecond.setViewAdapter(WheelTextAdapter(2, context, it.getChildren(0)).apply {
                setTextColor(ContextCompat.getColor(context, R.color.gold))
            })
            setSelectIndex(0, 0)
            mWheelFirst.invalidate()
            mWheelSecond.invalidate()
        }
    }

    fun setOnDataSelectChangeListener(block: ((pProvinceId: Int, pCityId: Int) -> Unit)?) {
        this.dataSelectListener = block
    }

    companion object {
        /**
         * Each read builds a new list. 140..230 is inclusive, which gives 91 strings from "140" to
         * "230".
         */
        val heightOptions: ArrayList<String>
            get() {
                return ArrayList<String>().apply {
                    for (i in 140..230) {
                        add("$i")
                    }
                }
            }

        /**
         * Also a new list on each read: 30..120 inclusive gives 91 strings.
         */
        val weightOptions: ArrayList<String>
            get() {
                return ArrayList<String>().apply {
                    for (i in 30..120) {
                        add("$i")
                    }
                }
            }
    }
}
