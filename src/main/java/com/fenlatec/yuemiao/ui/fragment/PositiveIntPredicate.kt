/*
 * Predicate accepting integers of at least 1, so zero and negatives are rejected.
 */
package com.fenlatec.yuemiao.ui.fragment

object PositiveIntPredicate : Function1<Int, Boolean> {
    override fun invoke(t: Int): Boolean {
        return t >= 1
    }
}
