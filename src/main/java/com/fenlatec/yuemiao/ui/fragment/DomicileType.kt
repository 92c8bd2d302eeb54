package com.fenlatec.yuemiao.ui.fragment

/** Household-registration type of the COVID-19 booking form (code sent as domicileType). */
enum class DomicileType(val code: Int, val label: String) {
    LOCAL(1, "本地户籍"),
    NON_LOCAL(2, "外地户籍"),
}
