/*
 * Applies a tapped region to both lists: it records the region in shared Compose state, retargets
 * and reloads both requests, shows the region's name and closes the popup.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.compose.runtime.MutableState
import com.fenlatec.yuemiao.network.bean.ChildRegionData

class SelectRegionAction(
    private val data: ChildRegionData,
    private val fragment: RaldeFenProductListFragment,
    private val state: MutableState<ChildRegionData>
) : () -> Unit {
    override fun invoke() {
        state.value = data
        fragment.governmentRequest.regionCode = state.value.value
        // Both requests get the same code and restart from offset 0 before reloading.
        fragment.governmentRequest.offset = 0
        fragment.outpatientRequest.regionCode = state.value.value
        fragment.outpatientRequest.offset = 0
        fragment.loadGovernmentSubsidiesData()
        fragment.loadoutpatientSpecialData()
        fragment.binding.regionText.text = state.value.name
        fragment.hidePopup()
    }
}
