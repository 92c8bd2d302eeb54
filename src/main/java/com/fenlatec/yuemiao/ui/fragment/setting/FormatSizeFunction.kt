/*
 * Turns a byte count into a size label, printing the input first: whole kilobytes below 1 MiB,
 * otherwise megabytes through format(1).
 */
package com.fenlatec.yuemiao.ui.fragment.setting

import com.fenlatec.yuemiao.ui.fragment.format

object FormatSizeFunction : (Long) -> String by { size: Long ->
    "this = $size".let(System.out::println)
    if (size < 1024 * 1024) {
        "${size / 1024}KB"
    } else {
        "${(size / 1024.0 / 1024).format(1)}MB"
    }
}
