// Stand-in for androidx.compose.foundation.r0_2, the shortened ScrollState of the second shrink (as q0_2).
package androidx.compose.foundation

typealias r0_2 = q0_2
