/*
 * Replaces all but the first keepStart and last keepEnd characters with asterisks, so "abcde"
 * becomes "a***e" and "ab" becomes "*b".
 */
package com.fenlatec.yuemiao.ui.fragment

fun String.mask(keepStart: Int = 1, keepEnd: Int = 1): String {
    return if (this.length > 2) {
        "^(.{${keepStart}})(.+)(.{${keepEnd}})\$".toRegex().replace(this) {
            val (start, middle, end) = it.destructured
            "$start${"*".repeat(middle.length)}$end"
        }
    } else if (this.length == 2) {
        "*${substring(1)}"
    } else this
}
