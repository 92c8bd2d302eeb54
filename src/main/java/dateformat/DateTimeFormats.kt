package dateformat

import org.threeten.bp.format.DateTimeFormatter

/** Booking dates: the server's "yyyy-MM-dd HH:mm:ss" with the space turned into 'T', and the list's display form. */
object DateTimeFormats {
    val PARSE_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
    val DISPLAY_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
}
