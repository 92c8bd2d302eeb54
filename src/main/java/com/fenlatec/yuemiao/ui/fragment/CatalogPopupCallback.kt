/*
 * Listens to the catalog popup's lifecycle. When the popup shows, the grid jumps to the index that
 * CatalogSelection reports as selected. When it is hidden, the text of x is rebuilt from its own
 * current string. All other callbacks are empty.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.recyclerview.widget.GridLayoutManager
import app.util.build
import com.lxj.xpopup.core.BasePopupView
import popups.PopupCallbacks

/**
 * 目录弹层监听
 * 1. 弹出，定位到当前选中的分类
 * 2. 关闭，重新设置标题文本
 */
class CatalogPopupCallback(
    private val fragment: VaccineProductListFragment,
    private val popup: CustomCatalogPartShadowPopupView,
) : PopupCallbacks {
    override fun onCreated(view: BasePopupView) {
    }

    override fun onBackPressed(view: BasePopupView): Boolean {
        return false
    }

    override fun onShowing(view: BasePopupView) {
        // Only a GridLayoutManager is scrolled, and any other layout manager leaves the list where
        // it was. Offset 0 puts the selected row at the top edge.
        if (popup.recyclerView.layoutManager is GridLayoutManager) {
            (popup.recyclerView.layoutManager as GridLayoutManager).scrollToPositionWithOffset(
                CatalogSelection.getSelectedIndex(),
                0,
            )
        }
    }

    override fun onDrag(view: BasePopupView, value: Int, percent: Float, upOrLeft: Boolean) {
    }

    override fun onDismissing(view: BasePopupView) {
    }

    override fun onDismissed(view: BasePopupView) {
    }

    override fun onPageChanged(view: BasePopupView, position: Int) {
    }

    override fun onHidden(view: BasePopupView) {
        val catalog = fragment.bindingAccess.x.text.toString()
        fragment.bindingAccess.x.text = build(
            AgreementTextProvider(catalog),
        )
    }

    override fun onCreateEnd(view: BasePopupView) {
    }
}
