/*
 * Applies a status label to the fragment's government request: it stores and shows the label, sets
 * the status filter, reloads that data and closes the popup.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

class ApplyStatusFilterAction(private val fragment: RaldeFenProductListFragment, private val s: String) : () -> Unit {
    override fun invoke() {
        fragment.sortLabel = s
        fragment.binding.statusText.text = s
        // An unmatched label changes neither the filter nor the offset, but the data is still
        // reloaded.
        when (s) {
            "可订阅" -> { fragment.governmentRequest.productStatus = 1; fragment.governmentRequest.offset = 0 }
            "可预约" -> { fragment.governmentRequest.productStatus = 0; fragment.governmentRequest.offset = 0 }
            "全部状态" -> { fragment.governmentRequest.map.remove("productStatus"); fragment.governmentRequest.offset = 0 }
        }
        fragment.loadGovernmentSubsidiesData()
        fragment.hidePopup()
    }
}
