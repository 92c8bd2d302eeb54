/*
 * Turns a picker column value into display text chosen by the column's type code: plain numbers,
 * two-digit zero padding, hours and minutes with 时 and 分 suffixes, two date formats held by b_2,
 * and 上午/下午 for code 128.
 */
package app.ui.fragment

import org.jaaksi.pickerview.picker.b_2
import java.util.Date

class PickerTimeFormatter : b_2.d_2 {
    override fun a(picker: b_2, type: Int, position: Int, value: Long): CharSequence {
        return when (type) {
            1 -> value.toString()
            2 -> String.format("%02d", value)
            4 -> String.format("%02d", value)
            8 -> {
                // Hour 0 shows as 12时 only when picker.H(128) is true; other hours are
                // space-padded, e.g. 7 gives " 7时".
                if(picker.H(128) && value == 0L) {
                    "12时"
                } else
                    String.format("%2d时", value)
            }

            16 -> {
                String.format("%2d分", value)
            }

            32 -> b_2.M.format(Date(value))

            64 -> {
                var result = b_2.N.format(Date(value))
                if (picker.H(128)) {
                    // 12小时制下将 00: 显示为 12:
                    result = result.replace("00:", "12:")
                }
                result
            }
            128 -> {
                if (value == 0L) "上午" else "下午"
            }

            else -> value.toString()
        }
    }
}
