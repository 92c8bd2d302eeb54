package com.fenlatec.yuemiao.ui.fragment.wiki

import i1.b0_2
import i1.c_2
import i1.q_2

class ContentTypeCategory : (q_2) -> Any {
    override fun invoke(
        item: q_2
    ): Any {
        return c_2.a(b0_2.a(2))
    }
}
