// Stands in for the shortened name (from a shrunk build) of kotlin.collections.MapsKt: e = emptyMap(). It answers a
// new empty map, typed as mutable because a caller stores it where a MutableMap is expected.
package xi

object l0_2 {
    @JvmStatic fun <K, V> e(): MutableMap<K, V> = LinkedHashMap()
}
