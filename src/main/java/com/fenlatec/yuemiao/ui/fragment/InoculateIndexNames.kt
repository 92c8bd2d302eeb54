package com.fenlatec.yuemiao.ui.fragment

/** Chinese numerals for a dose number (inoculateIndex 1 -> "一"), as in "第一针". */
val inoculateIndexNames = listOf("零", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十")
