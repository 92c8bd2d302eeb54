package com.fenlatec.yuemiao.ui.fragment.community

/** Counts for the topic header: below 10 000 as is, above in 万 with one decimal (12 345 -> "1.2万"); withUnit adds 万. */
internal fun formatNumber(n: Number, withUnit: Boolean = false): String {
    val v = n.toLong()
    if (v < 10000) return v.toString()
    val w = String.format(java.util.Locale.US, "%.1f", v / 10000.0).removeSuffix(".0")
    return if (withUnit) w + "万" else w
}
