/*
 * Builds the lazy list for a department's first service type. The list holds a header item with
 * the collect toggle, then a catalog body item. After that comes either one empty placeholder, or
 * one row per vaccine followed by a footer. The State objects are handed to the item composables
 * rather than read here, except vaccineList, which chooses the branch.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import department.emptyVaccineItem
import department.vaccineListFooter
import com.fenlatec.yuemiao.network.bean.CatalogCustom
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.network.bean.VaccineVo
import kotlinx.coroutines.CoroutineScope

class DepartmentTypeOneContent(
    private val fragment: DepartmentServiceFragment,
    private val vo: State<DepartmentVo>,
    private val flag: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val catalogList: State<List<CatalogCustom>>,
    private val catalogId: State<Long?>,
    private val vaccineList: State<List<VaccineVo>>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item {
            DepartmentTypeOneItem(fragment, vo, flag, scope)
        }
        lazyListScope.item {
            DepartmentTypeOneContentBody(listState, catalogList, catalogId, scope, fragment)
        }
        // An empty list yields only the placeholder and no footer. For example, three vaccines
        // give three rows plus one footer, five items in total.
        if(vaccineList.value.isEmpty()){
            lazyListScope.item(content = emptyVaccineItem)
        } else {
            // The list is captured once so every row lambda indexes the same list that sized
            // itemsIndexed.
            val list = vaccineList.value
            lazyListScope.itemsIndexed(
                items = list
            ) { index, _ ->
                vaccineItemContent(list, scope, fragment)(this, index)
            }
            lazyListScope.item(content = vaccineListFooter)
        }
    }
}
