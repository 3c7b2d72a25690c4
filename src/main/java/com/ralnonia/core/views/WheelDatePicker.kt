package com.ralnonia.core.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.ui.WheelTextAdapter
import com.lljjcoder.style.citypickerview.widget.wheel.OnWheelChangedListener
import com.lljjcoder.style.citypickerview.widget.wheel.WheelView
import com.ralnonia.beautypark.R
import java.util.Calendar
import java.util.Date

/**
 * 年 / 月 / 日三个滚轮的日期选择（生日）。
 * [setupData] 设定最小年龄：可选年份为 今年-100 到 今年-minAge，默认选中 今天往前 minAge 年。
 */
class WheelDatePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), OnWheelChangedListener {

    private val wheelYear = WheelView(context)
    private val wheelMonth = WheelView(context)
    private val wheelDay = WheelView(context)

    private var firstYear = Calendar.getInstance().get(Calendar.YEAR) - MAX_AGE
    private var lastYear = Calendar.getInstance().get(Calendar.YEAR)
    private var listener: ((Date) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        for (wheel in listOf(wheelYear, wheelMonth, wheelDay)) {
            wheel.setVisibleItems(5)
            wheel.isCyclic = false
            wheel.setLineColorStr("#00000000")
            wheel.setShadowColor(0xef292839.toInt(), 0xf3292839.toInt(), 0x3f292839)
            wheel.setDrawShadows(true)
            wheel.addChangingListener(this)
            addView(wheel, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        wheelMonth.setViewAdapter(adapter((1..12).map { "${it}月" }))
    }

    /** 当前选中的日期 */
    val time: Date
        get() = Calendar.getInstance().apply {
            clear()
            set(firstYear + wheelYear.currentItem, wheelMonth.currentItem, wheelDay.currentItem + 1)
        }.time

    /**
     * @param minAge 最小年龄，最近可选的年份为 今年-minAge
     */
    fun setupData(minAge: Int) {
        val now = Calendar.getInstance()
        lastYear = now.get(Calendar.YEAR) - minAge
        firstYear = now.get(Calendar.YEAR) - MAX_AGE
        wheelYear.setViewAdapter(adapter((firstYear..lastYear).map { "${it}年" }))
        now.add(Calendar.YEAR, -minAge)
        setTime(now.time)
    }

    /** 选中某天（超出可选年份时取最近的年份） */
    fun setTime(date: Date) {
        val cal = Calendar.getInstance().apply { time = date }
        val year = cal.get(Calendar.YEAR).coerceIn(firstYear, lastYear)
        wheelYear.setCurrentItem(year - firstYear, false)
        wheelMonth.setCurrentItem(cal.get(Calendar.MONTH), false)
        refreshDays()
        wheelDay.setCurrentItem((cal.get(Calendar.DAY_OF_MONTH) - 1).coerceAtMost(daysInMonth() - 1), false)
    }

    fun setOnDataSelectChangeListener(block: ((Date) -> Unit)?) {
        listener = block
    }

    override fun onChanged(wheel: WheelView?, oldValue: Int, newValue: Int) {
        if (wheel === wheelYear || wheel === wheelMonth) refreshDays()
        listener?.invoke(time)
    }

    private fun daysInMonth(): Int = Calendar.getInstance().apply {
        clear()
        set(firstYear + wheelYear.currentItem, wheelMonth.currentItem, 1)
    }.getActualMaximum(Calendar.DAY_OF_MONTH)

    /** 按年月重建"日"滚轮，选中的日超出当月天数时收回到月末 */
    private fun refreshDays() {
        val days = daysInMonth()
        val current = wheelDay.currentItem
        wheelDay.setViewAdapter(adapter((1..days).map { "${it}日" }))
        wheelDay.setCurrentItem(current.coerceIn(0, days - 1), false)
    }

    private fun adapter(items: List<String>) = WheelTextAdapter(2, context, items).apply {
        setTextColor(ContextCompat.getColor(context, R.color.gold))
    }

    companion object {
        /** 最早可选 今年-100 年 */
        private const val MAX_AGE = 100
    }
}
