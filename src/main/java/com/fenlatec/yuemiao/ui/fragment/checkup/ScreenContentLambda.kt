/*
 * Root content that draws the fragment's CheckupCenterScreen with its checkup view model, skipping
 * to the group end when the flags and composer allow it.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.Composer

private class ScreenContentLambda(
    private val fragment: CheckupCenterFragment,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        if ((p2 and 0xb) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            t1.composeIn(p1) { fragment.CheckupCenterScreen(fragment.checkupViewModel, fragment) }
        }
    }

}
