/*
 * Builds the request parameter map from the four selected-id lists and the two price texts, stores
 * it in paramMap, then flips flagOne and clears flagThree. The id lists are placed in the map as
 * the list objects themselves, under fixed keys. Each price is added only when its text parses as
 * an Int.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

internal class ApplyFiltersAction(
    private val typeIds: SnapshotStateList<Long>,
    private val catalogIds: SnapshotStateList<Long>,
    private val ageIds: SnapshotStateList<Long>,
    private val sexIds: SnapshotStateList<Long>,
    private val priceStart: MutableState<String>,
    private val priceEnd: MutableState<String>,
    private val paramMap: MutableState<Map<String, Any>>,
    private val flagOne: MutableState<Boolean>,
    private val flagThree: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        applyFilters()
    }

    private fun applyFilters() {
        val param: MutableMap<String, Any> = mutableMapOf(
            "checkupTypeList" to typeIds, "catalogList" to catalogIds,
            "ageList" to ageIds, "sexList" to sexIds
        )
        // Prices are sent multiplied by 100
        if (CheckupContentComposable.readKeyword(priceStart).toIntOrNull() != null) param.put(
            "priceStart", CheckupContentComposable.readKeyword(priceStart)
                .toInt() * 100
        )
        // For example, a priceEnd of "80" is sent as 8000, while "" or "8a" does not parse and
        // leaves priceEnd out of the map.
        if (CheckupContentComposable.readSearchText(priceEnd).toIntOrNull() != null) param.put(
            "priceEnd", CheckupContentComposable.readSearchText(priceEnd).toInt() * 100
        )
        if (CheckupContentComposable.readKeyword(priceStart).length == 0) param.remove("priceStart")
        if (CheckupContentComposable.readSearchText(priceEnd).length == 0) param.remove("priceEnd")
        // The parameter map is written before flagOne changes, so it is already in place when the
        // flag flips.
        CheckupContentComposable.writeParamMapState(paramMap, param)
        // Writes to flagOne the negation of what isFlagOneSet reads from it, so each apply inverts
        // the flag instead of setting a fixed value.
        CheckupContentComposable.writeFlagTwo(flagOne, !CheckupContentComposable.isFlagOneSet(flagOne))
        CheckupContentComposable.writeFlagThree(flagThree, false)
    }
}
