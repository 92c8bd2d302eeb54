/*
 * Ignores the index and returns k1.f0_2.b.a() for every item.
 */
package com.fenlatec.yuemiao.ui.fragment

import kotlin.jvm.functions.Function1

object ContentTypeFactory : Function1<Int, k1.f0_2> {
    override fun invoke(index: Int): k1.f0_2 {
        return k1.f0_2.b.a()
    }
}
