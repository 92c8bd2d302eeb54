/*
 * Singleton action that navigates via the global action to the home fragment destination.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import com.fenlatec.yuemiao.R
import kotlin.jvm.functions.Function0
import app.navigation.AppNavigator

internal object NavigateBackAction : Function0<Unit> {
    override fun invoke() {
        AppNavigator.navigateToActionId(R.id.action_global_homeFragment)
    }
}
