/*
 * Turns a per-vaccine key function into a lookup by list index, so vaccines[index] throws for an
 * index outside the list.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import com.fenlatec.yuemiao.network.bean.VaccineVo

internal fun KeyedItemLookup(key: (VaccineVo) -> Any?, vaccines: List<VaccineVo>): (Int) -> Any? {
        return { index ->
            key(vaccines[index])
        }
    }
