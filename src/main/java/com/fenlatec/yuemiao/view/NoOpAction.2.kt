/*
 * Zero-argument callback that does nothing, for places that require an action.
 */
package com.fenlatec.yuemiao.view

object NoOpAction : Function0<Unit> {
    override fun invoke() {}
}
