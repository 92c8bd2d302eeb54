/*
 * Renders a product's review card when the given page of reviews has rows and a total other than
 * zero. The card has a header with the review count and a link to the full list, then a preview of
 * the first review only. The preview shows the author's avatar, name and rating, then up to two
 * lines of text and up to four square thumbnails. Tapping the link, the card or a thumbnail leads
 * to the all-comments screen, the review detail or an image popup. Navigation arguments travel in
 * a Bundle built inside the click handler.
 */
package app.checkup.ui

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.ComponentRegistry
import coil.compose.AsyncImage
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.imageLoader
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.Pagination
import com.fenlatec.yuemiao.network.bean.Review
import com.fenlatec.yuemiao.ui.fragment.AppFonts
import com.fenlatec.yuemiao.view.YueMiaoImageViewPopupView
import modifiers.composedClickable
import app.navigation.AppNavigator
import ratingbar.RatingBar
import app.ui.wiki.YueMiaoOutlinedTextField

@Composable
fun commentsView(context: Context, goodsId: Long, pagination: Pagination<Review>?) {
    // Both checks must pass for anything to be drawn. When rows is non-null but empty while total
    // is not zero, the header and its count still appear, but no review preview does.
    if (pagination?.rows != null && pagination.total != 0) {
        // The outer column only supplies the 16dp side margins and the trailing gap. The inner
        // column is the white card. Background comes before padding there, so the white rounded
        // area also covers the 16dp inner padding.
        Column(modifier = Modifier
            .padding(start = 16.dp, end = 16.dp)
            .fillMaxWidth()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        Color.White,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .padding(16.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Shows the total from the pagination, not the size of rows, so it counts all
                    // reviews even though only one is previewed.
                    Text(text = "评价 (${pagination.total})",
                        fontSize = 16.sp,
                        color = colorResource(id = R.color.font_color),
                        style = AppFonts.typography.h6,
                        textAlign = TextAlign.Start)
                    // The weighted spacer takes all the free width in the row, which pushes the
                    // "more" link to the right edge of the card.
                    Spacer(modifier = Modifier.weight(1f))
                    Row(
                        modifier = Modifier.composedClickable {
                            // navigateToActionWithArgs runs inside apply, so this is the filled
                            // Bundle. The goodsId and the fixed businessType value 2001 are passed
                            // as they stand to the action_allComments destination.
                            Bundle().apply {
                                putLong("goodsId", goodsId)
                                putInt("businessType", 2001)
                                AppNavigator.navigateToActionWithArgs(
                                    R.id.action_allComments, this
                                )
                            }
                        }, verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(text = "更多",
                            fontSize = 14.sp,
                            color = Color(0xFF898C8F),
                            style = AppFonts.typography.subtitle1,
                            textAlign = TextAlign.Start)
                        Spacer(modifier = Modifier.width(2.dp))
                        // A 14dp arrow icon follows the label, separated by the 2dp spacer, so the
                        // whole row acts as one tap target.
                        AsyncImage(model = R.drawable.ic_right_in_circle,
                            modifier = Modifier.size(14.dp),
                            contentDescription = null)
                    }
                }
                Spacer(modifier = Modifier.height(14.dp))
                // Only the first row is previewed. If rows is empty, firstOrNull yields null and
                // the block is skipped, leaving just the header and the 14dp spacer.
                pagination.rows?.firstOrNull()?.let { comment ->
                    Column(
                        modifier = Modifier.composedClickable {
                            // The detail screen receives only the review id, under the key "id".
                            // Everything else it shows must be loaded from that id.
                            Bundle().apply {
                                putLong("id", comment.id)
                                AppNavigator.navigateToActionWithArgs(
                                    R.id.action_comment_detail, this
                                )
                            }
                        }
                    ) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The same default drawable serves as both placeholder and error image, so
                        // a missing or failing userHeaderImg still shows a round 28dp avatar.
                        AsyncImage(
                            model = comment.userHeaderImg,
                            placeholder = painterResource(id = R.drawable.user_defualt),
                            error = painterResource(id = R.drawable.user_defualt),
                            modifier = Modifier
                                .size(28.dp)
                                .clip(CircleShape),
                            contentDescription = null)
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(text = comment.userNickName,
                            fontSize = 14.sp,
                            lineHeight = 16.sp,
                            color = colorResource(id = R.color.font_color),
                            style = AppFonts.typography.subtitle1,
                            textAlign = TextAlign.Start)
                        Spacer(modifier = Modifier.width(8.dp))
                        // Display only. With clickable = false the rating cannot be changed from
                        // this card.
                        RatingBar(comment.satisfaction.toFloat(), 5f, 16.dp, clickable = false)
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                    // The text-and-images layout is chosen when either part has content. Only when
                    // both the comment text and imgUrls are empty does the disabled text field
                    // with the fixed notice appear instead.
                    if (comment.userComment.isNotEmpty() || comment.imgUrls.isNotEmpty()) {
                        if (comment.userComment.isNotEmpty()) {
                            // The text is cut to two lines with an ellipsis. The 12dp bottom
                            // padding separates it from the thumbnail row, which is still laid
                            // out, at zero height, when there are no images.
                            Text(
                                modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp),
                                maxLines = 2,
                                text = comment.userComment,
                                overflow = TextOverflow.Ellipsis,
                                style = TextStyle(
                                    color = colorResource(id = R.color.font_color),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = AppFonts.fontFamily,
                                    lineHeight = 24.sp
                                )
                            )
                        }
                        // SpaceBetween spreads the thumbnails across the card width. Because each
                        // thumbnail is capped in width, fewer than four images leave gaps between
                        // them rather than stretching.
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // take(4) limits the row to indices 0 to 3. For example, with 7 URLs
                            // four thumbnails are drawn and the fourth carries a "+3" badge. Each
                            // Box shares the width by weight without being forced to fill it,
                            // stays at most 84.5dp wide, and is kept square by aspectRatio(1f)
                            // before its corners are clipped.
                            comment.imgUrls.take(4).forEachIndexed { index, url ->
                                Box(
                                    modifier = Modifier
                                        .padding(top = if (index > 3) 8.dp else 0.dp)
                                        .weight(1f, fill = false)
                                        .widthIn(max = 84.5.dp)
                                        .aspectRatio(1f)
                                        .clip(shape = RoundedCornerShape(8.dp))
                                        .composedClickable {
                                            // A new popup view is created on each tap. It is given
                                            // the complete imgUrls list, not only the four
                                            // thumbnails shown, together with the tapped index.
                                            val imgPopupAbout =
                                                YueMiaoImageViewPopupView(context)
                                            imgPopupAbout.apply {
                                                setTitle("图片查看")
                                                setSrcView(null, index)
                                                setImageUrls(comment.imgUrls)
                                                R(SmartGlideImageLoader(true, R.drawable.save_img_portrait))
                                                M(false)
                                                val popupView = XPopup.Builder(context)
                                                    .b(imgPopupAbout)
                                                popupView.F()
                                            }
                                        }
                                ) {
                                    // The loader is derived from the context's shared image
                                    // loader, so it keeps that loader's base setup and only adds
                                    // the decoder chosen below. It is rebuilt each time this Box
                                    // composes.
                                    val imageLoaderBuilder = LocalContext.current.imageLoader.newBuilder()
                                    // Animated images: ImageDecoder on API 28+, GIF decoder below
                                    val componentsBuilder = ComponentRegistry.Builder()
                                    if (Build.VERSION.SDK_INT >= 28) {
                                        componentsBuilder.add(ImageDecoderDecoder.Factory())
                                    } else {
                                        componentsBuilder.add(GifDecoder.Factory())
                                    }
                                    // Crop scaling fills the square clipped box, trimming the
                                    // image instead of letterboxing it.
                                    AsyncImage(
                                        modifier = Modifier,
                                        contentScale = ContentScale.Crop,
                                        imageLoader = imageLoaderBuilder.components(componentsBuilder.build()).build(),
                                        model = url, contentDescription = null
                                    )

                                    // Badge with the number of images beyond the first four
                                    if (index == 3 && comment.imgUrls.size > 4) {
                                        // The badge sits in the thumbnail's bottom-right corner.
                                        // Its top-start and bottom-end corners are rounded by 8dp,
                                        // so its outer corner lines up with the thumbnail's 8dp
                                        // clip.
                                        Box(
                                            modifier = Modifier
                                                .size(22.dp, 18.dp)
                                                .background(
                                                    color = Color(0x66000000),
                                                    shape = RoundedCornerShape(
                                                        topStart = 8.dp,
                                                        bottomEnd = 8.dp
                                                    )
                                                )
                                                .align(Alignment.BottomEnd)
                                        ) {
                                            // Counts the images not shown as thumbnails. For
                                            // example, 6 URLs give size 6 minus 4, so the badge
                                            // reads "+2".
                                            Text(text = "+${comment.imgUrls.size - 4}",
                                                modifier = Modifier.align(
                                                    Alignment.Center
                                                ),
                                                style = TextStyle(
                                                    color = colorResource(id = R.color.white),
                                                    fontSize = 10.sp,
                                                    fontWeight = FontWeight.Medium,
                                                    fontFamily = AppFonts.fontFamily,
                                                    textAlign = TextAlign.Center,
                                                    lineHeight = 10.sp
                                                ))
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // The field is disabled and its change handler does nothing, so the fixed
                        // text is display only. The transparent background and zero content
                        // padding make it sit flush inside the card.
                        YueMiaoOutlinedTextField(
                            value = "未填写评价内容", onValueChange = {},
                            modifier = Modifier.fillMaxWidth(), enabled = false,
                            textStyle = TextStyle(
                                color = colorResource(id = R.color.font_color),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = AppFonts.fontFamily,
                                lineHeight = 24.sp
                            ),
                            placeholder = {},
                            singleLine = false,
                            shape = RoundedCornerShape(8.dp),
                            colors = TextFieldDefaults.textFieldColors(
                                backgroundColor = Color.Transparent,
                                cursorColor = colorResource(id = R.color.cursor_blue)
                            ),
                            contentPadding = PaddingValues(0.dp, 0.dp)
                        )
                    }
                }
                }
            }
            // The 12dp gap lies outside the white card but inside the side margins, so it
            // separates the card from whatever follows.
            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}
