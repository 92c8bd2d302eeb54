/*
 * Gives the lottery detail screen's handlers one-line pass-throughs to Compose State holders,
 * grouped under the names they call. Top-level and object versions with the same name behave
 * alike. Each read returns value and each write sets it, with T left to the holder.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/** Reads and writes of the lottery detail screen's Compose state holders, under the names its handlers call. */
fun <T> writeStep(state: MutableState<T>, value: T) { state.value = value }
fun <T> writeIndex(state: MutableState<T>, value: T) { state.value = value }
fun <T> writeTabIndex(state: MutableState<T>, value: T) { state.value = value }
fun <T> writeExpanded(state: MutableState<T>, value: T) { state.value = value }
fun <T> writeSheetOpen(state: MutableState<T>, value: T) { state.value = value }
fun <T> readExpanded(state: State<T>): T = state.value
fun <T> readDetail(state: State<T>): T = state.value

/**
 * The writeStep here does exactly what the top-level writeStep does; only the qualifier differs.
 */
object LotteryDerailStepStates {
    fun <T> writeStep(state: MutableState<T>, value: T) { state.value = value }
    fun <T> readIndex(state: State<T>): T = state.value
    fun <T> writeDetail(state: MutableState<T>, value: T) { state.value = value }
}

object LotteryDerailStates {
    fun <T> setAgreed(state: MutableState<T>, value: T) { state.value = value }
    fun <T> setTabIndex(state: MutableState<T>, value: T) { state.value = value }
    fun <T> updateExpanded(state: MutableState<T>, value: T) { state.value = value }
    /**
     * isExpanded returns T, not Boolean, so it yields whatever the holder carries.
     */
    fun <T> isExpanded(state: State<T>): T = state.value
    fun <T> readLinkmans(state: State<T>): T = state.value
}

object LotteryDerailScreen {
    fun <T> setAgreementLinkTapped(state: MutableState<T>, value: T) { state.value = value }
    fun <T> setSheetPage(state: MutableState<T>, value: T) { state.value = value }
    /**
     * isAgreed is also generic and returns the holder's value as it stands.
     */
    fun <T> isAgreed(state: State<T>): T = state.value
}
