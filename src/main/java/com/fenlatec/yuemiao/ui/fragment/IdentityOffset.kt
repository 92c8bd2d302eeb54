/*
 * Returns its argument unchanged; for example, a full height of 120 becomes an offset of 120.
 */
package com.fenlatec.yuemiao.ui.fragment

object IdentityOffset : (Int) -> Int {
    override fun invoke(p1: Int): Int = p1
}
