/*
 * Predicate true for any count of one or more; zero and negatives fail.
 */
package com.fenlatec.yuemiao.ui.fragment

object AtLeastOneCheck : Function1<Int, Boolean> {
    override fun invoke(p1: Int): Boolean {
        return p1 >= 1
    }
}
