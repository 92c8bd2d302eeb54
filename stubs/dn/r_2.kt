// Stands in for the shortened name (from a shrunk build) of kotlin.collections.CollectionsKt as its callers use it:
// o = listOf(a, b), v = throwIndexOverflow (an internal stdlib helper, so it is written out here).
package dn

object r_2 {
    @JvmStatic fun <T> o(a: T, b: T): List<T> = listOf(a, b)

    @JvmStatic fun v(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
