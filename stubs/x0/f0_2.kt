// Stand-in for x0.f0_2, the shortened androidx.compose.ui.graphics.ColorKt of the second shrink (as k2.g0_2).
package x0

typealias f0_2 = k2.g0_2
