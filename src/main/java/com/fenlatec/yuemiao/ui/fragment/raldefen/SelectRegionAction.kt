package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.compose.runtime.MutableState
import com.fenlatec.yuemiao.network.bean.ChildRegionData

class SelectRegionAction(
    private val data: ChildRegionData,
    private val fragment: RaldeFenProductListFragment,
    private val state: MutableState<ChildRegionData>
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        OptionPopupContent.setSelectedRegion(state, data)
        // Both requests take the same region and restart at offset 0, so each list reloads from
        // its first page, not a stale position.
        fragment.governmentRequest.regionCode = OptionPopupContent.getSelectedRegion(state).value
        fragment.governmentRequest.offset = 0
        fragment.outpatientRequest.regionCode = OptionPopupContent.getSelectedRegion(state).value
        fragment.outpatientRequest.offset = 0
        fragment.reloadGovernmentData()
        fragment.reloadOutpatientData()
        fragment.binding.regionText.text = OptionPopupContent.getSelectedRegion(state).name
        fragment.hideSortPopup()
    }
}
