package com.fenlatec.yuemiao.network.bean

// Placeholder for a response body that has not been filled in yet
@Suppress("UNCHECKED_CAST")
internal fun <T> uninitializedData(): T = null as T
