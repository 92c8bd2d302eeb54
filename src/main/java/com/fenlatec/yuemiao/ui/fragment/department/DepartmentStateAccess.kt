package com.fenlatec.yuemiao.ui.fragment.department

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** Reads and writes of the clinic pages' Compose state holders, under the names their handlers call. */
fun <T> writeFlag(state: MutableState<T>, value: T) { state.value = value }
fun <T> readFlag(state: State<T>): T = state.value

/** A price in cents as "¥ " yuan. */
internal fun Number.formatYuan(): String = app.ui.fragment.formatPrice(this)
