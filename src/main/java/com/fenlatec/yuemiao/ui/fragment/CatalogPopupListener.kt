/*
 * Implements the i_2 callbacks for the catalog popup, but only two of them do anything. c scrolls
 * the popup's grid to the row stored in GlobalSettings.level, which the catalog select callbacks
 * write. h rebuilds the filter label as a span and calls openChat on the fragment. The rest do
 * nothing, and b returns false.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import com.lxj.xpopup.core.BasePopupView
import utils.buildSpan
import vi.i_2

class CatalogPopupListener(
    private val fragment: VaccineProductListFragment,
    private val catalogView: CustomCatalogPartShadowPopupView,
) : i_2 {
    override fun a(view: BasePopupView) = Unit

    override fun b(view: BasePopupView): Boolean = false

    override fun c(view: BasePopupView) {
        // For any other layout manager the scroll is skipped.
        if (catalogView.recyclerView.layoutManager is GridLayoutManager) {
            (catalogView.recyclerView.layoutManager as GridLayoutManager).scrollToPositionWithOffset(
                GlobalSettings.level,
                0
            )
        }
    }

    override fun d(
        view: BasePopupView,
        offset: Int,
        percent: Float,
        upOrLeft: Boolean
    ) = Unit

    override fun e(view: BasePopupView) = Unit

    override fun f(view: BasePopupView) = Unit

    override fun g(view: BasePopupView, elementsCount: Int) = Unit

    override fun h(view: BasePopupView) {
        val s = fragment.binding.catalogFilterText.text.toString()
        // The label keeps the same words; only its text object is replaced by the span that
        // buildSpan returns.
        fragment.binding.catalogFilterText.text = buildSpan(HighlightTextSupplier(s))
        fragment.openChat()
    }

    override fun i(view: BasePopupView) = Unit
}
