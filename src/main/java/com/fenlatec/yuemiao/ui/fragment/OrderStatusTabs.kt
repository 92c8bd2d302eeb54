package com.fenlatec.yuemiao.ui.fragment

/** The order status tabs and status colours of the appointment lists (the lists in SubListData.kt). */
internal object OrderStatusTabs {
    val statusTabs: List<Pair<String, Int>> get() = getStatusTabs()
    val colorTags: List<Pair<String, Int>> get() = getColorTags()
}
