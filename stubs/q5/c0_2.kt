// Stands in for the shortened name (from a shrunk build) of androidx.navigation.Navigation: a = findNavController(View).
package q5

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.Navigation

object c0_2 {
    @JvmStatic
    fun a(view: View): NavController = Navigation.findNavController(view)
}
