/*
 * Maps a grid index to a value by applying mapper to items[index]; an index outside items throws.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

internal class IndexedKeyMapper(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {

    fun mapIndex(index: Int): Any? = mapper(items[index])

    override fun invoke(index: Int): Any? = mapIndex(index)
}
