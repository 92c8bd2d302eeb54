/*
 * Int callback that ignores its argument, for callers needing a handler without reaction.
 */
package com.fenlatec.yuemiao.ui.fragment.other

internal object NoOpIntCallback : (Int) -> Unit {
    override fun invoke(t: Int) = Unit
}
