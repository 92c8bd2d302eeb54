/*
 * Singleton action that asks AppNavigator to navigate back.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import kotlin.jvm.functions.Function0
import app.navigation.AppNavigator

internal object NavigateHomeAction : Function0<Unit> {
    override fun invoke() {
        AppNavigator.navigateBack()
    }
}
