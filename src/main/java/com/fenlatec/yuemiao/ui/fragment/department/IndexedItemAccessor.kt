package com.fenlatec.yuemiao.ui.fragment.department

import com.fenlatec.yuemiao.network.bean.DepartmentProductListRow

/**
 * Content type lookup by index for LazyListScope.items:
 * applies [access] to the item at that index.
 */
internal class IndexedItemAccessor(
    val access: (Any?) -> Any?,
    val items: List<DepartmentProductListRow>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // The index must lie in 0 until items.size, so items must be the list whose size was given
        // to items().
        return access(items[index])
    }
}
