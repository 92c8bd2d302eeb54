/*
 * A reusable (String) -> Unit callback that ignores the string it receives.
 */
package com.fenlatec.yuemiao.ui.fragment

object EmptyStringConsumer : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
