// Stands in for the shortened name (from a shrunk build) of kotlin.collections.CollectionsKt: B0 = toMutableList.
package nk

object z_2 {
    @JvmStatic fun <T> B0(elements: Collection<T>): MutableList<T> = elements.toMutableList()
}
