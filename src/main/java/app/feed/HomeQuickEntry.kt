/*
 * Renders a white, rounded two-row grid of quick-entry shortcuts from two lists of
 * HomeQuickEntryItem. HomeQuickEntryGrid passes each list to HomeQuickEntryRow with that row's
 * icon size and icon-to-label gap. Each row always lays out five equal-width slots. A present item
 * gets optional exposure tracking, then optional click handling, then an icon with an optional
 * badge above a one-line label.
 */
package app.feed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import exposure.trackExposure

/**
 * 快捷入口两行网格：
 * - 白色背景，圆角
 * - 每行 5 个入口，等宽分布
 * - 第一行图标 46dp，文字间距 6dp
 * - 第二行图标 28dp，文字间距 4dp
 * - 角标：右上角橙色渐变圆角小标签
 */
@Composable
fun HomeQuickEntryGrid(
    firstRow: List<HomeQuickEntryItem>,
    secondRow: List<HomeQuickEntryItem>,
) {
    // Background is applied before padding, so the white rounded fill also covers the 22dp top and
    // bottom padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(14.dp))
            .padding(vertical = 22.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        HomeQuickEntryRow(items = firstRow, iconSize = 46.dp, spacerHeight = 6.dp)
        HomeQuickEntryRow(items = secondRow, iconSize = 28.dp, spacerHeight = 4.dp)
    }
}

/**
 * 单行快捷入口（5 个等分）
 */
@Composable
fun HomeQuickEntryRow(
    items: List<HomeQuickEntryItem>,
    iconSize: Dp,
    spacerHeight: Dp,
) {
    // Slot width is whatever remains after 8dp side padding and four 8dp gaps, split five ways;
    // for example, a 360dp width gives (360 - 16 - 32) / 5 = 62.4dp per slot.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The slot count is fixed at five. A 3-item list leaves slots 3 and 4 as spacers, so its
        // items keep full-row widths, and items past index 4 are never shown.
        repeat(5) { index ->
            val item = items.getOrNull(index)
            if (item == null) {
                // The weighted spacer keeps an empty slot as wide as a filled one.
                Spacer(Modifier.weight(1f))
                // Acts like continue and moves on to the next index.
                return@repeat
            }
            // Weight is applied first. Exposure tracking is attached only when both exposeKey and
            // onExpose are non-null, and the key is passed as its string form.
            val baseModifier = Modifier.weight(1f).then(
                if (item.exposeKey != null && item.onExpose != null) {
                    Modifier.trackExposure(
                        item.exposeKey.toString(),
                        onExpose = item.onExpose,
                    )
                } else {
                    Modifier
                }
            )
            // Click handling is chained after the exposure modifier and is omitted entirely when
            // onClick is null.
            val clickableModifier = baseModifier.then(
                if (item.onClick != null) {
                    Modifier.noRippleClickable {
                        item.onClick.invoke()
                    }
                } else {
                    Modifier
                }
            )

            Column(
                modifier = clickableModifier,
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top,
            ) {
                // 图标 + 角标叠加
                Box(contentAlignment = Alignment.TopStart) {
                    // A non-null iconResId takes priority over iconUrl, and the item name serves
                    // as the image's content description.
                    AsyncImage(
                        model = item.iconResId ?: item.iconUrl,
                        contentDescription = item.name,
                        modifier = Modifier.size(iconSize),
                    )
                    // 角标：橙色渐变圆角
                    if (item.badge.isNotEmpty()) {
                        // The badge is pinned to the icon's top-right corner and shifted 4dp right
                        // and 4dp up, so it overhangs the icon edge.
                        Box(
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .offset(x = 4.dp, y = (-4).dp)
                                .background(
                                    Brush.horizontalGradient(listOf(Color(0xFFFF954A), Color(0xFFFFA800))),
                                    RoundedCornerShape(16.dp),
                                )
                                .padding(horizontal = 4.dp, vertical = 2.dp),
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(
                                text = item.badge,
                                fontSize = 9.sp,
                                color = Color.White,
                                fontWeight = FontWeight.Medium,
                                maxLines = 1,
                            )
                        }
                    }
                }
                Spacer(Modifier.height(spacerHeight))
                // The label is limited to one line and is ellipsized at the slot width.
                Text(
                    text = item.name,
                    fontSize = 12.sp,
                    color = Color(0xFF333333),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
    }
}
