// Stand-in for e0.r2_2, the shortened androidx.compose.material.TextKt of the second shrink (same as r1.r2_2).
package e0

typealias r2_2 = r1.r2_2
