/*
 * Calls f(true) on the given um.b only when its b() returns false.
 */
package com.fenlatec.yuemiao.ui.activity

object ShowNavigationBarAction : (um.b) -> Unit {
    override fun invoke(config: um.b) {
        if (!config.b()) {
            config.f(true)
        }
    }
}
