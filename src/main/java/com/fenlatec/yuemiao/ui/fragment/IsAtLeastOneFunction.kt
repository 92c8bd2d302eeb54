/*
 * A reusable predicate that is true for 1 or more and false for 0 or negatives.
 */
package com.fenlatec.yuemiao.ui.fragment

object IsAtLeastOneFunction : (Int) -> Boolean {
    override fun invoke(it: Int): Boolean {
        return it >= 1
    }
}
