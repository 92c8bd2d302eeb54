// Stand-in for d2.s_2, the shortened androidx.compose.runtime.snapshots.SnapshotStateList.
package d2

typealias s_2<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
