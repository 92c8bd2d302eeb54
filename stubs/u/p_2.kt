// Stand-in for u.p_2, the second shrink's name of androidx.compose.foundation.layout (same as g1.p_2).
package u

typealias p_2 = g1.p_2
