/*
 * Holds a numeric key paired with text, defaulting to zero and empty.
 */
package com.fenlatec.yuemiao.network.bean

data class KeyValue(
    val key : Long = 0,
    val value : String = ""
)
