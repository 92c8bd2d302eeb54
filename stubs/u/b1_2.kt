// Stand-in for u.b1_2, the second shrink's name of androidx.compose.foundation.layout (same as g1.b1_2).
package u

typealias b1_2 = g1.b1_2
