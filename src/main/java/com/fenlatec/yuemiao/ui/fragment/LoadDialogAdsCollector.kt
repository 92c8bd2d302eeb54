package com.fenlatec.yuemiao.ui.fragment

import ads.AdPlacement

class LoadDialogAdsCollector(private val fragment: SubDetailFragment) {
    suspend fun run() {
        // Suspends for as long as the placement's ad flow stays active, and hands each emission to
        // a PopupAdCollector.
        fragment.adViewModel.getAdFlow(AdPlacement.VACCINE_VERIFY_SUCCESS_POPUP).collect(
            PopupAdCollector(
                fragment
            )
        )
    }
}
