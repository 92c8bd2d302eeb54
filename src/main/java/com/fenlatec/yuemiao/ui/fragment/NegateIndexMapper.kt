/*
 * Returns the negated input, so slide-out content exits leftward.
 */
package com.fenlatec.yuemiao.ui.fragment

object NegateIndexMapper : (Int) -> Int {
    fun negateIndex(it: Int): Int {
        return -it
    }

    override fun invoke(offset: Int): Int = negateIndex(offset)
}
