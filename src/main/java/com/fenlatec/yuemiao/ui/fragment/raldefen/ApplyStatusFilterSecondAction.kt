/*
 * Works like the government status filter, but stores the label in outpatientSortLabel, filters
 * the outpatient request and reloads the outpatient data.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

class ApplyStatusFilterSecondAction(private val fragment: RaldeFenProductListFragment, private val s: String) : () -> Unit {
    override fun invoke() {
        fragment.outpatientSortLabel = s
        // This writes to the same statusText view that the government filter uses.
        fragment.binding.statusText.text = s
        when (s) {
            "可订阅" -> { fragment.outpatientRequest.productStatus = 1; fragment.outpatientRequest.offset = 0 }
            "可预约" -> { fragment.outpatientRequest.productStatus = 0; fragment.outpatientRequest.offset = 0 }
            "全部状态" -> { fragment.outpatientRequest.map.remove("productStatus"); fragment.outpatientRequest.offset = 0 }
        }
        fragment.loadoutpatientSpecialData()
        fragment.hidePopup()
    }
}
