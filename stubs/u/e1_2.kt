// Stand-in for u.e1_2, the second shrink's name of androidx.compose.foundation.layout (same as g1.e1_2).
package u

typealias e1_2 = g1.e1_2
