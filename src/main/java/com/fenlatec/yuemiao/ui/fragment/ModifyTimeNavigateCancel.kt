/*
 * Stateless singleton whose invoke has an empty body and returns Unit.
 */
package com.fenlatec.yuemiao.ui.fragment

/**
 * No-op callback.
 */
object ModifyTimeNavigateCancel : () -> Unit {
    override fun invoke() {
    }
}
