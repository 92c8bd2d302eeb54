/*
 * Function object that configures a u_2 for HomeActivity, passing true to e and i and then calling
 * c.
 */
package com.fenlatec.yuemiao.ui.activity

import q5.r_2
import q5.u_2

public class NavOptionsConfigurator(
        private val activity: HomeActivity
) : (u_2) -> Unit {
    final fun configureNavOptions(navOptions: u_2) {
        navOptions.e(true)
        navOptions.i(true)
        // The argument to c is built from the activity's navController at call time, and the block
        // sets saveState.
        navOptions.c(r_2.p.a(activity.navController.C()).p()) {
            this.saveState = true
        }
    }

    public override fun invoke(p1: u_2) {
        configureNavOptions(p1)
    }
}
