// Stand-in for u.l_2, the second shrink's name of androidx.compose.foundation.layout (same as g1.l_2).
package u

typealias l_2 = g1.l_2
