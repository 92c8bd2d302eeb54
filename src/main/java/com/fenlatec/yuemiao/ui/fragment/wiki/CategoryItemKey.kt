/*
 * Returns a string joining the category name, the entry name and the entry id, so category "A",
 * entry "B" and id "7" give "AB7".
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import com.fenlatec.yuemiao.network.bean.CategoryVo
import com.fenlatec.yuemiao.network.bean.Encyclopaedia

class CategoryItemKey(
    private val vo: CategoryVo
) : (Encyclopaedia) -> Any {
    override fun invoke(encyclopaedia: Encyclopaedia): Any {
        return vo.name + encyclopaedia.name + encyclopaedia.id
    }
}
