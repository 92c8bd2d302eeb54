/*
 * Waits one second, then pops the back stack to the inspection information destination, which
 * stays on top.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R
import kotlinx.coroutines.delay

suspend fun delayedClose(fragment: RaldeFenInspectionInformationFragment) {
    delay(1000)
    fragment.findNavController().popBackStack(R.id.raldeFenInspectionInformationFragment, false)
}
