/*
 * Builds the grid in a fixed order: a banner item made from the index data, then for each category
 * a header followed by one cell per entry in its encyclopaediaList, then a footer. The fragment is
 * passed to the banner and to every cell.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import a2.c_2

import i1.y_2

import app.wiki.WikiIndexLambdas
import app.wiki.WikiIndexUIState

internal class GridContentBuilder(
    private val state: WikiIndexUIState,
    private val fragment: WikiIndexFragment
) : (y_2) -> Unit {

    fun buildGrid(scope: y_2) {
        val indexVo = state.encyclopaediaIndexVo
        // The banner's key is the string form of adVoList.
        scope.d(
            indexVo.adVoList.toString(),
            BannerHeaderType,
            null,
            c_2.c(1562445445, true, BannerItem(fragment, indexVo))
        )
        state.encyclopaediaIndexVo

        state.encyclopaediaIndexVo.categoryVoList.forEach { group ->
            scope.d(
                group.name,
                CategoryHeaderType,
                null,
                c_2.c(1933999710, true, CategoryHeader(group))
            )

            val entries = group.encyclopaediaList
            // The key for cell i is CategoryKeyLookup(group) applied to entries[i], and
            // NullItemKey gives every cell a null type.
            val gridKey = IndexedKeyMapper(CategoryKeyLookup(group), entries)
            val gridType = IndexedTypeMapper(NullItemKey, entries)

            // Adds entries.size cells. A category with no entries still gets its header but no
            // cells.
            scope.a(
                entries.size,
                gridKey,
                null,
                gridType,
                c_2.c(699646206, true, GridItemContent(entries, fragment))
            )
        }

        scope.d(
            null,
            FooterType,
            null,
            WikiIndexLambdas.instance.footerContent()
        )
    }

    override fun invoke(p1: y_2) {
        buildGrid(p1)
    }
}
