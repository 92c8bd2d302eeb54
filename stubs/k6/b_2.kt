// Stands in for the shortened name (from a shrunk build) of coil.ComponentRegistry: a_2() = ComponentRegistry.Builder(),
// handing on to the real builder.
package k6

import coil.ComponentRegistry

object b_2 {
    @JvmStatic
    fun a_2(): ComponentRegistry.Builder = ComponentRegistry.Builder()
}
