/*
 * Renders the catalog picker by reading the catalog list and the selected id from the two state
 * holders. It finds the selected position and passes it to MenuBar.render together with the
 * catalog names, listState and a CatalogItemClickHandler built from scope, fragment and
 * catalogState. O only forwards to renderCatalogItems and returns Unit.
 */
package com.fenlatec.yuemiao.ui.fragment.department

import com.fenlatec.yuemiao.network.bean.CatalogCustom
import g0.i2_2
import g0.k_2
import g0.m_2
import kl.n0_2
import menu.MenuBar
import mk.x_2
import v.e0_2
import v.g_2

class CatalogPickerContent(
    val listState: e0_2,
    val catalogState: i2_2<out List<CatalogCustom>>,
    val selectedIdState: i2_2<Long>,
    val scope: n0_2,
    val fragment: DepartmentServiceFragment
) : yk.q_2<g_2, k_2, Int, x_2> {
    fun renderCatalogItems(itemScope: g_2, composer: k_2, changed: Int) {
        // Skips the body when nothing changed and the composer allows skipping
        if ((changed and 81) != 16 || !composer.u()) {
            if (m_2.O()) {
                m_2.Z(
                    924251491,
                    changed,
                    -1,
                    "com.fenlatec.yuemiao.ui.fragment.department.DepartmentServiceFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DepartmentServiceFragment.kt:323)"
                )
            }
            val catalogList = DepartmentServiceFragmentScreen.catalogList(catalogState)
            // indexOfFirst yields -1 when no catalog has the selected id, and that -1 goes
            // straight to MenuBar.render.
            val selectedIndex = catalogList.indexOfFirst {
                it.id == DepartmentServiceFragmentScreen.selectedCatalogId(selectedIdState)
            }
            // The names list keeps the catalog order, so names[i] belongs to catalogList[i] when
            // both reads see the same list.
            val names = DepartmentServiceFragmentScreen.catalogList(catalogState).map { it.name }
            MenuBar.render(
                0L,
                selectedIndex,
                names,
                listState,
                CatalogItemClickHandler(scope, fragment, catalogState),
                composer,
                512,
                1
            )
            if (m_2.O()) {
                m_2.Y()
            }
        } else {
            composer.A()
        }
    }

    override fun O(itemScope: g_2, composer: k_2, changed: Int): x_2 {
        renderCatalogItems(itemScope, composer, changed)
        return Unit
    }
}
