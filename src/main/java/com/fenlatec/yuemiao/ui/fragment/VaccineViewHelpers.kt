package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import app.adapter.BaseItemAdapter

// Small helpers the vaccine catalogue screens call (tab binders, view visibility).

/** Marks [position] as the selected row (-1: none) and redraws the rows. */
fun BaseItemAdapter<*>.selectPosition(position: Int) {
    setSelectedPosition(position)
    adapter.notifyDataSetChanged()
}

/** View.GONE. */
fun View.gone() {
    visibility = View.GONE
}

/** View.VISIBLE. */
fun View.visible() {
    visibility = View.VISIBLE
}

/** Text size in sp. */
fun android.widget.TextView.setTextSizeSp(sp: Float) {
    setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, sp)
}

/** DepartmentAdapter reports a product-row click as a search-result click while a keyword search is on. */
fun PriceFormatter.shouldReport(): Boolean = ProductListState.isSearching

/** The city the product list is filtered by, for the click report. */
fun PriceFormatter.getRegionName(): String = region.RegionRepository.instance.city

/** The list a product row sits in, for the click report: 0 the vaccine product list, else the child zone list. */
fun PriceFormatter.getListType(): Int = ProductListState.pageType

/**
 * The vaccine product list's page state shared with its rows and popups (one product list page
 * is shown at a time): list type, keyword search, and the catalogue popup's selection.
 */
internal object ProductListState {
    var pageType = 0
    var isSearching = false
    var searchKeyword = ""
    var selectedPosition = 0
}

/** The shown product list's type (navArgs.type: 0 vaccines, 1 the child zone). */
var PriceFormatter.pageType: Int
    @JvmName("productListPageType")
    get() = ProductListState.pageType
    set(value) { ProductListState.pageType = value }

fun PriceFormatter.getPageType(): Int = ProductListState.pageType

/** True while the list shows a keyword search's result. */
var PriceFormatter.isSearching: Boolean
    get() = ProductListState.isSearching
    set(value) { ProductListState.isSearching = value }

/** Clicks are reported as search-result clicks while searching. */
fun PriceFormatter.getIsTrackingEnabled(): Boolean = ProductListState.isSearching

fun PriceFormatter.setTextKeyword(keyword: String) { ProductListState.searchKeyword = keyword }

fun PriceFormatter.getSearchKeyword(): String = ProductListState.searchKeyword

/** The catalogue popup row last tapped (the row the popup highlights, CatalogSelection). */
fun PriceFormatter.setClickedPosition(position: Int) = CatalogSelection.select(position)

/** The catalogue group (parent row position) of the chosen catalogue. */
fun PriceFormatter.setSelectedItem(position: Int) { ProductListState.selectedPosition = position }

fun PriceFormatter.getSelectedPosition(): Int = ProductListState.selectedPosition

/** View.VISIBLE. */
fun View.showView() = visible()

/** View.GONE. */
fun View.goneView() = gone()

/**
 * Runs [onGranted] once location permission is held, asking for it first (with an explanation
 * dialog before the system prompt when [isShowPermissionExplainDialog]); [onDenied] on refusal.
 */
fun androidx.fragment.app.Fragment.requireLocationPermission(
    isShowPermissionExplainDialog: Boolean = false,
    onDenied: () -> Unit = {},
    onGranted: () -> Unit = {}
) = requestLocationPermission(
    message = if (isShowPermissionExplainDialog) "开启定位权限后，可为您推荐附近的接种门诊" else null,
    onGranted = onGranted,
    onDenied = onDenied
)

/**
 * XPopup.Builder's popup callback under the shrunk name `x`, taking the app's stage hooks
 * (popups.PopupCallbacks): each XPopup stage hands on to the matching hook; a dismissal ends with
 * onDismissed then onHidden.
 */
fun com.lxj.xpopup.XPopup.Builder.x(callbacks: popups.PopupCallbacks): com.lxj.xpopup.XPopup.Builder =
    setPopupCallback(object : com.lxj.xpopup.interfaces.XPopupCallback {
        override fun onCreated(popupView: com.lxj.xpopup.core.BasePopupView) {
            callbacks.onCreated(popupView)
            callbacks.onCreateEnd(popupView)
        }
        override fun beforeShow(popupView: com.lxj.xpopup.core.BasePopupView) = callbacks.onShowing(popupView)
        override fun onShow(popupView: com.lxj.xpopup.core.BasePopupView) {}
        override fun beforeDismiss(popupView: com.lxj.xpopup.core.BasePopupView) = callbacks.onDismissing(popupView)
        override fun onDismiss(popupView: com.lxj.xpopup.core.BasePopupView) {
            callbacks.onDismissed(popupView)
            callbacks.onHidden(popupView)
        }
        override fun onBackPressed(popupView: com.lxj.xpopup.core.BasePopupView): Boolean = callbacks.onBackPressed(popupView)
    })
