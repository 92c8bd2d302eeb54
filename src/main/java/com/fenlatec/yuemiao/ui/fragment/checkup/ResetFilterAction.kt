/*
 * Clears every filter choice by emptying the four key lists and setting both price strings to
 * empty.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

internal class ResetFilterAction(
    private val checkupTypes: SnapshotStateList<Long>,
    private val catalogs: SnapshotStateList<Long>,
    private val ages: SnapshotStateList<Long>,
    private val sexes: SnapshotStateList<Long>,
    private val priceStart: MutableState<String>,
    private val priceEnd: MutableState<String>,
) : () -> Unit {

    override fun invoke() {
        resetAll()
    }

    fun resetAll() {
        checkupTypes.clear()
        catalogs.clear()
        ages.clear()
        // An empty string is what the price validators accept as a cleared field and what
        // SelectedFilterCounter treats as no price, so after a reset the counter returns zero.
        priceStart.value = ""
        priceEnd.value = ""
        sexes.clear()
    }
}
