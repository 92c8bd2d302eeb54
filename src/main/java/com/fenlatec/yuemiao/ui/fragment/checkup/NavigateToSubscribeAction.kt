/*
 * When invoked, navigates from the checkup detail fragment to the subscribe destination.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R

class NavigateToSubscribeAction(
    private val fragment: CheckUpSubDetailFragment,
) : () -> Unit {
    fun navigateToSubscribe() {
        fragment.findNavController().navigate(R.id.subscribeFragment, Bundle().apply {
            // The integer 1 is passed under the key "type" in the argument Bundle.
            putInt("type", 1)
        })
    }

    override fun invoke() {
        navigateToSubscribe()
    }
}
