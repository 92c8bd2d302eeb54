// Stand-in for u.d_2, the second shrink's name of androidx.compose.foundation.layout (same as g1.d_2).
package u

typealias d_2 = g1.d_2
