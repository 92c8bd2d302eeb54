/*
 * Maps an index to transform applied to items[index]; an out-of-range index throws.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

class IndexedItemMapper(
    private val transform: (Any?) -> Any?,
    private val items: List<String>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? = transform(items[index])
}
