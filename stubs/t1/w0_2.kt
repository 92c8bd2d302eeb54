// Stand-in for t1.w0_2, the shortened androidx.compose.runtime.MutableState.
package t1

typealias w0_2<T> = androidx.compose.runtime.MutableState<T>
