// Stand-in for u.z0_2, the second shrink's name of androidx.compose.foundation.layout (same as g1.z0_2).
package u

typealias z0_2 = g1.z0_2
