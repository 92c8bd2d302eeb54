package com.fenlatec.yuemiao.ui.fragment.wiki

import i1.b0_2
import i1.c_2
import i1.q_2

class ContentTypeBanner : (q_2) -> Any {
    /**
     * Ignores item and returns the same value as header and category entries.
     */
    override fun invoke(
        item: q_2
    ): Any {
        return c_2.a(b0_2.a(2))
    }
}
