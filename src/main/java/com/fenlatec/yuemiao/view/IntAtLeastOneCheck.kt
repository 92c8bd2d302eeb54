/*
 * Predicate that returns true only for integers of 1 or more.
 */
package com.fenlatec.yuemiao.view

object IntAtLeastOneCheck : Function1<Int, Boolean> {
    override operator fun invoke(int: Int): Boolean {
        return int >= 1
    }
}
