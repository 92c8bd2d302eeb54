// Stands in for the shortened name (from a shrunk build) of com.blankj.utilcode.util.TimeUtils: a = date2String.
package a3

import com.blankj.utilcode.util.TimeUtils
import java.util.Date

object f0_2 {
    @JvmStatic
    fun a(date: Date, pattern: String): String = TimeUtils.date2String(date, pattern)
}
