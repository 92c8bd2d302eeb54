// Stands in for the shortened name (from a shrunk build) of androidx.navigation.ActionOnlyNavDirections: an action
// with no arguments.
package q5

data class a_2(private val id: Int) : q_2 {
    override fun a(): Int = id
}
