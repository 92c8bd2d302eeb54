// Stands in for the shortened name (from a shrunk build) of androidx.navigation.NavGraph: its companion p with
// a = findStartDestination(graph), handing on to the real NavGraph companion.
package q5

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

object r_2 {
    @JvmField
    val p = StartDestination

    object StartDestination {
        fun a(graph: NavGraph): NavDestination = with(NavGraph) { graph.findStartDestination() }
    }
}
