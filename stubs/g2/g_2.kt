// Stand-in for g2.g_2, the shortened androidx.compose.ui.unit.Dp of the second shrink (same as v3.g_2).
package g2

typealias g_2 = v3.g_2
