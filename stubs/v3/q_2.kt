// Stand-in for v3.q_2, the shortened androidx.compose.ui.unit.LayoutDirection.
package v3

typealias q_2 = androidx.compose.ui.unit.LayoutDirection
