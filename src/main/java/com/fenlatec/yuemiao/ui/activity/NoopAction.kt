/*
 * Shared do-nothing callback, used as checkYueMiaoURL's default cancel action.
 */
package com.fenlatec.yuemiao.ui.activity

internal object NoopAction : () -> Unit {
    override fun invoke() {
    }
}
