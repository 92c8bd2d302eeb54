// Stand-in for r1.i2_2, the shortened androidx.compose.material.TextFieldColors.
package r1

typealias i2_2 = androidx.compose.material.TextFieldColors
