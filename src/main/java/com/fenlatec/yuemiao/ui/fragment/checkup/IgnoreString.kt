/*
 * A string callback that accepts any value and discards it.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

/**
 * 忽略字符串的类
 */
object IgnoreString : (String) -> Unit {
    override fun invoke(str: String) {
        // 忽略字符串
    }
}
