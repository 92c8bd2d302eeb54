/*
 * Function object returning true for any integer of one or more.
 */
package com.fenlatec.yuemiao.ui.fragment

object QuantityAtLeastOne : (Int) -> Boolean {
    operator override fun invoke(p1: Int): Boolean = p1 >= 1
}
