/*
 * Maps an index in the same way as IndexedKeyMapper; with NullItemKey as mapper, every index
 * yields null.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

internal class IndexedTypeMapper(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {

    fun mapIndex(index: Int): Any? = mapper(items[index])

    override fun invoke(index: Int): Any? = mapIndex(index)
}
