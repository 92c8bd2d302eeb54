/*
 * Forwards each SystemLocationResult, unchanged, to the activity's handleFirstOpenLocation.
 */
package com.fenlatec.yuemiao.ui.activity

import com.evrodor.location.SystemLocationResult

class FirstOpenLocationHandler(private val activity: HomeActivity) : (SystemLocationResult) -> Unit {
    override fun invoke(result: SystemLocationResult) {
        activity.handleFirstOpenLocation(result)
    }
}
