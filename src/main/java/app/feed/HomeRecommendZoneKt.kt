/*
 * Renders one home-page recommendation zone as a white rounded card: an optional title row with a
 * "more" entry, then one of seven layouts chosen by zone.template. Every visible entry builds a
 * TrackData through createTrackInfo, which pairs the page source and the zone title with a
 * per-entry label such as "source-2" and a 1-based rank. Each entry hands its exposeKey and an
 * exposure callback to cardModifier, and a click passes the same TrackData, with a resolved link
 * or post id, to onItemClick or onMoreClick. The layouts share no state; each reads only the zone
 * it is given.
 */
package app.feed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenlatec.yuemiao.network.bean.HomeHeader2
import com.ycbjie.webviewlib.R
import image.IconShadow
import tracking.TrackData
import track.cardModifier

/**
 * 首页推荐专区模块渲染（7 种模板）。
 */
@Composable
fun HomeRecommendZone(
    zone: HomeHeader2.RecommendZoneVo,
    source: String = "",
    onLinkClick: (TrackData) -> Unit = {},
    onHeaderClick: (TrackData) -> Unit = {},
    onItemClick: (String, TrackData) -> Unit,
    onMoreClick: (String, TrackData) -> Unit,
) {
    // The outer Column gives every template the same white background, 14dp rounded corners and
    // 16dp inner padding, so the templates draw only their own content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(14.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With an empty title, the whole header row and its 12dp gap are skipped, and the template
        // content starts at the top of the card.
        if (zone.title.isNotEmpty()) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The title takes weight 1f so it fills the remaining width and pushes the
                // optional more entry to the right edge.
                Text(
                    text = zone.title,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = Color(0xFF1A2129),
                    modifier = Modifier.weight(1f)
                )

                if (zone.showMore) {
                    // The app link wins when it is non-empty; otherwise the default link is used,
                    // so an empty app link with a default link "d" still sends "d" to onMoreClick.
                    val moreLink = zone.showMoreAppLink.ifEmpty { zone.showMoreDefLink }
                    // 标题栏“更多”区域独立曝光
                    val track = zone.createTrackInfo(source, "", 1)
                    // The more row has its own TrackData with an empty button value and rank 1.
                    // Exposure reports through onHeaderClick and a tap through onMoreClick, so
                    // header events stay apart from the template's item events.
                    Row(
                        modifier = Modifier
                            .cardModifier(track.exposeKey, onExpose = { onHeaderClick(track) })
                            .clickable { onMoreClick(moreLink, track) },
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Text(
                            text = "",
                            fontSize = 13.sp,
                            color = Color(0xFFB2B5B8)
                        )
                        // The more icon is a fixed 16dp drawable and is not part of the tracked
                        // content.
                        Image(
                            painter = painterResource(R.drawable.icon_more),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp)
                        )
                    }
                }

            }
            Spacer(Modifier.height(12.dp))
        }

        // No else branch: a template value outside 1 to 7 draws nothing below the header, leaving
        // only the title row, or an empty padded card when the title is also empty.
        when (zone.template) {
            1 -> RecommendZoneTemplate1(zone, source, onLinkClick, onItemClick)
            2 -> RecommendZoneTemplate2(zone, source, onLinkClick, onItemClick)
            3 -> RecommendZoneTemplate3(zone, source, onLinkClick, onItemClick)
            4 -> RecommendZoneTemplate4(zone, source, onLinkClick, onItemClick)
            5 -> RecommendZoneTemplate5(zone, source, onLinkClick, onItemClick)
            6 -> RecommendZoneTemplate6(zone, source, onLinkClick, onItemClick)
            7 -> RecommendZoneTemplate7(zone, source, onLinkClick, onItemClick)
        }
    }
}

/** 生成运营位埋点数据 */

private fun HomeHeader2.RecommendZoneVo.createTrackInfo(source: String, poName: String, area: Int) = TrackData(
    pageValue = source,
    moduleValue = title,
    btnValue = poName,
    rankValue = area
)

/** 模板1：两个运营位图片并列 */

@Composable
private fun RecommendZoneTemplate1(
    zone: HomeHeader2.RecommendZoneVo,
    source: String,
    onLinkClick: (TrackData) -> Unit,
    onItemClick: (String, TrackData) -> Unit
) {
    // Needs at least two image items; with zero or one, nothing is drawn, and any items past the
    // second are ignored.
    if (zone.imgItems.size >= 2) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Exactly indices 0 and 1 are drawn, which is safe only because of the size check
            // above. They get labels "source-1" and "source-2" with ranks 1 and 2.
            listOf(0, 1).forEach { index ->
                val item = zone.imgItems[index]
                val link = item.appLinkUrl.ifEmpty { item.forwardUrl }
                val track = zone.createTrackInfo(source, "$source-${index + 1}", index + 1)
                // Both images take equal weight in the row and keep a fixed aspect ratio, so their
                // height follows the available width.
                IconShadow(
                    icon = item.imgUrl,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(2.6355932f)
                        .clip(RoundedCornerShape(4.dp))
                        .cardModifier(track.exposeKey, onExpose = { onLinkClick(track) })
                        .clickable { onItemClick(link, track) }
                )
            }
        }
    }
}

/** 模板2：两个运营位图片并列 */

@Composable
private fun RecommendZoneTemplate2(
    zone: HomeHeader2.RecommendZoneVo,
    source: String,
    onLinkClick: (TrackData) -> Unit,
    onItemClick: (String, TrackData) -> Unit
) {
    // Same guard and same two-item row as template 1. Only the fixed aspect ratio differs, which
    // gives taller tiles.
    if (zone.imgItems.size >= 2) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            listOf(0, 1).forEach { index ->
                val item = zone.imgItems[index]
                val link = item.appLinkUrl.ifEmpty { item.forwardUrl }
                val track = zone.createTrackInfo(source, "$source-${index + 1}", index + 1)
                IconShadow(
                    icon = item.imgUrl,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(1.2341269f)
                        .clip(RoundedCornerShape(4.dp))
                        .cardModifier(track.exposeKey, onExpose = { onLinkClick(track) })
                        .clickable { onItemClick(link, track) }
                )
            }
        }
    }
}

/** 模板3：左侧一张大图，右侧上下两张图 */

@Composable
private fun RecommendZoneTemplate3(
    zone: HomeHeader2.RecommendZoneVo,
    source: String,
    onLinkClick: (TrackData) -> Unit,
    onItemClick: (String, TrackData) -> Unit
) {
    // 行高 = (容器宽 - 间距) / 2 / 1.6
    val spacing = 8.dp

    // Needs at least three image items; with fewer, the zone body stays empty. Items beyond the
    // third are not shown.
    if (zone.imgItems.size >= 3) {
        BoxWithConstraints(Modifier.fillMaxWidth()) {
            // The row height is worked out from the measured width. For example, with maxWidth
            // 343dp the height is (343 − 8) / 2 / 1.6 ≈ 104.7dp, so each half-width column is
            // about 1.6 times as wide as it is tall.
            val containerH = (maxWidth - spacing) / 2 / 1.6f
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(containerH),
                horizontalArrangement = Arrangement.spacedBy(spacing),
                verticalAlignment = Alignment.Top
            ) {
                // 左侧大图：占满整行高度
                val leftItem = zone.imgItems[0]
                // As in the other image templates, the app link is used unless it is empty, in
                // which case the forward URL is used.
                val leftLink = leftItem.appLinkUrl.ifEmpty { leftItem.forwardUrl }
                val trackLeft = zone.createTrackInfo(source, "$source-1", 1)
                // The left image fills the full row height, while the right column splits that
                // same height between two images.
                IconShadow(
                    icon = leftItem.imgUrl,
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .clip(RoundedCornerShape(4.dp))
                        .cardModifier(trackLeft.exposeKey, onExpose = { onLinkClick(trackLeft) })
                        .clickable { onItemClick(leftLink, trackLeft) }
                )
                // 右侧两个 item，各占一半高度（子 Column 用 weight 均分）
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.spacedBy(spacing),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Indices 1 and 2 fill the right column with labels "source-2" and "source-3".
                    // With weight 1f each and 8dp spacing, each gets about (104.7 − 8) / 2 ≈
                    // 48.3dp in the 343dp example.
                    listOf(1, 2).forEach { index ->
                        val item = zone.imgItems[index]
                        val link = item.appLinkUrl.ifEmpty { item.forwardUrl }
                        val track = zone.createTrackInfo(source, "$source-${index + 1}", index + 1)
                        IconShadow(
                            icon = item.imgUrl,
                            contentDescription = null,
                            contentScale = ContentScale.Crop,
                            modifier = Modifier
                                .weight(1f)
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(4.dp))
                                .cardModifier(track.exposeKey, onExpose = { onLinkClick(track) })
                                .clickable { onItemClick(link, track) }
                        )
                    }
                }
            }
        }
    }
}

/** 模板4：上方横幅 + 下方文字列表 */

@Composable
private fun RecommendZoneTemplate4(
    zone: HomeHeader2.RecommendZoneVo,
    source: String,
    onLinkClick: (TrackData) -> Unit,
    onItemClick: (String, TrackData) -> Unit
) {
    // 顶部横幅运营位
    if (zone.imgItems.isNotEmpty()) {
        // The banner is always the first image item, and any further image items are not drawn by
        // this template.
        val item = zone.imgItems[0]
        val link = item.appLinkUrl.ifEmpty { item.forwardUrl }
        // This banner's label is built from zone.id rather than source, for example "42-1" for id
        // 42, while the articles below use source-based labels.
        val track = zone.createTrackInfo(source, "${zone.id}-1", 1)
        IconShadow(
            icon = item.imgUrl,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(2.5f)
                .clip(RoundedCornerShape(4.dp))
                .cardModifier(track.exposeKey, onExpose = { onLinkClick(track) })
                .clickable { onItemClick(link, track) }
        )
    }

    // 文章编号 N 从 2 起（顶部横幅占 -1）
    zone.articleItems.forEachIndexed { idx, article ->
        val pos = idx + 2
        // The articles start at rank 2 because the banner holds rank 1. The first article gets
        // "source-2" and rank 2, the second "source-3" and rank 3, and so on.
        val track = zone.createTrackInfo(source, "$source-${pos}", pos)
        // A divider goes only between articles, never above the first one or below the last.
        if (idx > 0) {
            Divider(color = Color(0xFFF0F0F0), thickness = 0.5.dp)
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .cardModifier(track.exposeKey, onExpose = { onLinkClick(track) })
                .clickable {
                    // The link is resolved when the article is tapped: the app article link if it
                    // is non-empty, otherwise the article link URL.
                    val link = article.appArticleLinkUrl.ifEmpty { article.articleLinkUrl }
                    onItemClick(link, track)
                }
                .padding(vertical = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label is treated as an image source. When it is empty, both the icon and its 6dp
            // gap are left out, so the title sits flush left.
            if (article.label.isNotEmpty()) {
                // 标题前的角标图
                IconShadow(
                    icon = article.label,
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .clip(CircleShape)
                )
                Spacer(Modifier.width(6.dp))
            }
            // Titles stay on one line and are cut off with an ellipsis.
            Text(
                text = article.articleTitle,
                fontSize = 14.sp,
                color = Color(0xFF333333),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/** 模板5：文字列表，左右两列 */

@Composable
private fun RecommendZoneTemplate5(
    zone: HomeHeader2.RecommendZoneVo,
    source: String,
    onLinkClick: (TrackData) -> Unit,
    onItemClick: (String, TrackData) -> Unit
) {
    // 按 index 建索引，保证 -N 编号按原文章顺序连续
    val indexed = zone.articleItems.mapIndexed { idx, article -> idx to article }
    // 前 ceil(size/2) 项属左列（奇数时左列多一项）
    val splitAt = (indexed.size + 1) / 2
    // For example, five articles give splitAt 3, so the left column holds indices 0, 1, 2 and the
    // right column holds 3, 4. An empty list gives two empty columns.
    val columns = listOf(indexed.take(splitAt), indexed.drop(splitAt))

    // Always exactly two equal-weight columns, so a single article still takes only the left half
    // of the width.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        columns.forEach { articles ->
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The original index is kept through the split, so the labels run "source-1" to
                // "source-N" in list order no matter which column an article falls in.
                articles.forEach { (idx, article) ->
                    val track = zone.createTrackInfo(source, "$source-${idx + 1}", idx + 1)
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .cardModifier(track.exposeKey, onExpose = { onLinkClick(track) })
                            .clickable {
                                // The link is resolved at tap time, preferring the app article
                                // link over the plain article link.
                                val link = article.appArticleLinkUrl.ifEmpty { article.articleLinkUrl }
                                onItemClick(link, track)
                            },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Unlike template 4, the label icon here is cropped rather than clipped to
                        // a circle, and its gap is 4dp.
                        if (article.label.isNotEmpty()) {
                            // 标题前的角标图
                            IconShadow(
                                icon = article.label,
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                contentScale = ContentScale.Crop
                            )
                            Spacer(Modifier.width(4.dp))
                        }
                        Text(
                            text = article.articleTitle,
                            fontSize = 12.sp,
                            color = Color(0xFF333333),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    }
                }
            }
        }
    }
}

/** 模板6：帖子列表 */

@Composable
private fun RecommendZoneTemplate6(
    zone: HomeHeader2.RecommendZoneVo,
    source: String,
    onLinkClick: (TrackData) -> Unit,
    onItemClick: (String, TrackData) -> Unit
) {
    // Every post is drawn with no size limit and no guard, so an empty postItems list leaves the
    // body empty.
    zone.postItems.forEachIndexed { index, post ->
        // 点击传递帖子 id
        val articleId = "${post.id}"
        val track = zone.createTrackInfo(source, "$source-${index + 1}", index + 1)
        // As in template 4, dividers separate posts but never lead or trail the list.
        if (index > 0) {
            Divider(color = Color(0xFFF0F0F0), thickness = 0.5.dp)
        }
        // The row aligns to the top so the avatar stays level with the nickname when the title and
        // content make the text column taller.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .cardModifier(track.exposeKey, onExpose = { onLinkClick(track) })
                .clickable { onItemClick(articleId, track) }
                .padding(vertical = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // 头像
            IconShadow(
                icon = post.headImg,
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )
            // The text column takes weight 1f after the fixed 32dp avatar and 8dp gap, so long
            // text wraps or ellipsizes inside the remaining width.
            Spacer(Modifier.width(8.dp))
            // 昵称 + 标题 + 内容
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = post.nickname,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                    color = Color(0xFF1A2129)
                )
                Spacer(Modifier.height(2.dp))
                // An empty title is skipped completely, so the content sits right under the
                // nickname's 2dp gap.
                if (post.title.isNotEmpty()) {
                    Text(
                        text = post.title,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold,
                        color = Color(0xFF1A2129),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
                // The content is limited to two lines, while the title is limited to one.
                Text(
                    text = post.content,
                    fontSize = 13.sp,
                    color = Color(0xFF666666),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}

/** 模板7：4个运营位，2行2列 */

@Composable
private fun RecommendZoneTemplate7(
    zone: HomeHeader2.RecommendZoneVo,
    source: String,
    onLinkClick: (TrackData) -> Unit,
    onItemClick: (String, TrackData) -> Unit
) {
    // At most four image items are used; anything past the fourth is dropped.
    val items = zone.imgItems.take(4)
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Two rows starting at indices 0 and 2 form a 2x2 grid. With no items, both rows are still
        // laid out but show only spacers.
        listOf(0, 2).forEach { rowStart ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Each row holds indices rowStart and rowStart + 1. For example, with three items
                // the second row shows index 2 labeled "source-3" and a spacer.
                listOf(rowStart, rowStart + 1).forEach { index ->
                    if (index < items.size) {
                        val item = items[index]
                        val link = item.appLinkUrl.ifEmpty { item.forwardUrl }
                        val track = zone.createTrackInfo(source, "$source-${index + 1}", index + 1)
                        // The width-to-height ratio is 620:236, about 2.63, and the corners are
                        // 5dp where the other image templates use 4dp.
                        IconShadow(
                            icon = item.imgUrl,
                            contentDescription = null,
                            contentScale = ContentScale.Crop,
                            modifier = Modifier
                                .weight(1f)
                                .aspectRatio(620f / 236f)
                                .clip(RoundedCornerShape(5.dp))
                                .cardModifier(track.exposeKey, onExpose = { onLinkClick(track) })
                                .clickable { onItemClick(link, track) }
                        )
                    } else {
                        // A weighted spacer stands in for a missing item so the tile beside it
                        // keeps half the row width instead of stretching across it.
                        Spacer(Modifier.weight(1f))
                    }
                }
            }
        }
    }
}
