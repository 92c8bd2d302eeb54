package com.fenlatec.yuemiao.ui.fragment

import dateformat.DateTimeFormats
import datetime.Clock

/**
 * 格式化为 HH:mm 字符串
 */
fun formatTime(localDateTime: Clock): String {
    // Gives 24-hour, zero-padded time: 9:05 gives "09:05" and 21:30 gives "21:30".
    return localDateTime.format(DateTimeFormats.pattern("HH:mm"))
}
