/*
 * Stateless helpers for community screens, each standing on its own; the count, duration and time
 * functions turn raw values into short display labels, and the rest build image options or test
 * screen hits.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import android.view.View
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.fenlatec.yuemiao.ui.fragment.formatTime
import com.fenlatec.yuemiao.ui.fragment.dp2px
import org.threeten.bp.Duration
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import java.text.SimpleDateFormat

fun formatCount(
    size: Long,
    abbreviated: Boolean = false,
    keepZero: Boolean = false
): String {
    // Zero and negative sizes give an empty string unless keepZero is set; with keepZero, they
    // fall into the first branch and print as they are.
    if (size <= 0 && !keepZero) {
        return ""
    }
    // Above 99999999 the value is shown in hundred-millions with the 亿 suffix, e.g. 123456789 ->
    // 12.35 -> 12 -> 1.2亿.
    return when {
        size < 1000 -> {
            size.toString()
        }

        // Divides by 100, rounds, then divides by 10 for one decimal, and a trailing ".0" is
        // dropped: 12345 -> 123.45 -> 123 -> 12.3k and 2000 -> 2.0 -> 2k; 99999 rounds up to 100k.
        size in 1000..99999 -> {
            "${
                (Math.round((size / 100f)) / 10.0).toString()
                    .replace(".0", "")
            }k"
        }

        // Same rounding in ten-thousands: 123456 -> 123.456 -> 123 -> 12.3w.
        size in 100000..99999999 -> {
            "${
                (Math.round((size / 1000f)) / 10.0).toString()
                    .replace(".0", "")
            }w"
        }

        else -> {
            "${
                (Math.round((size / 10000000f)) / 10.0).toString()
                    .replace(".0", "")
            }亿"
        }
    }
}

/**
 * res is a corner radius in dp, converted to pixels; the final transform center-crops the image
 * and then rounds its corners.
 */
fun buildImageOptions(res: Int) =
    RequestOptions().transform(RoundedCorners(dp2px(res))).transform(
        CenterCrop(), RoundedCorners(
            dp2px(res)
        )
    )

/**
 * Takes seconds as a decimal string, rounds to whole seconds and zero-pads both parts: "75.6" ->
 * 76 -> 01:16. Minutes are not folded into hours (3700 -> 61:40), and a non-numeric string throws
 * NumberFormatException.
 */
fun formatDuration(duration: String): String {
    val minute = Math.round(duration.toDouble()) / 60
    val second = Math.round(duration.toDouble()) % 60
    return "${if (minute < 10) "0$minute" else minute}:${if (second < 10) "0$second" else second}"
}

/**
 * Compares screen coordinates with the view's on-screen bounds from its measured size, with both
 * edges inclusive.
 */
fun isPointInsideView(view: View, x: Int, y: Int): Boolean {
    val location = IntArray(2)
    view.getLocationOnScreen(location)
    val viewX = location[0]
    val viewY = location[1]
    val width = view.measuredWidth
    val height = view.measuredHeight
    return y in viewY..(viewY + height) && x in viewX..(viewX + width)
}

fun formatRelativeTime(
    timestamp: Long,
    timeStr: String = "",
    expire: Boolean = false
): String {
    // An empty timeStr means timestamp is epoch millis, formatted in the default time zone to the
    // same pattern that is parsed below.
    val time = if (timeStr.isEmpty()) {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(timestamp)
    } else {
        timeStr
    }
    val publicTime =
        LocalDateTime.parse(time, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
    val diffDays = Duration.between(publicTime, LocalDateTime.now()).toDays()
    // Counts down to a future time. More than one whole hour left gives days plus the remaining
    // hours (26h30m -> 1天2小时); otherwise it gives total minutes plus the remaining seconds (1h30m
    // -> 90分钟0秒).
    if (expire) {
        val timeRange = Duration.between(LocalDateTime.now(), publicTime)
        val days = timeRange.toDays()
        val hours = timeRange.toHours()
        val minutes = timeRange.toMinutes()
        val seconds = timeRange.toSecondsPart()
        val hourOfDay = timeRange.toHoursPart()
        return if (hours > 1) {
            "${days}天${hourOfDay}小时"
        } else {
            "${minutes}分钟${seconds}秒"
        }
    }
    return when {
        // Under 24 hours ago, or any future time: a matching day-of-month shows the clock time,
        // otherwise 昨天. Only the day-of-month is compared.
        diffDays < 1 -> {
            if (publicTime.dayOfMonth == LocalDateTime.now().dayOfMonth) {
                formatTime(publicTime)
            } else {
                "昨天"
            }
        }

        // Between 24 and 48 hours ago: 昨天 only if the calendar date is exactly yesterday,
        // otherwise month.day.
        diffDays == 1L -> {
            if (publicTime.toLocalDate().plusDays(1) == LocalDateTime.now().toLocalDate()) {
                "昨天"
            } else {
                publicTime.format(DateTimeFormatter.ofPattern("MM.dd"))
            }
        }

        else -> {
            // Parses the string again for its year; the year is printed only when it differs from
            // the current year.
            val pattern = if (LocalDateTime.parse(
                    time,
                    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                ).year != LocalDateTime.now().year
            ) {
                "yyyy.MM.dd"
            } else {
                "MM.dd"
            }
            publicTime.format(DateTimeFormatter.ofPattern(pattern))
        }
    }
}
