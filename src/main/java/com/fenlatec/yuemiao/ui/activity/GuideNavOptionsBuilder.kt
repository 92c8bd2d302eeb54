/*
 * Builds the options lambda that GuideGoClickListener passes to v_2.a, setting two flags and
 * pairing a navController-derived value with PopUpToGuideOptions.
 */
package com.fenlatec.yuemiao.ui.activity

import q5.r_2
import q5.u_2

internal class GuideNavOptionsBuilder(
    private val activity: HomeActivity
) : (u_2) -> Unit {
    override fun invoke(navOptions: u_2) {
        navOptions.e(true)
        navOptions.i(true)
        navOptions.c(r_2.p.a(activity.navController.C()).p(), PopUpToGuideOptions)
    }
}
