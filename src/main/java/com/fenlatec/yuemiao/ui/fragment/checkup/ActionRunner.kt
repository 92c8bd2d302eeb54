/*
 * Wraps a lambda as a Function0 so invoking it runs the action.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import kotlin.jvm.functions.Function0

internal class ActionRunner(
    private val action: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        action()
    }
}
