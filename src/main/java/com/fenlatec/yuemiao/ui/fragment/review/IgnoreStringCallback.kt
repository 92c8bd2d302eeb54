/*
 * A callback that accepts a string and discards it, doing nothing else.
 */
package com.fenlatec.yuemiao.ui.fragment.review

object IgnoreStringCallback : (String) -> Unit {
    override fun invoke(it: String) {}
}
