// Stand-in for u.n_2, the second shrink's name of androidx.compose.foundation.layout (same as g1.n_2).
package u

typealias n_2 = g1.n_2
