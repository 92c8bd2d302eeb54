// Stand-in for x0.d0_2, the shortened androidx.compose.ui.graphics.Color of the second shrink (as k2.e0_2).
package x0

typealias d0_2 = k2.e0_2
