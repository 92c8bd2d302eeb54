/*
 * No-op callback used as the modify-time dialog's cancel action.
 */
package com.fenlatec.yuemiao.ui.fragment

object ModifyTimeCancelAction : () -> Unit {
    override fun invoke() {
    }
}
