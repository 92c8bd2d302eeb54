// Stand-in for g2.s_2, the shortened androidx.compose.ui.unit.TextUnitKt of the second shrink (same as v3.s_2).
package g2

typealias s_2 = v3.s_2
