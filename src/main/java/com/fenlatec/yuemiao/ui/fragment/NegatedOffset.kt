/*
 * Returns the negated argument; for example, 120 becomes -120, which is an upward offset.
 */
package com.fenlatec.yuemiao.ui.fragment

object NegatedOffset : (Int) -> Int {
    override fun invoke(p1: Int): Int = -p1
}
