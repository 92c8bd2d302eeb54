/*
 * Adds one list item per category in state's categoryVoList, and each item's content is a
 * CategoryTabItem. Every tab gets the same selectedIndex, anchorIndex, scope and listState, so all
 * tabs share one selection and one scroll target.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import a2.c_2

import h1.a0_2
import h1.e0_2

import kotlinx.coroutines.CoroutineScope

import t1.w0_2

import app.wiki.WikiIndexUIState

internal class CategoryTabList(
    private val state: WikiIndexUIState,
    private val selectedIndex: w0_2<Int>,
    private val anchorIndex: w0_2<Int>,
    private val scope: CoroutineScope,
    private val listState: e0_2
) : (a0_2) -> Unit {

    fun renderCategoryList(listScope: a0_2) {
        // The forEachIndexed index becomes the tab's index and is the value a click writes into
        // selectedIndex. An empty categoryVoList adds no tabs.
        state.encyclopaediaIndexVo.categoryVoList.forEachIndexed { index, category ->
            a0_2.d(
                listScope,
                null,
                null,
                c_2.c(
                    1662945562,
                    true,
                    CategoryTabItem(
                        category,
                        selectedIndex,
                        index,
                        state,
                        anchorIndex,
                        scope,
                        listState
                    )
                ),
                3,
                null
            )
        }
    }

    override fun invoke(p1: a0_2) {
        renderCategoryList(p1)
    }
}
