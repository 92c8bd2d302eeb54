/*
 * Returns the negated Int, for example 40 becomes -40; it is passed to m_2.F.
 */
package com.fenlatec.yuemiao.ui.fragment

object NegateIntMapper : Function1<Int, Int> {
    private fun negate(targetValue: Int) = -targetValue
    override fun invoke(p1: Int): Int {
        return negate(p1)
    }
}
