package com.solrelin.datepicker.date

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker
import java.text.DateFormat
import java.util.Calendar

/**
 * The vendored date picker's view (its R classes are in com.solrelin.datepicker): year, month and day wheels side by
 * side. The day wheel follows the month and year (28 to 31 days); months are 1-based as in setDate(1990, 1, 1).
 * Years run from 1900 to the current year.
 */
class DatePicker @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val yearPicker = NumberPicker(context)
    private val monthPicker = NumberPicker(context)
    private val dayPicker = NumberPicker(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        val now = Calendar.getInstance()
        yearPicker.minValue = 1900
        yearPicker.maxValue = now.get(Calendar.YEAR)
        monthPicker.minValue = 1
        monthPicker.maxValue = 12
        dayPicker.minValue = 1
        for (wheel in listOf(yearPicker, monthPicker, dayPicker)) {
            wheel.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            addView(wheel, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        yearPicker.setOnValueChangedListener { _, _, _ -> updateDays() }
        monthPicker.setOnValueChangedListener { _, _, _ -> updateDays() }
        setDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH))
    }

    private fun updateDays() {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(yearPicker.value, monthPicker.value - 1, 1)
        dayPicker.maxValue = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    /** Selects year, month (1 to 12) and day, each kept within its wheel's range. */
    fun setDate(year: Int, month: Int, day: Int) {
        yearPicker.value = year.coerceIn(yearPicker.minValue, yearPicker.maxValue)
        monthPicker.value = month.coerceIn(1, 12)
        updateDays()
        dayPicker.value = day.coerceIn(1, dayPicker.maxValue)
    }

    /** The selected date written with [format], e.g. "1990-01-01" for SimpleDateFormat("yyyy-MM-dd"). */
    fun getDate(format: DateFormat): String {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(yearPicker.value, monthPicker.value - 1, dayPicker.value)
        return format.format(calendar.time)
    }
}
