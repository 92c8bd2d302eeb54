/*
 * A no-op callback for places that need a click handler but should do nothing.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

object EmptyClickAction : Function0<Unit> {
    override fun invoke() {
    }
}
