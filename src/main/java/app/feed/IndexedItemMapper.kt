/*
 * Turns a per-item mapper into an index lookup: items[index] is mapped; an out-of-range index
 * throws.
 */
package app.feed

class IndexedItemMapper(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return mapper(item)
    }
}
