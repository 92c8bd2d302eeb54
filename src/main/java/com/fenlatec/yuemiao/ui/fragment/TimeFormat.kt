/*
 * Formats a LocalDateTime as 24-hour time, building a new formatter on each call; for example,
 * 21:05:30 gives "21:05".
 */
package com.fenlatec.yuemiao.ui.fragment

import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.LocalDateTime

/**
 * 格式化为 HH:mm 字符串
 */
fun formatTime(localDateTime: LocalDateTime): String {
    return localDateTime.format(DateTimeFormatter.ofPattern("HH:mm"))
}
