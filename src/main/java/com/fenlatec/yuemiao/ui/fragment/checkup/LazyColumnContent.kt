/*
 * Builds the checkup detail lazy column, adding items for coupons, the department, a spacer and
 * reviews. When tabs exist, it then adds a sticky tab header and one section item per tab, and it
 * always ends with a closing item. Each constructor value is only handed on to the content
 * classes, so the on-screen order is set entirely by the order of calls in buildContent.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.fenlatec.yuemiao.network.bean.CouponAbleVo
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.network.bean.Pagination
import com.fenlatec.yuemiao.network.bean.PhysicaldetailsVo
import com.fenlatec.yuemiao.network.bean.Review
import kotlinx.coroutines.CoroutineScope
import app.checkup.ui.CheckUpDetailSingletons

class LazyColumnContent(
    private val tabs: List<Pair<String, Boolean>>,
    private val detail: PhysicaldetailsVo,
    private val coupons: List<CouponAbleVo>,
    private val flag: Boolean,
    private val number: Long,
    private val offset: Int,
    private val fragment: CheckUpDetailFragment,
    private val department: DepartmentVo,
    private val reviews: Pagination<Review>,
    private val selectedTab: MutableState<Int>,
    private val scope: CoroutineScope,
    private val lazyState: LazyListState,
    private val selectedIndex: Int,
    private val scrollOffset: Int,
) : (LazyListScope) -> Unit {

    /**
     * Call order is display order. The sticky header has to be added before the tab sections so
     * that it stays pinned above them while they scroll.
     */
    fun buildContent(lazyColumn: LazyListScope) {
        lazyColumn.item(content = CouponListItemContent(detail, coupons, flag, number, offset, fragment))

        lazyColumn.item(content = DepartmentItemContent(fragment, detail, department))

        lazyColumn.item(content = CheckUpDetailSingletons.spacerLambda)

        lazyColumn.item(content = ReviewListItemContent(detail, reviews))

        // With no tabs, neither the header nor any section is added, so the reviews item is
        // followed directly by the closing item.
        if (tabs.isNotEmpty()) {
            lazyColumn.stickyHeader(
                content = StickyHeaderContent(
                    detail,
                    fragment,
                    tabs,
                    selectedTab,
                    scope,
                    lazyState,
                    selectedIndex,
                    scrollOffset,
                )
            )

            // Tab titles must be unique, because each key is built from the title and LazyColumn
            // throws on duplicate keys. The flag is true only for the last index; with three tabs,
            // only index 2 gets it.
            tabs.forEachIndexed { index, tab ->
                lazyColumn.item(
                    key = "tab_${tab.first}",
                    content = TabItemComposable(fragment, index == tabs.lastIndex, tab, detail),
                )
            }
        }

        // The closing item is added last whether or not there are tabs.
        lazyColumn.item(content = CheckUpDetailSingletons.columnContentLambda)
    }

    /**
     * Lets the object be passed directly as the column's content lambda.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        buildContent(lazyListScope)
    }
}
