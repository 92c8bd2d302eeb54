/*
 * Renders a card with a header and a preview of one review: the header shows the review total and
 * a tappable "更多" link, and the first row of the response fills the body with avatar, nickname,
 * rating, comment text and up to four image tiles. The class holds the response and the fragment
 * it was built with, and invoke reads both on every composition without keeping any state of its
 * own. Data flows from resp.data.total into the header and from resp.data.rows into the body. Taps
 * are handed on: the link calls the fragment's ReviewListNavAction, the body calls ReviewNavAction
 * with the review, and each tile calls ShowImagePopupAction with its index and the review.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.Text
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
import coil.compose.AsyncImage
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.imageLoader
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.Pagination
import com.fenlatec.yuemiao.network.bean.Review
import modifiers.customClickable
import ratingbar.RatingBar
import textfield.AppOutlinedTextField

/**
 * Both constructor values are read only inside invoke, so a new response needs a new instance or a
 * recomposition that passes one in; fragment is used only as the target of the header link's
 * click.
 */
class VaccineDetailReviewContent(
    private val resp: BaseResp<Pagination<Review>>,
    private val fragment: VaccineDetailFragment,
) {
    /**
     * Being an operator invoke, an instance is drawn by calling it like a function from a
     * composable scope, for example VaccineDetailReviewContent(resp, fragment)().
     */
    @Composable
    operator fun invoke() {
        // Padding is applied before background, so the 8dp sides and 12dp top act as an outer
        // margin and the white rounded card is drawn inside them; swapping the two would paint the
        // margin white as well.
        Column(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, end = 8.dp, top = 12.dp)
                .background(
                    color = colorResource(R.color.white),
                    shape = RoundedCornerShape(12.dp),
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // The inner 12dp padding sets the card's content inset, separate from the outer margin
            // above.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp),
            ) {

                // Header row; its 16dp bottom padding is the only gap between the header and the
                // review body.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The count comes from data.total rather than from the size of rows, so it can
                    // be larger than the number of reviews the response carries.
                    Text(
                        text = "评价 (${resp.data.total})",
                        textAlign = TextAlign.Start,
                        color = colorResource(id = R.color.color_212641),
                        fontSize = 16.sp,
                        style = AppFonts.typography.h6,
                    )

                    // The weighted spacer takes all leftover width, which pushes the link group to
                    // the end of the row whatever the title's length.
                    Spacer(modifier = Modifier.weight(1f))

                    // Only this inner row is clickable, so the click area is limited to the label
                    // and chevron rather than the whole header.
                    Row(
                        modifier = Modifier.customClickable(onClick = { fragment.ReviewListNavAction() }),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = "更多",
                            textAlign = TextAlign.Start,
                            color = Color(color = 0xFF898C8F),
                            fontSize = 14.sp,
                            style = AppFonts.typography.subtitle1,
                        )

                        Spacer(modifier = Modifier.width(2.dp))

                        // A local drawable is passed as the model, so this loads through the same
                        // async loader as the remote images.
                        AsyncImage(
                            model = R.drawable.icon_chevron_right,
                            contentDescription = null,
                            modifier = Modifier
                                .size(24.dp),
                        )
                    }
                }

                // Only the first review is previewed; when rows is null or empty the let block is
                // skipped and the card shows just the header.
                resp.data.rows?.firstOrNull()?.let { firstReview ->
                    Column(
                        modifier = Modifier.customClickable(onClick = { com.fenlatec.yuemiao.ui.fragment.ReviewNavAction(firstReview) }),
                    ) {

                        // Avatar, nickname and rating sit in one vertically centred row.
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The default avatar serves as both placeholder and error image, so a
                            // missing or failing userHeaderImg still shows a round 28dp picture.
                            AsyncImage(
                                model = firstReview.userHeaderImg,
                                modifier = Modifier
                                    .size(28.dp)
                                    .clip(CircleShape),
                                placeholder = painterResource(id = R.drawable.icon_default_avatar),
                                error = painterResource(id = R.drawable.icon_default_avatar),
                                contentDescription = null
                            )

                            Spacer(modifier = Modifier.width(8.dp))


                            // The nickname has no maxLines, so a long name wraps inside this row
                            // rather than being cut.
                            Text(
                                text = firstReview.userNickName,
                                textAlign = TextAlign.Start,
                                color = colorResource(id = R.color.color_212641),
                                fontSize = 14.sp,
                                style = AppFonts.typography.subtitle1,
                                lineHeight = 16.sp
                            )

                            Spacer(modifier = Modifier.width(8.dp))

                            // Satisfaction is drawn against a maximum of 5, so a value of 3.5
                            // fills three and a half of five 16dp stars.
                            RatingBar(
                                rating = firstReview.satisfaction,
                                max = 5f,
                                size = 16.dp,
                                isIndicator = false,
                            )

                        }

                        Spacer(modifier = Modifier.height(16.dp))

                        // Exactly one branch runs: the fixed notice when there is neither text nor
                        // images, or else the text and image row, each shown only when it has
                        // content.
                        when {
                            // Both checks are needed: a review with images but no comment goes to
                            // the else branch and shows only its tiles.
                            firstReview.userComment.isEmpty() && firstReview.imgUrls.isEmpty() -> {
                                // The field is disabled with a no-op onValueChange, so it only
                                // displays the fixed notice text; transparent background and zero
                                // content padding make it line up with the text above.
                                AppOutlinedTextField(
                                    value = "未填写评价内容",
                                    onValueChange = {},
                                    modifier = Modifier.fillMaxWidth(),
                                    enabled = false,
                                    singleLine = false,
                                    textStyle = TextStyle(
                                        color = colorResource(id = R.color.color_212641),
                                        fontSize = 14.sp,
                                        fontFamily = AppFonts.fontFamily,
                                        fontWeight = FontWeight.Normal,
                                        lineHeight = 24.sp,
                                    ),
                                    placeholder = {},
                                    colors = TextFieldDefaults.textFieldColors(
                                        backgroundColor = Color.Transparent,
                                        cursorColor = colorResource(id = R.color.color_8A67CE),
                                    ),
                                    shape = RoundedCornerShape(8.dp),
                                    contentPadding = PaddingValues(
                                        vertical = 0.dp,
                                        horizontal = 0.dp
                                    ),
                                )
                            }

                            else -> {

                                // When there is no comment the text is skipped along with its 12dp
                                // bottom padding, so the images start right under the 16dp spacer.
                                if (firstReview.userComment.isNotEmpty()) {
                                    // The comment is cut to two lines with an ellipsis; the full
                                    // text is left to whatever ReviewNavAction opens.
                                    Text(
                                        text = firstReview.userComment,
                                        style = TextStyle(
                                            color = colorResource(id = R.color.color_212641),
                                            fontSize = 14.sp,
                                            fontFamily = AppFonts.fontFamily,
                                            fontWeight = FontWeight.Normal,
                                            lineHeight = 24.sp,
                                        ),
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(bottom = 12.dp),
                                        maxLines = 2,
                                        overflow = TextOverflow.Ellipsis
                                    )
                                }

                                // The row does not wrap. Each square tile takes an equal share
                                // of the width, capped at 84.5dp, so four tiles always fit.
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.spacedBy(5.dp)
                                ) {
                                    // take(4) limits the tiles to four, and index runs 0 to 3 and
                                    // is passed on unchanged to ShowImagePopupAction. As a worked
                                    // width, a 300dp row has three 5dp gaps, leaving 285dp, so
                                    // each tile is 71.25dp square; a 400dp row would give 96.25dp,
                                    // which the 84.5dp cap reduces.
                                    firstReview.imgUrls.take(4)
                                        .forEachIndexed { index, image ->
                                            Box(
                                                modifier = Modifier
                                                    .padding(top = if (index > 3) 8.dp else 0.dp)
                                                    .weight(1f, fill = false)
                                                    .widthIn(max = 84.5.dp)
                                                    .aspectRatio(1f)
                                                    .clip(RoundedCornerShape(8.dp))
                                                    .customClickable(
                                                        onClick = { com.fenlatec.yuemiao.ui.fragment.ShowImagePopupAction(index, firstReview) }
                                                    )
                                            ) {
                                                // The loader is built from the context's shared
                                                // loader with one extra decoder factory, so each
                                                // tile's loader differs from the default only in GIF
                                                // handling.
                                                AsyncImage(
                                                    model = image,
                                                    // GIF support: ImageDecoder on API 28+, GifDecoder below
                                                    imageLoader = LocalContext.current.imageLoader.newBuilder()
                                                        .components {
                                                            // The SDK check picks one factory per build, so only
                                                            // one GIF decoder is ever registered on a loader.
                                                            if (Build.VERSION.SDK_INT >= 28) {
                                                                add(ImageDecoderDecoder.Factory())
                                                            } else {
                                                                add(GifDecoder.Factory())
                                                            }
                                                        }
                                                        .build(),
                                                    contentDescription = null,
                                                    contentScale = ContentScale.Crop,
                                                )

                                                // Badge with the count of images not shown
                                                if (index == 3 && firstReview.imgUrls.size > 4) {
                                                    // The badge is aligned to the tile's bottom end, and
                                                    // its rounded top-start and bottom-end corners, with
                                                    // the bottom end matching the tile's 8dp clip, make
                                                    // it sit flush in that corner.
                                                    Box(
                                                        modifier = Modifier
                                                            .size(22.dp, 18.dp)
                                                            .background(
                                                                color = Color(color = 0x66000000),
                                                                shape = RoundedCornerShape(
                                                                    bottomEnd = 8.dp,
                                                                    bottomStart = 0.dp,
                                                                    topEnd = 0.dp,
                                                                    topStart = 8.dp,
                                                                )
                                                            )
                                                            .align(alignment = Alignment.BottomEnd),
                                                    ) {

                                                        // The number counts the images beyond the four
                                                        // tiles: with 7 URLs the fourth tile shows "+3", and
                                                        // with exactly 4 the check above fails and no badge
                                                        // is drawn.
                                                        Text(
                                                            text = "+${firstReview.imgUrls.size - 4}",
                                                            modifier = Modifier.align(Alignment.Center),
                                                            style = TextStyle(
                                                                color = colorResource(R.color.white),
                                                                fontSize = 10.sp,
                                                                fontFamily = AppFonts.fontFamily,
                                                                fontWeight = FontWeight.Medium,
                                                                textAlign = TextAlign.Center,
                                                                lineHeight = 10.sp,
                                                            ),
                                                        )

                                                    }
                                                }
                                            }
                                        }
                                }
                            }
                        }

                    }
                }
            }
        }
    }
}
