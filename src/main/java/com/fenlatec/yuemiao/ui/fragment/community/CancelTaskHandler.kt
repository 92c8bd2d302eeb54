/*
 * Runs b().a() on the argument only when it is the d_2 case, and ignores every other case.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import l6.b_2

object CancelTaskHandler : Function1<b_2.c_2, Unit> {
    override fun invoke(p1: b_2.c_2) {
        when {
            p1 is b_2.c_2.d_2 -> p1.b().a()
        }
    }
}
