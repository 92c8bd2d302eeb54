// Stand-in for u.o_2, the second shrink's name of androidx.compose.foundation.layout (same as g1.o_2).
package u

typealias o_2 = g1.o_2
