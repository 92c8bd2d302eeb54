package app.common

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Date text in a given pattern, both ways (used by the API's date adapter). */
object DateFormatUtils {
    /** null when [text] does not match [pattern]. */
    fun parse(text: String, pattern: String): Date? = try {
        SimpleDateFormat(pattern, Locale.CHINA).parse(text)
    } catch (e: ParseException) {
        null
    }

    fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.CHINA).format(date)
}
