// Stand-in for s0.g_2, the shortened androidx.compose.ui.Modifier of the second shrink (same as f2.g_2; d0 = Companion).
package s0

typealias g_2 = f2.g_2
