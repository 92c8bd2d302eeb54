// Stands in for the shortened name (from a shrunk build) of androidx.navigation.NavDirections: implementers keep their
// shrunk a() = getActionId and b() = getArguments; the real NavDirections members hand on to them.
package q5

import android.os.Bundle
import androidx.navigation.NavDirections

interface q_2 : NavDirections {
    fun a(): Int

    fun b(): Bundle = Bundle()

    override val actionId: Int get() = a()

    override val arguments: Bundle get() = b()
}
