/*
 * A callback that does nothing, passed as the delete dialog's second action.
 */
package com.fenlatec.yuemiao.ui.fragment.review

object EmptyAction : () -> Unit {
    override fun invoke() {}
}
