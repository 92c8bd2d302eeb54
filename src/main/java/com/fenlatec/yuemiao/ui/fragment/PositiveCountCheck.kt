/*
 * A predicate that is true for any count of one or more; zero and negative counts give false.
 */
package com.fenlatec.yuemiao.ui.fragment

object PositiveCountCheck : (Int) -> Boolean {
	override fun invoke(count: Int): Boolean = count >= 1
}
