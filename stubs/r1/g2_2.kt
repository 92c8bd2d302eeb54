// Stand-in for r1.g2_2, the shortened androidx.compose.material.TabRowKt: a = ScrollableTabRow(selectedTabIndex,
// modifier, backgroundColor, contentColor, edgePadding, indicator, divider, tabs).
package r1

import androidx.compose.ui.Modifier

object g2_2 {
    @JvmStatic
    fun a(
        selectedTabIndex: Int, modifier: Modifier?, backgroundColor: Long, contentColor: Long, edgePadding: Float,
        indicator: Any?, divider: Any?, tabs: Any, composer: Any, changed: Int, mask: Int,
    ) = t1.CB.scrollableTabRow(
        selectedTabIndex, modifier, backgroundColor, contentColor, edgePadding, indicator, divider, tabs, mask, t1.cx(composer),
    )
}
