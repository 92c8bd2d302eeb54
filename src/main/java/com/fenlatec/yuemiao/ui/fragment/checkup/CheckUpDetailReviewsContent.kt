/*
 * Renders a review summary card for the check-up detail screen from one paged response. The card
 * has a header with the total count and a link to more reviews, a preview of only the first review
 * row, and a thick divider at the bottom. Callers use the invoke operator, which composes
 * RenderReviews. The three private helpers are click handlers that forward to the fragment's
 * pageViewModel. The class holds no mutable state, so showing a different response means building
 * a new instance.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.os.Build

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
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

import coil.compose.AsyncImage
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.imageLoader

import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.Pagination
import com.fenlatec.yuemiao.network.bean.Review

import app.lottery.appClickable
import review.ui.RatingBar
import com.fenlatec.yuemiao.ui.fragment.getFontFamily
import theme.getTextStyles
import widget.AppOutlinedTextField

/**
 * resp.data supplies both the total shown in the header and the rows used for the preview.
 * fragment supplies the context and pageViewModel used by every click handler.
 */
class CheckUpDetailReviewsContent(
    private val resp: BaseResp<Pagination<Review>>,
    private val fragment: CheckUpDetailFragment,
) {
    /**
     * Handles clicks on the header's end-aligned row by asking pageViewModel to open the route
     * "reviewDetail" with no parameters.
     */
    private fun GoodsNavigation() {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // and ReviewNavigation must only run while it is attached.
        val context = fragment.requireContext()
        fragment.pageViewModel.onNextPage(context, fragment, "reviewDetail")
    }

    /**
     * Passes the tapped thumbnail's index with the full imgUrls list, not just the first four, so
     * the popup receives the images hidden behind the badge too. The index is always 0 to 3
     * because at most four thumbnails are drawn.
     */
    private fun ImagePopup(index: Int, review: Review) {
        fragment.pageViewModel.imagePopup(index, review.imgUrls)
    }

    /**
     * Opens the route "report/page" for a single review, with parameters built from that review by
     * NavigationParams.fromOther.
     */
    private fun ReviewNavigation(
        review: Review,
    ) {
        val context = fragment.requireContext()
        fragment.pageViewModel.onNextPage(context, fragment, "report/page", NavigationParams.fromOther(review))
    }

    /**
     * Lets a caller write content() inside its own composable to draw the card.
     */
    @Composable
    operator fun invoke() {
        RenderReviews()
    }

    @Composable
    private fun RenderReviews() {
        // The outer column carries the white rounded background. The divider at its end sits
        // outside the inner column's horizontal padding, so it spans the full card width.
        Column(
            modifier = Modifier
                .background(Color.White, RoundedCornerShape(12.dp))
                .fillMaxWidth(),
        ) {
            // The 16dp horizontal padding here is shared by the header row and the review preview.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The count comes from resp.data.total, not rows.size. For example, it can
                    // read 25 while only one review is drawn below.
                    Text(
                        text = "评价 (${resp.data.total})",
                        color = colorResource(id = R.color.studio_text_333),
                        fontSize = 16.sp,
                        textAlign = TextAlign.Start,
                        style = getTextStyles().subtitle1
                    )
                    // This weighted spacer takes the leftover width, which pushes the clickable
                    // text and arrow to the end edge.
                    Spacer(modifier = Modifier.weight(1f))
                    Row(
                        modifier = Modifier.appClickable { GoodsNavigation() },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = "更多",
                            color = Color(0xFF898C8F),
                            fontSize = 14.sp,
                            textAlign = TextAlign.Start,
                            style = getTextStyles().body1
                        )
                        Spacer(modifier = Modifier.width(2.dp))
                        AsyncImage(
                            model = R.drawable.ic_big_arrow,
                            contentDescription = null,
                            modifier = Modifier.size(14.dp),
                        )
                    }
                }
                // Only the first row is previewed. When rows is empty the whole block is skipped,
                // leaving the header, the 16dp spacer and the divider.
                val review = resp.data.rows.firstOrNull()
                if (review != null)
                    // The whole preview column is clickable and opens this review through
                    // ReviewNavigation.
                    Column(modifier = Modifier.appClickable { ReviewNavigation(review = review) }) {
                        Row {
                            // The same default drawable is used for both loading and failure, so a
                            // missing or broken avatar URL still shows a 28dp circle.
                            AsyncImage(
                                model = review.userHeaderImg,
                                contentDescription = null, modifier = Modifier
                                    .size(28.dp)
                                    .clip(CircleShape),
                                placeholder = painterResource(id = R.drawable.ic_img_default),
                                error = painterResource(id = R.drawable.ic_img_default),

                                )
                            Spacer(modifier = Modifier.width(8.dp))
                            Text(
                                text = review.userNickName,
                                color = colorResource(id = R.color.studio_text_333),
                                fontSize = 14.sp,
                                textAlign = TextAlign.Start,
                                lineHeight = 16.sp,
                                style = getTextStyles().body1
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                            // The stars are read-only: satisfaction is drawn against a maximum of
                            // 5 with input disabled.
                            RatingBar(numerator = review.satisfaction, max = 5f, starSize = 16.dp, enabled = false)
                        }
                        Spacer(modifier = Modifier.height(16.dp))
                        // There are three cases. With neither a comment nor images, the disabled
                        // placeholder field is shown. With a comment and no images, the text is
                        // followed by an empty image row. With images and no comment, the text and
                        // its 12dp bottom padding are skipped.
                        if (review.userComment.isEmpty() && review.imgUrls.isEmpty()) {
                            // This is a disabled outlined field with fixed text and a no-op
                            // onValueChange, so it only serves as a bordered message box. Its
                            // content padding is set to zero on both axes.
                            AppOutlinedTextField(
                                value = "未填写评价内容",
                                onValueChange = {},
                                modifier = Modifier.fillMaxWidth(),
                                enabled = false,
                                singleLine = false,
                                shape = RoundedCornerShape(8.dp),
                                textStyle = TextStyle(
                                    color = colorResource(id = R.color.studio_text_333),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = getFontFamily(),
                                    lineHeight = 24.sp
                                ),
                                placeholder = {},
                                colors = TextFieldDefaults.outlinedTextFieldColors(
                                    backgroundColor = Color.Transparent,
                                    cursorColor = colorResource(id = 2131099698)
                                ),
                                contentPadding = PaddingValues(
                                    horizontal = 0.dp,
                                    vertical = 0.dp
                                ),
                            )
                        } else {
                            if (review.userComment.isNotEmpty()) {
                                // Long comments are cut to two lines with an ellipsis, and the
                                // 12dp bottom padding separates the text from the thumbnails.
                                Text(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(bottom = 12.dp),
                                    text = review.userComment,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 2,
                                    style = TextStyle(
                                        color = colorResource(id = R.color.studio_text_333),
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Normal,
                                        fontFamily = getFontFamily(),
                                        lineHeight = 24.sp
                                    )
                                )
                            }
                            // SpaceBetween spreads the thumbnails across the full width. With four
                            // 84.5dp images the gaps are equal. With two, one sits at each edge.
                            // With one, it sits at the start.
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // take(4) caps the drawn thumbnails at four, and forEachIndexed
                                // keeps their positions 0 to 3 so ImagePopup and the badge check
                                // get the matching index.
                                review.imgUrls.take(4).forEachIndexed { index, url ->
                                    val modifier = Modifier
                                        .padding(top = if (index > 3) 8.dp else 0.dp)
                                        .size(84.5.dp)
                                        .clip(RoundedCornerShape(8.dp))
                                        .appClickable { ImagePopup(index = index, review = review) }
                                    // Size, clip and click are applied to the Box, so the badge
                                    // overlay is clipped to the same rounded corners and lies
                                    // within the same tap area.
                                    Box(modifier) {
                                        // newBuilder derives a loader from the app's loader, so
                                        // adding decoders here leaves other images unaffected.
                                        // Crop fills the square without distortion.
                                        AsyncImage(
                                            model = url,
                                            contentDescription = null,
                                            // animated images: ImageDecoder from API 28 on, GIF decoder below
                                            imageLoader = LocalContext.current.imageLoader.newBuilder()
                                                .components {
                                                    if (Build.VERSION.SDK_INT >= 28) {
                                                        add(ImageDecoderDecoder.Factory())
                                                    } else {
                                                        add(GifDecoder.Factory())
                                                    }
                                                }
                                                .build(),
                                            contentScale = ContentScale.Crop
                                        )
                                        // badge with the number of images not shown
                                        if (index == 3 && review.imgUrls.size > 4) {
                                            // The badge is 22 by 18dp and sits at the bottom end.
                                            // Only its top-start and bottom-end corners are
                                            // rounded, so its bottom-end corner lines up with the
                                            // thumbnail's clipped corner.
                                            Box(
                                                modifier = Modifier
                                                    .size(22.dp, 18.dp)
                                                    .background(
                                                        Color(0x66000000),
                                                        RoundedCornerShape(topStart = 8.dp, bottomEnd = 8.dp)
                                                    )
                                                    .align(Alignment.BottomEnd)
                                            ) {
                                                // The label counts the images beyond the first four.
                                                // For example, with 7 URLs thumbnails 0 to 3 are
                                                // drawn and the fourth is labelled "+3".
                                                Text(
                                                    text = "+${review.imgUrls.size - 4}",
                                                    modifier = Modifier.align(Alignment.Center),
                                                    style = TextStyle(
                                                        color = colorResource(id = 2131100413),
                                                        fontSize = 10.sp,
                                                        fontWeight = FontWeight.ExtraBold,
                                                        fontFamily = getFontFamily(),
                                                        textAlign = TextAlign.Center,
                                                        lineHeight = 10.sp
                                                    )
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                // This spacer follows the preview, or directly follows the header when rows is
                // empty.
                Spacer(modifier = Modifier.height(16.dp))
            }
            // The 12dp divider forms a band at the bottom of the card, inside the rounded
            // background but outside the horizontal padding.
            Divider(color = colorResource(id = 2131099748), thickness = 12.dp)
        }
    }
}
