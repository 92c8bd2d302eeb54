// Shortened names (from a shrunk build) of kotlin.jvm.functions.Function0..3: typealiases keep the callers' lines on the real types.
package on

typealias a_2<R> = () -> R
typealias l_2<P1, R> = (P1) -> R
typealias p_2<P1, P2, R> = (P1, P2) -> R
// Function3 is an interface here, not an alias: the decompiled code calls and overrides its shortened invoke, y0.
fun interface q_2<in P1, in P2, in P3, out R> : (P1, P2, P3) -> R {
    fun y0(p1: P1, p2: P2, p3: P3): R
    override fun invoke(p1: P1, p2: P2, p3: P3): R = y0(p1, p2, p3)
}
