/*
 * Ignores every string passed in, for slots that need a (String) -> Unit.
 */
package com.fenlatec.yuemiao.ui.fragment.community

object EmptyStringConsumer : (String) -> kotlin.Unit {
    override fun invoke(it: String) {}
}
