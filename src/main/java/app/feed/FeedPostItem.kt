/*
 * Draws one community post as a feed card: author, title and body, up to three pictures, a topic,
 * an optional vaccine catalog card and the like and comment counts. Every tap area passes the post
 * to a caller-supplied callback and changes no state here. Any change, such as a new like state,
 * shows only after the caller supplies an updated post. Exposure tracking is attached to the outer
 * column only when both a key and a callback are given.
 */
package app.feed

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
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
import coil.compose.AsyncImage
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CommunityPostCircleListVo
import com.fenlatec.yuemiao.ui.fragment.htmlToText
import exposure.trackExposure

private typealias Post = CommunityPostCircleListVo.Data.Post

/**
 * A community post in the home feed: author, text, up to three pictures, its topic, the linked
 * vaccine card and the like and comment counts. Exposure is reported once under [exposeKey].
 */
@Composable
fun FeedPostItem(
    item: Post,
    exposeKey: String?,
    onExpose: (() -> Unit)?,
    onLikeClick: (Post) -> Unit,
    onCommentClick: (Post) -> Unit,
    onCatalogClick: (Post) -> Unit,
    onTopicClick: (Post) -> Unit,
    onContentClick: (Post) -> Unit,
    onImageClick: (Post, Int) -> Unit,
    onWantClick: (Post) -> Unit,
    onWantToggle: (Post) -> Unit,
    onBookClick: (Post) -> Unit,
) {
    // If either exposeKey or onExpose is null, the card is plain and reports no exposure.
    val base = if (exposeKey != null && onExpose != null) Modifier.trackExposure(exposeKey, onExpose) else Modifier
    Column(modifier = base.fillMaxWidth(), verticalArrangement = Arrangement.Top) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // The author's picture is used only when headImg is non-empty and anonymous is 0. Any
            // other anonymous value, or an empty address, shows the default avatar.
            if (item.headImg.isNotEmpty() && item.anonymous == 0) {
                AsyncImage(model = item.headImg, contentDescription = null,
                    modifier = Modifier.size(24.dp).clip(CircleShape))
            } else {
                Image(painterResource(R.drawable.icon_avatar), contentDescription = null,
                    modifier = Modifier.size(24.dp).clip(CircleShape))
            }
            Text(text = if (item.anonymous == 0) item.nickname else "匿名用户", color = Color(0xFF1A2129),
                fontSize = 12.sp, fontWeight = FontWeight.Medium)
        }
        Spacer(Modifier.height(8.dp))
        // Body text is the post content converted from HTML. A null or empty result falls back to
        // the title. For example, content that converts to "" makes text equal the title, so the
        // title line below is skipped rather than shown twice.
        val text = htmlToText(item.content).orEmpty().ifEmpty { item.title }
        // Title and body share one tap area that calls onContentClick.
        Column(modifier = Modifier.fillMaxWidth().noRippleClickable { onContentClick(item) }) {
            // The separate bold title shows only when it is non-empty and differs from the body
            // text.
            if (item.title.isNotEmpty() && item.title != text) {
                Text(text = item.title, color = Color(0xFF1A2129), fontSize = 15.sp, fontWeight = FontWeight.SemiBold,
                    maxLines = 2, overflow = TextOverflow.Ellipsis)
                Spacer(Modifier.height(4.dp))
            }
            Text(text = text, color = Color(0xFF54585C), fontSize = 14.sp, maxLines = 3, overflow = TextOverflow.Ellipsis)
        }
        // Attachments are turned into strings, empty ones are dropped and at most three are kept.
        // For example, ["", a, b, c, d] gives [a, b, c]. The index sent to onImageClick counts
        // within this filtered list, so tapping a gives 0.
        val pictures = item.attachments.map { it.toString() }.filter { it.isNotEmpty() }.take(3)
        if (pictures.isNotEmpty()) {
            Spacer(Modifier.height(8.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                // Each picture has weight 1 and is square, so two pictures split the row in half
                // and one picture fills it.
                pictures.forEachIndexed { index, url ->
                    AsyncImage(model = url, contentDescription = null, contentScale = ContentScale.Crop,
                        modifier = Modifier.weight(1f).aspectRatio(1f).clip(RoundedCornerShape(6.dp))
                            .noRippleClickable { onImageClick(item, index) })
                }
            }
        }
        // The topic line appears only when topicName is non-empty.
        if (item.topicName.isNotEmpty()) {
            Spacer(Modifier.height(8.dp))
            Text(text = "#${item.topicName}", color = Color(0xFF017DFF), fontSize = 12.sp,
                modifier = Modifier.noRippleClickable { onTopicClick(item) })
        }
        // The catalog card is drawn only when catalogInfo is non-null. A tap on its want button
        // calls onWantClick and then onWantToggle, in that order.
        item.catalogInfo?.let { catalog ->
            Spacer(Modifier.height(12.dp))
            FeedCatalogCard(
                catalogInfo = catalog,
                onCardClick = { onCatalogClick(item) },
                onWantClick = { onWantClick(item); onWantToggle(item) },
                onReserveClick = { onBookClick(item) },
            )
        }
        Spacer(Modifier.height(12.dp))
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.noRippleClickable { onLikeClick(item) }) {
                // Both the icon and its description follow item.like.
                Image(painterResource(if (item.like) R.drawable.ic_community_liked else R.drawable.ic_community_like),
                    contentDescription = if (item.like) "已赞" else "点赞", modifier = Modifier.size(18.dp))
                // The leading space separates each count from its icon.
                Text(text = " ${item.likeNum}", color = Color(0xFF838D99), fontSize = 12.sp)
            }
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.noRippleClickable { onCommentClick(item) }) {
                Image(painterResource(R.drawable.ic_comment_circle), contentDescription = "评论", modifier = Modifier.size(18.dp))
                Text(text = " ${item.commentNum}", color = Color(0xFF838D99), fontSize = 12.sp)
            }
        }
    }
}
