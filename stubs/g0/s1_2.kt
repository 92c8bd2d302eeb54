// Stand-in for g0.s1_2, the shortened androidx.compose.runtime.SkippableUpdater (second shrink).
package g0

typealias s1_2<T> = t1.s1_2<T>
