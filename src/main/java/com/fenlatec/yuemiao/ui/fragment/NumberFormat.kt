package com.fenlatec.yuemiao.ui.fragment

/** The number with this many decimals, rounded half up: 12.345.format(2) is "12.35", 3L.format(1) is "3.0". */
fun Number.format(digits: Int): String = "%.${digits}f".format(toDouble())
