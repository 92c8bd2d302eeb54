/*
 * Waits one second, then pops the navigation back stack down to the home destination and keeps
 * home itself on the stack.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R
import kotlinx.coroutines.delay

internal suspend fun PopBackStackDelayCoroutine(
    raldeFenInspectionInformationFragment: RaldeFenInspectionInformationFragment,
) {
    delay(1000)
    raldeFenInspectionInformationFragment.findNavController()
        .popBackStack(R.id.home, false)
}
