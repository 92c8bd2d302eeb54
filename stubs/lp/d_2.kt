// Stand-in for lp.d_2, the shortened org.burnoutcrew.reorderable.ItemPosition (index, key): a = index.
package lp

class d_2(@JvmField val index: Int, @JvmField val key: Any?) {
    fun a(): Int = index

    override fun equals(other: Any?) = other is d_2 && other.index == index && other.key == key
    override fun hashCode() = index * 31 + (key?.hashCode() ?: 0)
}
