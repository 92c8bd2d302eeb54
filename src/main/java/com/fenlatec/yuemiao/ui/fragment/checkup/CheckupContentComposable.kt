/*
 * Gives static, named entry points into Compose State holders. Every function is a one-line
 * pass-through to value, with no checks or conversion, so T is whatever the holder carries.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Readers and writers of the checkup-center screen's state holders (its content composable's
 * remembered values): each read returns the holder's current value, each write sets it, so the
 * screen recomposes with the new value.
 */
object CheckupContentComposable {
    /**
     * A read inside composition subscribes the caller, so it recomposes when a later write changes
     * the holder.
     */
    @JvmStatic fun <T> readAdList(state: State<T>): T = state.value
    @JvmStatic fun <T> readKeyword(state: State<T>): T = state.value
    @JvmStatic fun <T> readSearchText(state: State<T>): T = state.value
    @JvmStatic fun <T> readFilterOption(state: State<T>): T = state.value
    @JvmStatic fun <T> readCatalogList(state: State<T>): T = state.value
    @JvmStatic fun <T> readCatalogListState(state: State<T>): T = state.value
    @JvmStatic fun <T> readProductPage(state: State<T>): T = state.value
    @JvmStatic fun <T> readRegionName(state: State<T>): T = state.value
    /**
     * Both flag readers accept only Boolean holders and return the value unchanged; the State
     * suffix makes no difference in behaviour.
     */
    @JvmStatic fun isFlagOneSet(state: State<Boolean>): Boolean = state.value
    @JvmStatic fun isFlagOneSetState(state: State<Boolean>): Boolean = state.value

    /**
     * Each write replaces the held value outright and merges nothing with the old one.
     */
    @JvmStatic fun <T> writeKeyword(state: MutableState<T>, value: T) { state.value = value }
    @JvmStatic fun <T> writeSearchText(state: MutableState<T>, value: T) { state.value = value }
    @JvmStatic fun <T> writeParamMapState(state: MutableState<T>, value: T) { state.value = value }
    /**
     * Unlike the generic writers, the flag writers are typed to Boolean holders.
     */
    @JvmStatic fun writeFlagTwo(state: MutableState<Boolean>, value: Boolean) { state.value = value }
    @JvmStatic fun writeFlagThree(state: MutableState<Boolean>, value: Boolean) { state.value = value }
    @JvmStatic fun <T> writeIndexOne(state: MutableState<T>, value: T) { state.value = value }
    @JvmStatic fun <T> writeIndexTwo(state: MutableState<T>, value: T) { state.value = value }
}
