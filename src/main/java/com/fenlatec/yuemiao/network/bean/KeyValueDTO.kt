/*
 * Pairs a numeric key with a non-null value of any type.
 */
package com.fenlatec.yuemiao.network.bean

data class KeyValueDTO(
    val key: Long,
    val value: Any,
)
