package com.fenlatec.yuemiao.ui.fragment

/** The position of the catalog picked in the catalog popup, kept while the app runs (0: the first). */
internal object CatalogSelection {
    private var selectedIndex = 0

    fun selectedIndex(): Int = selectedIndex
    fun getSelectedIndex(): Int = selectedIndex
    fun select(position: Int) {
        selectedIndex = position
    }
}
