// Stand-in for p1.z_2, the shortened androidx.compose.foundation.text.KeyboardActions.
package p1

typealias z_2 = androidx.compose.foundation.text.KeyboardActions
