// Stand-in for u.y0_2, the second shrink's name of androidx.compose.foundation.layout (same as g1.y0_2).
package u

typealias y0_2 = g1.y0_2
