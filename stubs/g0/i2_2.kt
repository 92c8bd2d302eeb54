// Stand-in for g0.i2_2, the shortened androidx.compose.runtime.State (second shrink).
package g0

typealias i2_2<T> = androidx.compose.runtime.State<T>
