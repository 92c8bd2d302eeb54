/*
 * Converts epoch milliseconds or "yyyy-MM-dd HH:mm:ss" text into LocalDateTime values, and maps a
 * Boolean to 1 or 0.
 */
package com.fenlatec.yuemiao.ui.fragment.seckill

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

val DEFAULT_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

/**
 * The default is a fixed UTC+8 zone, not the device zone, so 0 gives 1970-01-01T08:00.
 */
fun fromEpochMillis(time: Long, zoneId: ZoneId = ZoneId.of("GMT+8")): LocalDateTime = LocalDateTime.ofInstant(
    Instant.ofEpochMilli(time), zoneId
)

fun parseDateTime(time: String, dateTimeFormatter: DateTimeFormatter = DEFAULT_FORMATTER): LocalDateTime =
    LocalDateTime.parse(time, dateTimeFormatter)

fun Boolean.booleanToInt() = if (this) 1 else 0
