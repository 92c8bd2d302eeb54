/*
 * Calls f(false) on the given um.b only when its b() returns true.
 */
package com.fenlatec.yuemiao.ui.activity

object HideNavigationBarAction : (um.b) -> Unit {
    override fun invoke(config: um.b) {
        if (config.b()) {
            config.f(false)
        }
    }
}
