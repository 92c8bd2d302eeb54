// Stand-in for g0.h_2, the shortened androidx.compose.runtime.ComposablesKt (second shrink).
package g0

typealias h_2 = t1.h_2
