// Stands in for the shortened name (from a shrunk build) of androidx.navigation.PopUpToBuilder: c = inclusive,
// d = saveState; each hands on to the real builder.
package q5

import androidx.navigation.PopUpToBuilder

class b0_2(private val builder: PopUpToBuilder) {
    var inclusive: Boolean
        get() = builder.inclusive
        set(value) { builder.inclusive = value }

    var saveState: Boolean
        get() = builder.saveState
        set(value) { builder.saveState = value }

    fun c(inclusive: Boolean) { this.inclusive = inclusive }

    fun d(saveState: Boolean) { this.saveState = saveState }
}
