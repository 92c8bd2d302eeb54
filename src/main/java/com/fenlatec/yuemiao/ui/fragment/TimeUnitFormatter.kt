/*
 * Formats each picker column value as text chosen by its unit constant. Month and day are padded
 * to two digits, and hours and minutes get a 时 or 分 suffix.
 */
package com.fenlatec.yuemiao.ui.fragment

import java.util.Date
import org.jaaksi.pickerview.picker.b

class TimeUnitFormatter : b.d_2 {
    override fun a(picker: b, unit: Int, type: Int, value: Long): CharSequence {
        // The units are single-bit constants matched by equality, so a combined value falls to the
        // else branch and prints the raw number.
        return when (unit) {
            YEAR -> "$value"
            MONTH, DAY -> String.format("%02d", value)
            // When picker.H(TIME_UNIT_TYPE_AMPM) is true, hour 0 shows as 12时. Otherwise %2d pads
            // with a space, so 5 becomes " 5时".
            HOUR -> if (picker.H(TIME_UNIT_TYPE_AMPM) && value == 0L) "12时" else String.format("%2d时", value)
            MINUTE -> String.format("%2d分", value)
            TIME -> b.L.format(Date(value))
            DATE_TIME -> {
                val string = b.M.format(Date(value))
                if (picker.H(TIME_UNIT_TYPE_AMPM)) {
                    string.replace("00:", "12:")
                } else {
                    string
                }
            }
            TIME_UNIT_TYPE_AMPM -> if (value == 0L) "上午" else "下午"
            else -> "$value"
        }
    }

    // 选择器的时间单位类型
    private companion object {
        const val YEAR = 1
        const val MONTH = 2
        const val DAY = 4
        const val HOUR = 8
        const val MINUTE = 16
        const val TIME = 32
        const val DATE_TIME = 64
        const val TIME_UNIT_TYPE_AMPM = 128
    }
}
