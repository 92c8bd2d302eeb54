/*
 * Ignores its argument and always returns null. INSTANCE is one shared instance, seen by Java as a
 * static field.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import yk.l_2

class NullResultFunction : l_2<Any?, Void?> {
    override fun invoke(value: Any?): Void? {
        return null
    }

    companion object {
        @JvmField
        val INSTANCE = NullResultFunction()
    }
}
