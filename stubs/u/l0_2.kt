// Stand-in for u.l0_2, the second shrink's name of androidx.compose.foundation.layout (same as g1.l0_2).
package u

typealias l0_2 = g1.l0_2
