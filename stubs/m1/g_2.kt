// Stand-in for m1.g_2, the shortened androidx.compose.ui.node.ComposeUiNode of the second shrink (same as z2.g_2; Z = Companion).
package m1

typealias g_2 = z2.g_2
