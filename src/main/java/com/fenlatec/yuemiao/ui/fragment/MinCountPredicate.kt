package com.fenlatec.yuemiao.ui.fragment

/**
 * Tests whether a count is at least one, so zero and negative counts give false.
 */
object MinCountPredicate : Function1<Int, Boolean> {
    override fun invoke(it: Int): Boolean = it >= 1
}
