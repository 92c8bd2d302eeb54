package util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Date formatting for form fields and list rows: now as "yyyy-MM-dd HH:mm:ss", or a date in a given pattern. */
object DateFormatUtils {
    fun getNowString(): String = format(Date(), "yyyy-MM-dd HH:mm:ss")

    fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.CHINA).format(date)
}
