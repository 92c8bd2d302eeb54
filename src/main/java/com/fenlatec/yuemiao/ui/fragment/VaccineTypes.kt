/*
 * Lists vaccine code and display name pairs in a fixed order.
 */
package com.fenlatec.yuemiao.ui.fragment

val vaccineTypes = listOf(
    "8806" to "二价HPV疫苗（国产）",
    "8801" to "二价HPV疫苗（进口）",
    "8802" to "四价HPV疫苗",
    "8803" to "九价HPV疫苗",
)
