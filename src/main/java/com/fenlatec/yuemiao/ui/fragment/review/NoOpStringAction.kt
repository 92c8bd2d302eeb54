/*
 * Stateless String callback that ignores every value it receives.
 */
package com.fenlatec.yuemiao.ui.fragment.review

internal object NoOpStringAction : (String) -> Unit {
    /**
     * 占位字符串回调，不执行任何操作。
     */
    override fun invoke(it: String) {
        // no-op
    }
}
