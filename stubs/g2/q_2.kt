// Stand-in for g2.q_2, the shortened androidx.compose.ui.unit.LayoutDirection of the second shrink.
package g2

typealias q_2 = androidx.compose.ui.unit.LayoutDirection
