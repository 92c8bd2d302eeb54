/*
 * An (Int) -> Unit that discards every value it receives.
 */
package com.fenlatec.yuemiao.ui.fragment.other

object NoOpIntAction : (Int) -> Unit {
    private fun onValue(i: Int) {
        // empty
    }

    override fun invoke(value: Int) {
        onValue(value)
    }
}
