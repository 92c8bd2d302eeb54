/*
 * Carries appointment fields, all defaulted, and derives inoculateTimeStr on each read by
 * formatting the epoch-millisecond inoculateTime through formatTimestampToDateAndDayOfWeek, which
 * names the weekday via getChineseDayOfWeek.
 */
package com.fenlatec.yuemiao.network.bean

import org.threeten.bp.DayOfWeek
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

data class VaccineAppointment(
    val receiveCard: Boolean = false,
    val subscribed: Boolean = false,
    val subscribeId: Long = 0,
    val vaccineName: String = "",
    val vaccineIndex: Int = 0,
    val factoryName: String = "",
    val linkmanName: String = "",
    val inoculateTime: Long = 0,
    val catalogId: Long = 0,//目录id
) {
    /**
     * Reads the timestamp as epoch milliseconds in the device's default zone, so the date can
     * differ by zone; e.g. 0 in UTC or UTC+8 gives "1970-01-01  星期四".
     */
    fun formatTimestampToDateAndDayOfWeek(timestamp: Long): String {
        val instant = Instant.ofEpochMilli(timestamp)
        val zonedDateTime = LocalDateTime.ofInstant(instant, ZoneId.systemDefault())
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val formattedDate = zonedDateTime.format(formatter)
        val dayOfWeek = zonedDateTime.dayOfWeek
        // Throws NullPointerException if getDayOfWeek() returns null.
        val chineseDayOfWeek = getChineseDayOfWeek(dayOfWeek!!)
        // Two spaces separate the date from the weekday name.
        return "$formattedDate  $chineseDayOfWeek"
    }

    fun getChineseDayOfWeek(dayOfWeek: DayOfWeek): String {
        // No else branch is needed, since these seven cases cover every value of DayOfWeek.
        return when (dayOfWeek) {
            DayOfWeek.MONDAY -> "星期一"
            DayOfWeek.TUESDAY -> "星期二"
            DayOfWeek.WEDNESDAY -> "星期三"
            DayOfWeek.THURSDAY -> "星期四"
            DayOfWeek.FRIDAY -> "星期五"
            DayOfWeek.SATURDAY -> "星期六"
            DayOfWeek.SUNDAY -> "星期天"
        }
    }

    /**
     * Computed on every access rather than stored, so it is left out of equals, copy and toString;
     * the default inoculateTime of 0 shows the 1970 epoch date.
     */
    val inoculateTimeStr: String
        get() = formatTimestampToDateAndDayOfWeek(inoculateTime)
}
