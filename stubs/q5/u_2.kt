// Stands in for the shortened name (from a shrunk build) of androidx.navigation.NavOptionsBuilder: e = launchSingleTop,
// i = restoreState, c = popUpTo(id) { ... }; each hands on to the real builder.
package q5

import androidx.navigation.NavOptionsBuilder

class u_2(private val builder: NavOptionsBuilder) {
    fun e(launchSingleTop: Boolean) { builder.launchSingleTop = launchSingleTop }

    fun i(restoreState: Boolean) { builder.restoreState = restoreState }

    fun c(id: Int, popUpToBuilder: b0_2.() -> Unit = {}) {
        builder.popUpTo(id) { b0_2(this).popUpToBuilder() }
    }
}
