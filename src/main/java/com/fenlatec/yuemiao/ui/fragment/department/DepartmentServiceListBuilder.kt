/*
 * Builds the department service list by appending, in order, a department header item, a catalog
 * picker item, and then either an empty placeholder or one row per vaccine followed by a footer.
 * The constructor's state holders and coroutine scope are passed to the item content that needs
 * them.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import com.fenlatec.yuemiao.network.bean.CatalogCustom
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.network.bean.VaccineVo
import components.ListPlaceholders
import g0.i2_2
import g0.w0_2
import kotlinx.coroutines.CoroutineScope
import n0.c_2
import v.a0_2
import v.e0_2

/**
 * Serves as the list-content callback: invoke receives the list scope and emits every section into
 * it.
 */
class DepartmentServiceListBuilder(
    private val fragment: DepartmentServiceFragment,
    private val department: i2_2<DepartmentVo>,
    private val flag: w0_2<Boolean>,
    private val scope: CoroutineScope,
    private val listState: e0_2,
    private val catalogs: i2_2<@JvmSuppressWildcards List<CatalogCustom>>,
    private val selectedId: i2_2<@JvmSuppressWildcards Long?>,
    private val vaccines: i2_2<@JvmSuppressWildcards List<VaccineVo>>
) : Function1<a0_2, Unit> {
    override fun invoke(listScope: a0_2) {
        a0_2.c(listScope, null, null, c_2.c(1177853676, true, ItemCompose(fragment, department, flag, scope)), 3, null)
        a0_2.c(
            listScope,
            null,
            null,
            c_2.c(
                924251491,
                true,
                CatalogPickerContent(listState, catalogs, selectedId, scope, fragment)
            ),
            3,
            null
        )
        // When the vaccine list is empty, only the placeholder is added, with no rows and no
        // footer.
        if (CatalogStateHolder.readVaccines(vaccines).isEmpty()) {
            a0_2.c(listScope, null, null, ListPlaceholders.Companion.emptyContent(), 3, null)
        } else {
            // This second read gives the list whose size and indices drive the rows, so the row
            // count and the per-index lookups agree.
            val list = CatalogStateHolder.readVaccines(vaccines)
            // Every row shares the same (null) content type.
            val contentType: (VaccineVo) -> Any? = { null }
            // With 3 vaccines this creates indices 0, 1 and 2, and each index resolves to
            // list[index] for its content type.
            listScope.f(list.size, null, { index: Int -> contentType(list[index]) }, c_2.c(
                -632812321,
                true,
                VaccineItemContent(list, scope, fragment)
            )
            )
            // The footer comes after the last vaccine row, so it appears only when at least one
            // vaccine exists.
            a0_2.c(listScope, null, null, ListPlaceholders.Companion.footerContent(), 3, null)
        }
    }

}
