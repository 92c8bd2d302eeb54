// Stands in for the shortened name (from a shrunk build) of kotlin.collections.MapsKt: g = emptyMap(). It answers a
// new empty map, typed as mutable because a caller stores it where a MutableMap is expected.
package nj

object l0_2 {
    @JvmStatic fun <K, V> g(): MutableMap<K, V> = LinkedHashMap()
}
