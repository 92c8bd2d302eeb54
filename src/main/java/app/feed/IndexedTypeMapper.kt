/*
 * Turns a per-item type mapper into a position lookup: items[position] is mapped; an out-of-range
 * position throws.
 */
package app.feed

class IndexedTypeMapper(
    private val mapper: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(position: Int): Any {
        val item = items[position]
        return mapper(item)
    }
}
