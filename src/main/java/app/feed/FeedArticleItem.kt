/*
 * Renders one feed post as a Compose card: a header row with a fixed avatar, name and flag plus an
 * optional audit line, then the title, a text preview, media picked by contentType and an optional
 * catalog card. Every tap goes back to a caller callback with the whole post. The card body and
 * the video cover share one click handler. Exposure tracking is added only when the caller
 * supplies both extra and onServiceClick.
 */
package app.feed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import exposure.trackExposure
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CommunityPostCircleListVo
import com.fenlatec.yuemiao.ui.fragment.htmlToText

@Composable
fun FeedArticleItem(
    post: CommunityPostCircleListVo.Data.Post,
    modifier: Modifier = Modifier,
    extra: Any? = null,
    onServiceClick: (() -> Unit)? = null,
    onClick: (CommunityPostCircleListVo.Data.Post) -> Unit,
    onItemClick: ((CommunityPostCircleListVo.Data.Post) -> Unit)? = null,
    onCatalogCardClick: (CommunityPostCircleListVo.Data.Post) -> Unit,
    onCatalogWantClick: (CommunityPostCircleListVo.Data.Post) -> Unit,
    onCatalogReserveClick: (CommunityPostCircleListVo.Data.Post) -> Unit
) {
    // The preview comes from content converted by htmlToText. If that result is null or empty, the
    // digest is used instead. If both are empty, the preview block below is skipped.
    val preview = htmlToText(post.content).orEmpty().ifEmpty { htmlToText(post.digest).orEmpty() }
    // When onItemClick is given, it replaces onClick for both the whole card and the video cover.
    val clickHandler = onItemClick ?: onClick
    // trackExposure wraps the caller's modifier before fillMaxWidth and the click are chained on.
    // extra.toString() serves as its key.
    val baseModifier = (
        if (extra != null && onServiceClick != null) {
            modifier.trackExposure(extra.toString()) { onServiceClick() }
        } else modifier
        )
        .fillMaxWidth()
        .noRippleClickable { clickHandler(post) }
    Column(
        modifier = baseModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            Image(
                painterResource(R.drawable.icon_avatar),
                null,
                Modifier
                    .size(20.dp)
                    .clip(CircleShape)
            )
            Text(
                text = "禾安助手",
                color = Color(0xFF1A2129),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium
            )
            Image(
                painterResource(id = R.drawable.yuemiaojun_flag),
                contentDescription = null,
                Modifier.height(12.dp)
            )
            // Any non-zero value adds the 2dp spacer and a text. Values other than 1 and 2 produce
            // an empty string.
            if (post.auditInfo != 0) {
                // auditInfo=1 显示团队审核，auditInfo=2 显示审核医生+详细信息
                Spacer(Modifier.height(2.dp))
                Text(
                    text = when (post.auditInfo) {
                        1 -> "禾安团队审核"
                        // The doctor's name and info are joined by a bar; for example, name "A"
                        // and info "B" become "A|B".
                        2 -> "${post.auditDoctorName}|${post.auditDoctorInfo}"
                        else -> ""
                    },
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    color = Color(0xFF897459),
                    fontSize = 11.sp
                )
            }
        }
        Spacer(Modifier.height(8.dp))
        Text(
            text = post.title,
            color = Color(0xFF1A2129),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        if (preview.isNotEmpty()) {
            Spacer(modifier = Modifier.height(4.dp))
            // The already converted preview is run through HtmlCompat.fromHtml again in compact
            // mode. It gets 1 line for video posts (contentType 2) and 3 lines otherwise.
            Text(
                text = HtmlCompat.fromHtml(
                    preview,
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                ).toString(),
                color = Color(0xFF666666),
                fontSize = 14.sp,
                maxLines = if (post.contentType == 2) 1 else 3,
                overflow = TextOverflow.Ellipsis,
            )
        }
        // contentType 1 shows a single image and 2 shows a video cover. Any other type shows no
        // media.
        when (post.contentType) {
            1 -> {
                if (post.image.isNotEmpty()) {
                    Spacer(Modifier.height(8.dp))
                    singleSideImage(imageUrl = post.image)
                }
            }
            2 -> {
                // The cover prefers indexPinterestImage and falls back to image. When both are
                // empty, no cover or spacer is drawn.
                val videoCoverUrl = post.indexPinterestImage.ifEmpty { post.image }
                if (videoCoverUrl.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(8.dp))
                    // Tapping the cover calls the same handler as tapping the card, passing the
                    // post.
                    videoCover(
                        thumb = videoCoverUrl,
                        text = ""
                    ) { clickHandler(post) }
                }
            }
        }

        // The catalog card appears only when catalogInfo is non-null. Each of its three callbacks
        // receives the post rather than the catalog.
        post.catalogInfo?.let { catalog ->
            Spacer(Modifier.height(16.dp))
            FeedCatalogCard(
                catalogInfo = catalog,
                onCardClick = { onCatalogCardClick(post) },
                onWantClick = { onCatalogWantClick(post) },
                onReserveClick = { onCatalogReserveClick(post) }
            )
        }
    }
}
