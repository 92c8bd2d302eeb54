// Shortened name (from a shrunk build) of androidx.navigation.NavArgs (implemented by the *Args classes).
package q5

typealias f_2 = androidx.navigation.NavArgs
