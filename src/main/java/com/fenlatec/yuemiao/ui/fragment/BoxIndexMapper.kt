/*
 * Identity mapping used as a slide-in offset, returning its input unchanged.
 */
package com.fenlatec.yuemiao.ui.fragment

object BoxIndexMapper : (Int) -> Int {
    fun boxIndex(it: Int): Int {
        return it
    }

    override fun invoke(offset: Int): Int = boxIndex(offset)
}
