// Stand-in for s0.b_2, the shortened androidx.compose.ui.Alignment of the second shrink (same as f2.b_2).
package s0

typealias b_2 = f2.b_2
