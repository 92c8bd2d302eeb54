// Stand-in for g0.m_2, the shortened androidx.compose.runtime.ComposerKt (trace calls, second shrink).
package g0

typealias m_2 = t1.m
