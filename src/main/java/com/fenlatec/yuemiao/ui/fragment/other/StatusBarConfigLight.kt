/*
 * Same shape as StatusBarConfigColored, but it passes false to f and never calls e.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import bar.b_2

class StatusBarConfigLight(
) :
    (b_2) -> Unit {
    override fun invoke(p1: b_2) {
        p1.apply {
            f(false)
            g(true)
        }
    }
}
