// Stands in for the shortened name (from a shrunk build) of androidx.navigation.fragment.NavHostFragment's
// findNavController(Fragment) (a).
package z3

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

object d_2 {
    @JvmStatic
    fun a(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}
