/*
 * Configuration lambda for a b_2 instance; unlike StatusBarConfigLight, it passes true to f and
 * also calls e.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import bar.b_2
import com.fenlatec.yuemiao.R

class StatusBarConfigColored(
) :
    (b_2) -> Unit {
    override fun invoke(p1: b_2) {
        p1.apply {
            f(true)
            // color resource id
            e(R.color.text_white)
            g(true)
        }
    }
}
