// Stand-in for g0.w0_2, the shortened androidx.compose.runtime.MutableState (second shrink).
package g0

typealias w0_2<T> = androidx.compose.runtime.MutableState<T>
