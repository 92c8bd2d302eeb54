// Stand-in for g1.d0_2, the shortened androidx.compose.foundation.layout.IntrinsicSize (Min, Max).
package g1

typealias d0_2 = androidx.compose.foundation.layout.IntrinsicSize
