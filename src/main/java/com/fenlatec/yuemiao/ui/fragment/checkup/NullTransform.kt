/*
 * Transform that ignores its argument and returns null for every input.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

object NullTransform : (Any?) -> Nothing? {
    override fun invoke(it: Any?): Nothing? = null
}
