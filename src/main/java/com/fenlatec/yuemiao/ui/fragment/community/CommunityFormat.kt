/*
 * Formats community content: counts, durations and post times become short display strings, and a
 * Glide option set gives images center-crop with rounded corners. isPointInView tests a screen
 * point against a view's on-screen bounds. Both deprecated functions are hidden, so Kotlin code
 * cannot call them. formatTime reads the device clock on every call, so its result changes over
 * time.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import android.view.View
import com.bumptech.glide.request.RequestOptions
import com.fenlatec.yuemiao.ui.fragment.dp2px
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import java.text.SimpleDateFormat
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

@Deprecated("a repeat of formatCount in CommunityUtils.kt, which is built", level = DeprecationLevel.HIDDEN)
fun formatCount(
    count: Long,
    showTips: Boolean = false,
    needShowZero: Boolean = false
): String {
    // A zero or negative count gives an empty string unless needShowZero is set. showTips is not
    // read.
    if (count <= 0 && !needShowZero) {
        return ""
    }
    // Each tier is rounded to one decimal and a trailing ".0" is dropped. For example, 12345
    // becomes 123.45, rounds to 123, and prints as "12.3k". 2000 becomes "2.0", which prints as
    // "2k". 123456 prints as "12.3w", which is count / 10000.
    return if (count < 1E3) {
        count.toString()
    } else if (1E3 <= count && count < 1E5) {
        (Math.round(count / 100f) / 10.0).toString().replace(".0", "") + "k"
    } else if (1E5 <= count && count < 1E8) {
        (Math.round(count / 1000f) / 10.0).toString().replace(".0", "") + "w"
    } else {
        (Math.round(count / 10000000f) / 10.0).toString().replace(".0", "") + "亿"
    }
}

fun roundedCornerOptions(radius: Int): RequestOptions {
    val options = RequestOptions()
        .transform(RoundedCorners(dp2px(radius)))
    // The return value is ignored, so this line depends on transform changing options in place.
    // This call puts center-crop ahead of the rounded corners.
    options.transform(CenterCrop(), RoundedCorners(dp2px(radius)))
    return options
}

@Deprecated("a repeat of formatDuration in CommunityUtils.kt, which is built", level = DeprecationLevel.HIDDEN)
fun formatDuration(time: String): String {
    // time is a number of seconds and may have a fraction, and non-numeric text throws. For
    // example, "125.6" rounds to 126 and prints as "02:06". Minutes never wrap into hours, so 3700
    // prints as "61:40".
    val duration1 = Math.round(time.toDouble()) / 60
    val duration2 = Math.round(time.toDouble()) % 60
    val duration = (if (duration1 < 10) "0$duration1" else duration1.toString()) +
            ":" +
            if (duration2 < 10) "0$duration2" else duration2.toString()
    return duration
}

/**
 * Coordinates are screen pixels and every edge counts as inside. The measured size is used, so an
 * unmeasured view has zero size.
 */
fun isPointInView(view: View, x: Int, y: Int): Boolean {
    val location = intArrayOf(0, 0)
    view.getLocationOnScreen(location)
    val left = location[0]
    val top = location[1]
    val right = left + view.measuredWidth
    val bottom = top + view.measuredHeight
    return y >= top && y <= bottom && x >= left && x <= right
}

fun formatTime(
    timeMillis: Long = 0L,
    timeStr: String = "",
    needTips: Boolean = false
): String {
    // An empty timeStr means timeMillis is used. That value is formatted in the device zone, the
    // same zone LocalDateTime.now() uses, so the two compare consistently.
    val ss = if (timeStr.isEmpty()) {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(timeMillis)
    } else {
        timeStr
    }
    val localDateTime =
        LocalDateTime.parse(ss, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
    val days = Duration.between(localDateTime, LocalDateTime.now()).toDays()
    // In tips mode the time is treated as a future deadline. For example, 2.5 hours ahead gives 2
    // hours, which is more than 1, so it prints "0天2小时". 90 minutes ahead gives 1 hour, so it
    // prints "90分钟" plus the seconds part and "秒".
    if (needTips) {
        val day =
            Duration.between(LocalDateTime.now(), localDateTime).toDays()
        val totalDays =
            Duration.between(LocalDateTime.now(), localDateTime).toHours()
        val duration =
            Duration.between(LocalDateTime.now(), localDateTime).toMinutes()
        val duration2 =
            Duration.between(LocalDateTime.now(), localDateTime).toSecondsPart()
        val duration3 =
            Duration.between(LocalDateTime.now(), localDateTime).toHoursPart()
        return if (totalDays > 1) {
            day.toString() + "天" +
                    duration3 +
                    "小时"
        } else {
            duration.toString() + "分钟" +
                    duration2 +
                    "秒"
        }
    }
    // If less than a full day has passed, a time on today's date goes to the LocalDateTime
    // overload of formatTime. A time on an earlier date shows "昨天".
    return if (days < 1) {
        val day: Int = localDateTime.dayOfMonth
        val day2: Int = LocalDateTime.now().dayOfMonth
        if (day == day2) {
            com.fenlatec.yuemiao.ui.fragment.formatTime(
                localDateTime
            )
        } else {
            "昨天"
        }
    } else if (days == 1L) {
        val month: Int = localDateTime.dayOfMonth
        val month2: Int = LocalDateTime.now().dayOfMonth
        // For example, 20:00 on the 14th, read at 21:00 on the 15th, gives 14 + 1 = 15, so it
        // shows "昨天".
        if (month + 1 == month2) {
            "昨天"
        } else {
            localDateTime.format(DateTimeFormatter.ofPattern("MM.dd"))
        }
    } else {
        // The string is parsed again only to read its year, which decides whether the year is
        // printed.
        val year: Int =
            LocalDateTime.parse(ss, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                .year
        val year2: Int = LocalDateTime.now().year
        localDateTime.format(
            DateTimeFormatter.ofPattern(
                if (year != year2) {
                    "yyyy.MM.dd"
                } else {
                    "MM.dd"
                }
            )
        )
    }
}
