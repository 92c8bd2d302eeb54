/*
 * Collects verify-success popup ads and passes each list to DialogAdCollector.
 */
package com.fenlatec.yuemiao.ui.fragment

import ads.AdPosition

internal suspend fun DialogAdsLoader(fragment: SubDetailFragment) {
    fragment.getAdvertisementViewModelStatic().getAdsFlow(AdPosition.VACCINE_VERIFY_SUCCESS_POPUP)
        .collect(DialogAdCollector(fragment))
}
