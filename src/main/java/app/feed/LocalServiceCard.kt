/*
 * Renders a white rounded card listing local services: a header row with a logo, a "更多" label and
 * an arrow, then a divider, then one LocalServiceListItem per entry in list order. Each item shows
 * a cropped thumbnail, the name, optional wrapping tag chips drawn by LocalServiceTag, a
 * department line with an optional distance, and a price block. The header and every item attach
 * exposure tracking and a tap handler that forward to the caller's callbacks, which receive the
 * zero-based list index. All four callback parameters default to the do-nothing lambdas declared
 * in this package.
 */
package app.feed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.util.formatDistance
import app.util.PriceFormatter
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.LocalServiceData
import com.fenlatec.yuemiao.network.bean.Tags
import exposure.trackExposure

@Composable
fun LocalServiceCard(
    services: List<LocalServiceData>,
    onItemClick: (LocalServiceData, Int) -> Unit = NoOpItemClick,
    onItemLongClick: (LocalServiceData, Int) -> Unit = NoOpItemLongClick,
    onMoreClick: () -> Unit = NoOpMoreClick,
    onHeaderClick: () -> Unit = NoOpTagClick,
) {
    // An empty list composes nothing at all, not even the header or the card background.
    if (services.isEmpty()) return
    Box(modifier = Modifier
        .fillMaxWidth()
        .background(Color.White, RoundedCornerShape(14.dp))
        .padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 8.dp)
    ) {
        Column {
            // Exposure tracking and the tap handler come before padding, so they cover the
            // full-width row including its 16dp side insets.
            Row(
                modifier = Modifier.fillMaxWidth().trackExposure(
                    "local_service_more",
                    onExpose = { onMoreClick() }
                )
                    .noRippleClickable { onHeaderClick() }
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painter = painterResource(id = R.drawable.ic_ai_content),contentDescription = "",
                    modifier = Modifier
                        .width(62.dp)
                        .height(16.dp))
                // The weighted spacer takes all leftover width, which pushes the label and arrow
                // to the right edge.
                Spacer(Modifier.weight(1f))
                Text(
                    text = "更多",
                    color = Color(0xFFB2B5B8),
                    fontSize = 13.sp
                )
                Image(
                    painter = painterResource(id = com.ycbjie.webviewlib.R.drawable.icon_more),
                    contentDescription = "",
                    modifier = Modifier.size(16.dp)
                )
            }
            Divider(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 6.dp),
                color = Color(0xFFEBEBEB),
                thickness = 0.5.dp
            )

            // Exposure keys use a one-based position while callbacks get the zero-based index. For
            // an item with id 42 at index 0, the key is local_service_42_1 and the callbacks
            // receive 0.
            services.forEachIndexed { idx, it ->
                LocalServiceListItem(
                    modifier = Modifier.trackExposure(
                        "local_service_${it.id}_${idx + 1}",
                        onExpose = { onItemClick(it, idx) }
                    ),
                    item = it,
                    onClick = { onItemLongClick(it, idx) },
                )
                // This gap follows every item, including the last, and adds to the card's 8dp
                // bottom padding.
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}

/**
 * Lays out one service as a thumbnail beside a text column. The caller's modifier is applied
 * outermost, and clickable comes before padding, so the whole padded row is tappable. The
 * ExperimentalLayoutApi opt-in covers the FlowRow used for tags.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun LocalServiceListItem(
    modifier: Modifier = Modifier,
    item: LocalServiceData,
    onClick: () -> Unit,
) {
    // formatDistance may yield null, and then the location icon and distance text below are left
    // out.
    val distance = formatDistance(item.distance)
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The same drawable is shown while loading and on load failure. Crop fills the 80dp square
        // before the 8dp rounded clip is applied.
        coil.compose.AsyncImage(
            model = item.imgUrl,
            contentDescription = item.name,
            modifier = Modifier
                .size(80.dp)
                .clip(RoundedCornerShape(8.dp)),
            placeholder = painterResource(id = R.drawable.icon_occupy),
            error = painterResource(id = R.drawable.icon_occupy),
            contentScale = ContentScale.Crop,
        )
        Spacer(Modifier.width(12.dp))

        // weight(1f) gives the text column all the width left after the 80dp image and the 12dp
        // gap.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = item.name,
                color = Color(0xFF1A2129),
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )

            val tags = item.tagList
            // Tags appear only when the list is non-null and non-empty. FlowRow wraps the chips
            // onto new lines with 4dp gaps both ways.
            if (!tags.isNullOrEmpty()) {
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    tags.forEach { tag ->
                        LocalServiceTag(tag)
                    }
                }
            }

            Row(verticalAlignment = Alignment.CenterVertically) {
                // With fill = false, the name can shrink and ellipsize when space is short but
                // does not stretch. The distance therefore sits right after the name instead of at
                // the far edge.
                Text(
                    text = item.depaName,
                    modifier = Modifier.weight(1f, fill = false),
                    color = Color(0xFF8A9AAF),
                    fontSize = 12.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                if (distance != null) {
                    Spacer(Modifier.width(3.dp))
                    Image(
                        painter = painterResource(id = R.drawable.icon_positioning_blue),
                        contentDescription = "",
                        modifier = Modifier.size(12.dp)
                    )
                    Spacer(Modifier.width(3.dp))
                    Text(
                        text = distance,
                        color = Color(0xFF8A9AAF),
                        fontSize = 12.sp,
                    )
                }
            }

            Row(verticalAlignment = Alignment.Bottom) {
                // When activityPriceShow is set, activityPrice takes the large accent style and
                // price is struck through beside it. Otherwise only price is shown, in the large
                // style.
                if (item.activityPriceShow) {
                    Text(
                        text = "¥${PriceFormatter.formatCents(item.activityPrice)}",
                        color = Color(0xFFFF5A30),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                    Spacer(Modifier.width(4.dp))
                    Text(
                        text = "¥${PriceFormatter.formatCents(item.price)}",
                        color = Color(0xFFBCC5D0),
                        fontSize = 12.sp,
                        textDecoration = TextDecoration.LineThrough,
                    )
                } else {
                    Text(
                        text = "¥${PriceFormatter.formatCents(item.price)}",
                        color = Color(0xFFFF5A30),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }
        }
    }
}

/**
 * Draws one tag chip whose colors depend on tag.type. Types 1 and 2 each get their own pair, and
 * any other value falls back to grey.
 */
@Composable
private fun LocalServiceTag(tag: Tags) {
    // Each pair holds the text color first and the background color second.
    val colors = when (tag.type) {
        1 -> Color(0xFFFF4700) to Color(0xFFFFEEE0)
        2 -> Color(0xFF2D8CFF) to Color(0xFFE0EEFE)
        else -> Color(0xFF898C8F) to Color(0xFFF1F5FA)
    }
    Box(
        modifier = Modifier
            .background(colors.second, RoundedCornerShape(4.dp))
            .padding(horizontal = 6.dp, vertical = 2.dp)
    ) {
        Text(
            text = tag.name,
            color = colors.first,
            fontSize = 11.sp,
        )
    }
}
