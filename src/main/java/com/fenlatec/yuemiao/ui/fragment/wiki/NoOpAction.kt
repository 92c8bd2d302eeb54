/*
 * Zero-argument callback whose invoke has an empty body.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
