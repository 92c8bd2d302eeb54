package com.fenlatec.yuemiao.network.bean

import org.threeten.bp.DayOfWeek as c
import org.threeten.bp.Instant as e
import org.threeten.bp.LocalDateTime as g
import org.threeten.bp.ZoneId as q
import org.threeten.bp.format.DateTimeFormatter as b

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
     * Formats any timestamp passed in; it reads no field of this object.
     */
    fun formatTimestampToDateAndDayOfWeek(timestamp: Long): String {
        val instant = e.ofEpochMilli(timestamp)
        val zonedDateTime = g.ofInstant(instant, q.systemDefault())
        val formatter = b.ofPattern("yyyy-MM-dd")
        val formattedDate = zonedDateTime.format(formatter)
        val dayOfWeek = zonedDateTime.dayOfWeek
        // Throws NullPointerException if I() returns null.
        val chineseDayOfWeek = getChineseDayOfWeek(dayOfWeek!!)
        // Two spaces separate the yyyy-MM-dd date from the weekday label.
        return "$formattedDate  $chineseDayOfWeek"
    }

    fun getChineseDayOfWeek(dayOfWeek: c): String {
        // No else branch is needed, since these seven cases cover every value of c.
        return when (dayOfWeek) {
            c.MONDAY -> "星期一"
            c.TUESDAY -> "星期二"
            c.WEDNESDAY -> "星期三"
            c.THURSDAY -> "星期四"
            c.FRIDAY -> "星期五"
            c.SATURDAY -> "星期六"
            c.SUNDAY -> "星期天"
        }
    }

    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and copy. It is
     * recomputed on each read, and the default of 0 is formatted like any other time.
     */
    val inoculateTimeStr: String
        get() = formatTimestampToDateAndDayOfWeek(inoculateTime)
}
