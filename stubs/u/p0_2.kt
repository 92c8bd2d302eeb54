// Stand-in for u.p0_2, the second shrink's name of androidx.compose.foundation.layout (same as g1.p0_2).
package u

typealias p0_2 = g1.p0_2
