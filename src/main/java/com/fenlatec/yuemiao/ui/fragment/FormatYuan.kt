package com.fenlatec.yuemiao.ui.fragment

/** A price in cents shown in yuan with a "¥" sign and no trailing zeros: 12900 gives "¥129", 9950 "¥99.5". */
fun formatYuan(cents: Number): String = "¥" + removeTrailingZeros(formatDecimal(cents.toLong() / 100.0, 2))

/** The same as formatYuan(this), for callers that format the amount as a receiver. */
@JvmName("formatYuanOf")
fun Number.formatYuan(): String = formatYuan(this)
