// Stand-in for g2.d_2, the shortened androidx.compose.ui.unit.Density of the second shrink.
package g2

typealias d_2 = androidx.compose.ui.unit.Density
