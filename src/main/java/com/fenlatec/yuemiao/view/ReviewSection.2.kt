/*
 * Renders a white rounded card of product reviews from a paged review response. The header shows
 * the response's total count, and the body shows only the first row, if there is one: avatar,
 * nickname and rating, then either a fixed notice or the comment and up to four image tiles.
 * Tapping a tile calls the dismiss methods on the passed-in pop and on
 * ConvenientOrderPop.instance, then swaps ReviewViewerFragment into the top activity's fragment
 * container. No state is kept between compositions; everything is read from resp on each call to
 * invoke.
 */
package com.fenlatec.yuemiao.view

import android.os.Build
import coil.Coil
import coil.ComponentRegistry
import coil.compose.AsyncImage
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.Pagination
import com.fenlatec.yuemiao.network.bean.Review
import com.fenlatec.yuemiao.ui.fragment.getFontFamily
import com.fenlatec.yuemiao.ui.fragment.getTypography
import app.lottery.clickable
import ratingbar.RatingBar
import app.ui.wiki.WikiSearchItems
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

class ReviewSection(
    private val resp: BaseResp<Pagination<Review>>,
    private val pop: ConvenientOrderProDetailPop
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {

        // Padding comes before background, so the white card is inset 8dp at the sides and 12dp at
        // the top, with no bottom inset.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(start = 8.dp, top = 12.dp, end = 8.dp)
                .background(
                    colorResource(R.color.white),
                    shape = RoundedCornerShape(12.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Inner column adds a uniform 12dp of space between the card edge and its content.
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The count comes from the pagination total, not from the size of rows, so it
                    // can be larger than the number of reviews loaded; for example, a total of 37
                    // with one row loaded still shows 37.
                    Text(
                        text = "评价 (${resp.data.total})",
                        modifier = Modifier,
                        color = colorResource(id = R.color.black),
                        fontSize = 16.sp,
                        textAlign = TextAlign.Start,
                        style = getTypography().h6,
                    )
                    Spacer(modifier = Modifier.weight(1f))
                }

                // Only the first review is displayed; if rows is null or empty, firstOrNull gives
                // null and the card shows just the header.
                val review = resp.data.rows?.firstOrNull()
                review?.let {
                    Column(
                        Modifier.clickable {

                        },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The same drawable is used for placeholder and error, so a missing,
                            // loading or failed avatar URL all show the default header image,
                            // cropped to a 28dp circle.
                            AsyncImage(
                                model = review.userHeaderImg,
                                contentDescription = null,
                                modifier = Modifier
                                    .size(28.dp)
                                    .clip(CircleShape),
                                placeholder = painterResource(R.drawable.header),
                                error = painterResource(R.drawable.header)
                            )

                            Spacer(modifier = Modifier.width(8.dp))

                            Text(
                                text = review.userNickName,
                                modifier = Modifier,
                                color = colorResource(id = R.color.black),
                                fontSize = 14.sp,
                                textAlign = TextAlign.Start,
                                lineHeight = 16.sp,
                                style = getTypography().subtitle1,
                            )

                            Spacer(modifier = Modifier.width(8.dp))

                            // satisfaction is passed as the initial rating on a scale of 5, with
                            // isIndicator set to true.
                            RatingBar(
                                initialRating = review.satisfaction,
                                maxRating = 5f,
                                barSize = 16.dp,
                                isIndicator = true
                            )
                        }

                        Spacer(modifier = Modifier.height(16.dp))

                        // Chooses between two layouts: only when both the comment and the image
                        // list are empty does the disabled text field with fixed text appear; a
                        // review with images but no comment skips the text and shows just the
                        // tiles.
                        if (review.userComment.isEmpty() && review.imgUrls.isEmpty()) {

                            // The field is disabled and its onValueChange ignores input, so the
                            // fixed string always stays as shown; the transparent background and
                            // zero content padding let it sit flush in the card.
                            WikiSearchItems.YueMiaoOutlinedTextField(
                                value = "未填写评价内容",
                                onValueChange = {},
                                modifier = Modifier
                                    .fillMaxWidth(),
                                enabled = false,
                                textStyle = TextStyle(
                                    color = colorResource(R.color.black),
                                    fontFamily = getFontFamily(),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Normal,
                                    lineHeight = 24.sp,
                                ),
                                placeholder = {},
                                singleLine = false,
                                colors = TextFieldDefaults.textFieldColors(
                                    backgroundColor = Color.Transparent,
                                    cursorColor = colorResource(R.color.dark_gray)
                                ),
                                contentPadding = PaddingValues(0.dp, 0.dp),
                                shape = RoundedCornerShape(8.dp),
                            )

                        } else {
                            // A comment longer than two lines is cut with an ellipsis, and its
                            // 12dp bottom padding separates it from the image row.
                            if (review.userComment.isNotEmpty()) {
                                Text(
                                    text = review.userComment,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(bottom = 12.dp),
                                    style = TextStyle(
                                        color = colorResource(R.color.black),
                                        fontFamily = getFontFamily(),
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Normal,
                                        lineHeight = 24.sp,
                                    ),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 2
                                )
                            }

                            // Tiles are spaced 5dp apart; four 84.5dp tiles take 4 × 84.5 + 3 × 5
                            // = 353dp of width.
                            Row(
                                Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(5.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // One size value keeps every tile square and the same size as the
                                // others.
                                val size = 84.5.dp

                                // At most four tiles are drawn, and the index given to each tile
                                // is its position in the full imgUrls list.
                                review.imgUrls.take(4)
                                    .forEachIndexed { index, s ->
                                        Box(
                                            Modifier
                                                .padding(top = if (index > 3) 8.dp else 0.dp)
                                                .size(size)
                                                .clip(RoundedCornerShape(size = 8.dp))
                                                .clickable {
                                                    // Both dismiss calls run before the fragment
                                                    // transaction; the second is skipped when
                                                    // ConvenientOrderPop.instance is null.
                                                    pop.dismissPopupWindow()
                                                    ConvenientOrderPop.instance?.dismissSelf()
                                                    // Each safe call stops the chain, so if top() or its
                                                    // supportFragmentManager is null, nothing is opened
                                                    // after the dismiss calls.
                                                    APP.instance.top()?.supportFragmentManager?.apply {
                                                        with(beginTransaction()) {
                                                            // The viewer receives the tapped index and the whole
                                                            // imgUrls list, not just the four shown, so it can
                                                            // reach images past the fourth tile. It is tagged
                                                            // with its class's simple name and added to the back
                                                            // stack, so Back returns to the previous fragment.
                                                            replace(
                                                                R.id.fragmentContainerView,
                                                                ReviewViewerFragment.newInstance(
                                                                    index,
                                                                    review.imgUrls
                                                                ),
                                                                ReviewViewerFragment::class.java.simpleName
                                                            )
                                                                .addToBackStack("")
                                                                .commit()
                                                        }
                                                    }
                                                },
                                            contentAlignment = Alignment.TopStart
                                        ) {
                                            // Animated image support: ImageDecoder on API 28+, GIF decoder below
                                            val builder = ComponentRegistry.Builder()
                                            // SDK_INT is compared with API 28 (P) at run time, so
                                            // each tile's registry holds exactly one decoder
                                            // factory.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                                builder.add(ImageDecoderDecoder.Factory())
                                            } else {
                                                builder.add(GifDecoder.Factory())
                                            }

                                            // The loader starts from Coil's loader for the current
                                            // context, rebuilt with newBuilder, and uses the
                                            // registry built above as its components. Crop fills
                                            // the square tile, trimming whichever sides overflow.
                                            AsyncImage(
                                                model = s,
                                                contentDescription = null,
                                                imageLoader = Coil
                                                    .imageLoader(LocalContext.current)
                                                    .newBuilder()
                                                    .components(builder.build())
                                                    .build(),
                                                contentScale = ContentScale.Crop,
                                            )

                                            // The badge appears only on the fourth tile and only
                                            // when images are hidden; with exactly four images
                                            // there is no badge.
                                            if (index == 3 && review.imgUrls.size > 4) {
                                                // The translucent black badge sits in the tile's
                                                // bottom-end corner. Its top-start and bottom-end
                                                // corners are rounded by 8dp, and the bottom-end
                                                // rounding matches the tile's own clipped corner.
                                                Box(
                                                    modifier = Modifier
                                                        .size(22.dp, 18.dp)
                                                        .background(
                                                            Color(0x66000000),
                                                            RoundedCornerShape(
                                                                topStart = 8.dp,
                                                                bottomEnd = 8.dp
                                                            )
                                                        )
                                                        .align(Alignment.BottomEnd),
                                                    contentAlignment = Alignment.TopStart
                                                ) {
                                                    // Shows the number of images not drawn as tiles; for
                                                    // example, seven images give "+3".
                                                    Text(
                                                        text = "+${review.imgUrls.size - 4}",
                                                        modifier = Modifier.align(Alignment.Center),
                                                        style = TextStyle(
                                                            color = colorResource(id = R.color.white),
                                                            fontSize = 10.sp,
                                                            fontWeight = FontWeight.Medium,
                                                            fontFamily = getFontFamily(),
                                                            textAlign = TextAlign.Center,
                                                            lineHeight = 10.sp,
                                                        )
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
