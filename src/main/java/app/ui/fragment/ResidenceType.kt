/*
 * Lists residence categories, each pairing a code from 1 to 7 with a Chinese display label.
 */
package app.ui.fragment

enum class ResidenceType(val code: Int, val label: String) {
    PERMANENT_RESIDENCE(1, "常住"),
    ACTIVE_IN_COUNTY(2, "县区内流动"),
    ACTIVE_IN_CITY(3, "地市内流动"),
    ACTIVE_IN_PROVINCE(4, "省内流动"),
    ACTIVE_IN_NATION(5, "国内流动"),
    ACTIVE_OUT_NATION(6, "国外流动"),
    THE_OTHERS(7, "其他"),
    ;
}
