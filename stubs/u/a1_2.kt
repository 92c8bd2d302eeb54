// Stand-in for u.a1_2, the second shrink's name of androidx.compose.foundation.layout (same as g1.a1_2).
package u

typealias a1_2 = g1.a1_2
