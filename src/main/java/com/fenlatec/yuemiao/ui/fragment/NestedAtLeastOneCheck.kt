/*
 * Predicate accepting any integer of at least one, rejecting zero and negatives.
 */
package com.fenlatec.yuemiao.ui.fragment

object NestedAtLeastOneCheck : Function1<Int, Boolean> {
    override fun invoke(p1: Int): Boolean {
        return p1 >= 1
    }
}
