/*
 * A single shared zero-argument action whose invocation does nothing at all.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

object NoopAction : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {}
}
