// Stand-in for u.h_2, the second shrink's name of androidx.compose.foundation.layout (same as g1.h_2).
package u

typealias h_2 = g1.h_2
