// Shortened name (from a shrunk build) of androidx.navigation.NavDestination (callers' p() is its id).
package q5

typealias p_2 = androidx.navigation.NavDestination
