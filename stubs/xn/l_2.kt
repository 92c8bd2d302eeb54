// Stands in for the shortened name (from a shrunk build) of kotlin.collections.CollectionsKt: h = listOf(vararg).
package xn

object l_2 {
    @JvmStatic fun <T> h(vararg elements: T): List<T> = elements.asList()
}
