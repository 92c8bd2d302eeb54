// Stand-in for t1.i2_2, the shortened androidx.compose.runtime.State.
package t1

typealias i2_2<T> = androidx.compose.runtime.State<T>
