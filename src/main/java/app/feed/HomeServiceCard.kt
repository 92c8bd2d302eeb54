/*
 * Renders a white rounded card of service shortcuts split into pages of six, shown in a horizontal
 * pager with a row of page dots. HomeServiceCard works out the page count and owns one pager
 * state, which both the dots and the pager use. It then hands each page's slice of the list to
 * HomeServiceGrid. HomeServiceGrid lays that slice out as up to two rows of three. It works out
 * each item's position in the full list and passes that position to the exposure and click
 * callbacks.
 */
package app.feed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.fenlatec.yuemiao.network.bean.HomeHeader2
import exposure.trackExposure

/**
 * 首页常用工具卡片：
 * - 顶部“常用工具”标题 + 当前页码点指示
 * - 下方横向分页，每页 6 项（2 行 x 3 列）
 */
@Composable
fun HomeServiceCard(
    services: List<HomeHeader2.HomeService>,
    onItemExpose: (HomeHeader2.HomeService, index: Int) -> Unit = { _, _ -> },
    onItemClick: (HomeHeader2.HomeService, index: Int) -> Unit = { _, _ -> },
) {
    // An empty list returns before any state is remembered, so no card appears and no pager with
    // zero pages is built.
    if (services.isEmpty()) return
    val pageSize = 6
    // Ceiling division: 13 services give (13 + 5) / 6 = 3 pages, and the last page holds one item.
    val pageCount = (services.size + pageSize - 1) / pageSize
    // The dot indicator reads currentPage from this state and the pager changes it on swipe, so
    // the dots follow the visible page.
    val pagerState = rememberPagerState()
    Box(
        Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(14.dp))
            .padding(top = 16.dp, bottom = 16.dp),
    ) {
        Column {
            // 顶栏：常用工具 + 页码点
            Row(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    "常用工具",
                    color = Color(0xFF1A2129),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                // The weighted spacer takes the free width and pushes the dots to the right edge.
                Spacer(Modifier.weight(1f))
                Row(verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    // The active dot is 16dp wide and the others 6dp, so with 3 pages on page 1
                    // the widths are 6, 16, 6.
                    repeat(pageCount) { idx ->
                        val active = pagerState.currentPage == idx
                        Box(
                            Modifier
                                .height(6.dp)
                                .width(if (active) 16.dp else 6.dp)
                                .background(
                                    if (active) Color(0xFF007DFF).copy(alpha = 0.8f)
                                    else Color(0xFF017DFF).copy(alpha = 0.2f),
                                    RoundedCornerShape(6.dp),
                                ),
                        )
                    }
                }
            }
            // Each pager page gets its own slice of the list: with 13 services, page 2 gets
            // drop(12).take(6), which is one item.
            Spacer(Modifier.height(12.dp))
            // 分页网格：每页 6 项（3 列 x 2 行）
            HorizontalPager(
                count = pageCount,
                modifier = Modifier.fillMaxWidth(),
                state = pagerState,
            ) { page ->
                HomeServiceGrid(services.drop(page * pageSize).take(pageSize), page, onItemExpose, onItemClick)
            }
        }
    }
}

/**
 * At most six items are shown, because the two rows take only the first three and the next three.
 * gridPageIdx is counted in pages of six.
 */
@Composable
fun HomeServiceGrid(
    items: List<HomeHeader2.HomeService>,
    gridPageIdx: Int,
    onItemExpose: (HomeHeader2.HomeService, Int) -> Unit,
    onItemClick: (HomeHeader2.HomeService, Int) -> Unit,
) {
    Column(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The second row is skipped when empty, so a page of three or fewer items draws only one
        // row.
        listOf(items.take(3), items.drop(3).take(3)).forEachIndexed { rowIdx, rowItems ->
            if (rowItems.isNotEmpty()) {
                // After the items, weighted spacers fill the empty slots, so cells in a short row
                // keep a third of the width instead of stretching.
                Row(
                    Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // The global index is page * 6 + row * 3 + column, so page 1, row 1, column 2
                    // gives 6 + 3 + 2 = 11. The 6 and 3 mirror pageSize and the row split, and
                    // changing one without the others shifts the reported indices.
                    rowItems.forEachIndexed { idx, item ->
                        // 在全部服务中的位置：页偏移 + 行偏移 + 列
                        val globalIdx = gridPageIdx * 6 + rowIdx * 3 + idx
                        // The tag joins the id with the global index, so the same id at two
                        // positions gives two distinct exposure tags.
                        val tag = "service_${item.id}_${globalIdx}"
                        // The keys keep the same lambda instance across recompositions until the
                        // callback, the item or the index changes.
                        val expose = remember(onItemExpose, item, globalIdx) { { onItemExpose(item, globalIdx) } }
                        val click = remember(onItemClick, item, globalIdx) { { onItemClick(item, globalIdx) } }
                        // clickable comes before padding, so the tap area covers the whole padded
                        // cell. Exposure is tracked on the full weighted cell.
                        Row(
                            Modifier
                                .weight(1f)
                                .trackExposure(tag = tag, onExpose = expose)
                                .background(Color(0xFFF1F5FA), RoundedCornerShape(8.dp))
                                .clickable(onClick = click)
                                .padding(horizontal = 10.dp, vertical = 10.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // 图标：远程 URL 用 Coil 加载
                            AsyncImage(model = item.icon, contentDescription = item.name, modifier = Modifier.size(20.dp))
                            Spacer(Modifier.width(6.dp))
                            // The name stays on a single line and is cut with an ellipsis, so long
                            // names do not make cells in a row differ in height.
                            Text(item.name, color = Color(0xFF1A2129), fontSize = 14.sp,
                                maxLines = 1, overflow = TextOverflow.Ellipsis)
                        }
                    }
                    // 本行空位用占位
                    repeat(3 - rowItems.size) { Spacer(Modifier.weight(1f)) }
                }
            }
        }
    }
}
