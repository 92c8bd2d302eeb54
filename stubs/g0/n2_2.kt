// Stand-in for g0.n2_2, the shortened androidx.compose.runtime.Updater (second shrink).
package g0

typealias n2_2 = t1.n2_2
