/*
 * Single shared instance of an empty action, for callers that need a no-argument function.
 */
package com.fenlatec.yuemiao.ui.fragment.other

internal object NoOpAction : () -> Unit {
    override fun invoke() {
        // 空实现，什么事情都不做
    }
}
