// Stands in for the shortened name (from a shrunk build) of androidx.navigation.NavOptionsBuilderKt: a = navOptions { }.
package q5

import androidx.navigation.NavOptions
import androidx.navigation.navOptions

object v_2 {
    @JvmStatic
    fun a(optionsBuilder: (u_2) -> Unit): NavOptions = navOptions { optionsBuilder(u_2(this)) }
}
