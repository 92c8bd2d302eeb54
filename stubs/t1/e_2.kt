// Stand-in for t1.e_2, the shortened androidx.compose.runtime.Applier.
package t1

typealias e_2<N> = androidx.compose.runtime.Applier<N>
