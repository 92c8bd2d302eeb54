// Stand-in for u.j_2, the second shrink's name of androidx.compose.foundation.layout (same as g1.j_2).
package u

typealias j_2 = g1.j_2
