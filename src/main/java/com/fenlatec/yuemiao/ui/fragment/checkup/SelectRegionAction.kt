/*
 * Click handler for one region chip. It first stores the region in the shared selection state,
 * then passes it to the fragment, and finally sets flagOne to false.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.MutableState

import com.fenlatec.yuemiao.network.bean.ChildRegionData

class SelectRegionAction(
    private val region: ChildRegionData,
    private val fragment: CheckUoCenterFragment,
    private val selectedRegion: MutableState<ChildRegionData>,
    private val flagOne: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        selectedRegion.value = region
        fragment.selectRegion(region)
        flagOne.value = false
    }
}
