// Stand-in for g0.e_2, the shortened androidx.compose.runtime.Applier (second shrink).
package g0

typealias e_2<N> = androidx.compose.runtime.Applier<N>
