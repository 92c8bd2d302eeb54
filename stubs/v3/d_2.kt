// Stand-in for v3.d_2, the shortened androidx.compose.ui.unit.Density.
package v3

typealias d_2 = androidx.compose.ui.unit.Density
