// Stand-in for g1.r0_2, the shortened androidx.compose.foundation.layout.PaddingValues.
package g1

typealias r0_2 = androidx.compose.foundation.layout.PaddingValues
