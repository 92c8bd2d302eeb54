package com.fenlatec.yuemiao.ui.fragment.wiki

import i1.b0_2
import i1.c_2
import i1.q_2

class ContentTypeHeader : (q_2) -> Any {
    /**
     * Ignores item; headers return the same value as banner and category entries.
     */
    override fun invoke(
        item: q_2
    ): Any {
        return c_2.a(b0_2.a(2))
    }
}
