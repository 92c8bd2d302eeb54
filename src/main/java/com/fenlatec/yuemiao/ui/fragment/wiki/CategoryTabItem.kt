/*
 * Draws one category as a text tab, and clicking it runs a ScrollToCategoryAction built from the
 * same constructor values. Its background and text colours depend on whether the shared
 * selectedIndex holds this tab's own index. The click action writes this index into selectedIndex,
 * and renderCategoryTab reads selectedIndex to pick colours, so every tab created by
 * CategoryTabList reads from and writes to the same holder.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.compose.foundation.e_2

import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CategoryVo

import f2.g_2

import g1.b1_2
import g1.p0_2

import h1.e0_2

import kotlinx.coroutines.CoroutineScope

import q3.j_2
import q3.t_2

import r1.r2_2

import t1.k_2
import t1.m
import t1.w0_2

import app.wiki.WikiIndexUIState

/**
 * index is this tab's position in categoryVoList, as set by CategoryTabList; state, anchorIndex,
 * scope and listState are only passed on to the click action.
 */
internal class CategoryTabItem(
    private val category: CategoryVo,
    private val selectedIndex: w0_2<Int>,
    private val index: Int,
    private val state: WikiIndexUIState,
    private val anchorIndex: w0_2<Int>,
    private val scope: CoroutineScope,
    private val listState: e0_2
) : (h1.g_2, k_2, Int) -> Unit {

    fun renderCategoryTab(itemScope: h1.g_2, composer: k_2, changed: Int) {
        if ((changed and 0x51) == 0x10 && composer.j()) {
            composer.G()
            return
        }

        if (m.O()) {
            m.Z(1662945562, changed, -1, "com.fenlatec.yuemiao.ui.fragment.wiki.WikiIndexFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WikiIndexFragment.kt:520)")
        }

        val name = category.name
        // The click handler is a ScrollToCategoryAction holding this tab's index and category. The
        // background colour comes from comparing selectedIndex.value with index: with
        // selectedIndex 2, tab 2 gets bg_selected_category and tab 3 gets bg_unselected_category.
        val modifier = p0_2.k(
            e_2.d(
                androidx.compose.foundation.k_2.e(
                    b1_2.n(
                        g_2.I,
                        0f,
                        1,
                        null
                    ),
                    false,
                    null,
                    null,
                    ScrollToCategoryAction(
                        selectedIndex,
                        index,
                        state,
                        category,
                        anchorIndex,
                        scope,
                        listState
                    ),
                    7,
                    null
                ),
                c3.b_2.a(
                    if (selectedIndex.value == index) R.color.bg_selected_category else R.color.bg_unselected_category,
                    composer,
                    0
                ),
                null,
                2,
                null
            ),
            0f,
            v3.g_2.g(17f),
            1,
            null
        )
        // The text colour uses the same comparison as the background, so a tab's text and
        // background always switch between selected and unselected together.
        val textColor = c3.b_2.a(
            if (selectedIndex.value == index) R.color.TextColorLevel_3 else R.color.TextColorLevel_4,
            composer,
            0
        )
        val textAlign = j_2.b.a()
        val overflow = t_2.a.b()
        // Draws the category name with the modifier, colour, alignment and overflow values
        // computed above, reading selectedIndex.value at the time of this call.
        r2_2.b(
            name,
            modifier,
            textColor,
            0L,
            null,
            null,
            null,
            0L,
            null,
            j_2.g(textAlign),
            0L,
            overflow,
            false,
            1,
            0,
            null,
            null,
            composer,
            0,
            3120,
            120312
        )

        if (m.O()) {
            m.Y()
        }
    }

    /**
     * Forwards to renderCategoryTab, so an instance can be passed wherever a three-argument
     * function is expected.
     */
    override fun invoke(
        p1: h1.g_2,
        p2: k_2,
        p3: Int
    ) {
        renderCategoryTab(
            p1,
            p2,
            p3
        )
    }
}
