/*
 * Turns a callback on items into one on positions: invoke(i) returns callback(items[i]), and
 * throws IndexOutOfBoundsException for any i outside items.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import yk.l_2

class IndexedItemInvoker(
    val callback: l_2<Any?, Any?>,
    val items: List<*>,
) : l_2<Int, Any?> {
    fun itemResult(index: Int): Any? {
        return callback.invoke(items[index])
    }

    override fun invoke(index: Int): Any? {
        return itemResult(index)
    }
}
