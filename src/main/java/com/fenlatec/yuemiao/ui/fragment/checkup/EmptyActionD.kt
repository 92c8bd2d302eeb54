/*
 * Callback object whose invoke does nothing, usable wherever a () -> Unit is needed.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

object EmptyActionD : () -> Unit {
    override fun invoke() {}
}
