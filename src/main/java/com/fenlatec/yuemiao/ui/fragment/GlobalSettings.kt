/*
 * Mutable package-level values shared by fragments, plus a decimal-formatting helper.
 */
package com.fenlatec.yuemiao.ui.fragment

var mode: Int = 1

var level: Int = 0

var enabled: Boolean = false
var count: Int = 0
var text: String = ""

fun SPDF(double: Double, i: Int): String =
    String.format(format = "%." + i + "f", double)
