// Stand-in for g0.a2_2, the shortened androidx.compose.runtime.SnapshotStateKt of the second shrink (as t1.a2_2).
package g0

typealias a2_2 = t1.a2_2
