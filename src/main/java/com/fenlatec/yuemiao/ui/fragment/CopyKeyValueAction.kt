/*
 * Click action that opens search prefilled with the hint at the current page index, but only after
 * privacy consent.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import nav.HomeDirections
import util.PrivacyUtils

class CopyKeyValueAction(
    private val fragment: HomeFragment2,
    private val composeView: ComposeView,
    private val pageIndex: MutableState<Int>
) : () -> Unit {
    override fun invoke() = copyKeyValue()
    private fun copyKeyValue() {
        // Without consent, only the privacy popup is shown and no navigation happens.
        if (PrivacyUtils.isNotAgreed()) {
            fragment.showPrivacyPopup()
            return
        }
        // A hint with key -1 sends an empty query, any other key sends its value; pageIndex must
        // be a valid index into mSearchHints or the lookup throws.
        composeView.findNavController()
            .V(
                HomeDirections.actionToSearch(
                    if (fragment.mSearchHints[pageIndex.value].key == -1L) "" else fragment.mSearchHints[pageIndex.value].value
                )
            )
    }
}
