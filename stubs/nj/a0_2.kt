// Stands in for kotlin.collections.CollectionsKt under its shortened name nj.a0_2 (a shrunk build):
// e0(list) is firstOrNull (callers take the result with `?: ""`).
package nj

object a0_2 {
    @JvmStatic
    fun <T> e0(list: List<T>): T? = list.firstOrNull()
}
