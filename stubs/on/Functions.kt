// Shortened names (from a shrunk build) of kotlin.jvm.functions.Function0..3: typealiases keep the callers' lines on the real types.
package on

typealias a_2<R> = () -> R
typealias l_2<P1, R> = (P1) -> R
typealias p_2<P1, P2, R> = (P1, P2) -> R
typealias q_2<P1, P2, P3, R> = (P1, P2, P3) -> R
