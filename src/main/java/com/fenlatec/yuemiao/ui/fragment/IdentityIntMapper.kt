/*
 * Returns its Int argument unchanged; it is passed to m_2.C in AnimatedContentTransitionSpec.
 */
package com.fenlatec.yuemiao.ui.fragment

object IdentityIntMapper : Function1<Int, Int> {
    private fun identity(targetValue: Int) = targetValue
    override fun invoke(p1: Int): Int {
        return identity(p1)
    }
}
