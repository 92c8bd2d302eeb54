/*
 * A callback that does nothing, for places that require a no-argument action.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

/**
 * 空操作回调，不做任何事。
 */
object NoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
