package com.fenlatec.yuemiao.ui.fragment

/** Chinese numerals by value, 0 to 10: the shot number in "第N针" is getChineseNumbers()[n]. */
fun getChineseNumbers(): Array<String> = arrayOf("零", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十")

object CalendarUtils {
    fun getChineseNumbers(): Array<String> = com.fenlatec.yuemiao.ui.fragment.getChineseNumbers()
}
