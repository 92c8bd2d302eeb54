/*
 * Renders a review card from one paged response: a header with the count from `resp.data.total`,
 * then at most the first row of the page, then a thick divider. The review shows an avatar, a
 * nickname and a read-only star rating. Below that comes one of two things. If both comment and
 * images are empty, a disabled text field shows a fixed message. Otherwise up to two lines of
 * comment appear, followed by a row of at most four thumbnails. Each thumbnail loads through its
 * own image loader with a GIF decoder picked by SDK level, and when there are more than four
 * images, the fourth thumbnail carries a badge with the hidden count. Nothing is remembered
 * between recompositions; everything is read straight from `resp`.
 */
package com.fenlatec.yuemiao.view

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
import androidx.compose.material.Divider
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
import com.fenlatec.yuemiao.ui.fragment.AppFonts
import app.lottery.clickableItem
import textfield.AppTextField as InputField
import ratingbar.RatingBar

// 评价区域（上部区域只展示一条数据）
@Composable
fun ReviewSection(
    resp: BaseResp<Pagination<Review>>
) {
    // The outer column paints the white rounded background and holds both the padded content and
    // the divider, so the divider is not inset by the 16dp horizontal padding.
    Column(
        modifier = Modifier
            .background(
                Color.White,
                RoundedCornerShape(12.dp)
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 16dp horizontal padding here applies to the header, the review and the bottom
        // spacer, but not to the divider that follows this column.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 上方标题栏
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The count comes from `resp.data.total`, not from the size of `rows`. So a
                // response with a total of 37 shows "评价 (37)" even though only one review is drawn
                // below. `resp.data` is read without a null check.
                Text(
                    text = "评价 (${resp.data.total})",
                    color = colorResource(id = R.color.primaryTextColor),
                    fontSize = 16.sp,
                    textAlign = TextAlign.Start,
                    style = AppFonts.typography.h6
                )
                // This weighted spacer takes whatever width is left after the title. There is
                // nothing after it in the row, so it only fills the space.
                androidx.compose.foundation.layout.Spacer(modifier = Modifier.weight(1f))
            }
            // 评价内容
            val reviewItem = resp.data.rows?.firstOrNull()
            // When `rows` is null or empty, `reviewItem` is null and this whole block is skipped.
            // The card then shows only the header, the 16dp bottom spacer and the divider.
            reviewItem?.let {
                Column(
                    modifier = Modifier.clickableItem { },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // 用户头像-昵称-评分
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // 用户头像
                        AsyncImage(
                            model = it.userHeaderImg,
                            contentDescription = null,
                            modifier = Modifier
                                .size(28.dp)
                                .clip(CircleShape),
                            error = painterResource(id = R.drawable.avatar_default_1),
                            placeholder = painterResource(id = R.drawable.avatar_default_1),
                        )
                        androidx.compose.foundation.layout.Spacer(modifier = Modifier.width(8.dp))
                        // 用户名
                        Text(
                            text = it.userNickName,
                            color = colorResource(id = R.color.primaryTextColor),
                            fontSize = 14.sp,
                            textAlign = TextAlign.Start,
                            lineHeight = 16.sp,
                            style = AppFonts.typography.subtitle1
                        )
                        androidx.compose.foundation.layout.Spacer(modifier = Modifier.width(8.dp))
                        // 打分
                        RatingBar(
                            initialRating = it.satisfaction.toFloat(),
                            starCount = 5f,
                            starSize = 16.dp,
                            clickable = false
                        )
                    }
                    // This is a fixed 16dp gap between the avatar/name/rating row and the content
                    // area, whichever of the two content states is chosen.
                    Spacer(modifier = Modifier.height(16.dp))
                    // 内容区域（两种状态）
                    if (it.userComment.isEmpty() && it.imgUrls.isEmpty()) {
                        // This branch is taken only when both `userComment` and `imgUrls` are
                        // empty. `enabled = false` and the no-op `onValueChange` keep the fixed
                        // text from being edited. The zero content padding lines the text up with
                        // the nickname column above.
                        InputField(
                            value = "未填写评价内容",
                            onValueChange = {},
                            modifier = Modifier
                                .fillMaxWidth(),
                            enabled = false,
                            textStyle = TextStyle(
                                color = colorResource(id = R.color.primaryTextColor),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = AppFonts.fontFamily,
                                lineHeight = 24.sp
                            ),
                            singleLine = false,
                            shape = RoundedCornerShape(8.dp),
                            colors = TextFieldDefaults.textFieldColors(
                                backgroundColor = Color.Transparent,
                                cursorColor = colorResource(id = R.color.cursor_blue)
                            ),
                            contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp)
                        )
                    } else {
                        // 评价文字
                        if (it.userComment.isNotEmpty()) {
                            // The comment is cut to two lines with an ellipsis. Its 12dp bottom
                            // padding is applied even when `imgUrls` is empty, which leaves an
                            // empty image row under it.
                            Text(
                                text = it.userComment,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(bottom = 12.dp),
                                maxLines = 2,
                                overflow = TextOverflow.Ellipsis,
                                style = TextStyle(
                                    color = colorResource(id = R.color.primaryTextColor),
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = AppFonts.fontFamily,
                                    lineHeight = 24.sp
                                ),
                            )
                        }
                        // 评价图片
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // At most this many thumbnails are drawn. For example, seven URLs draw
                            // indices 0 to 3, and the last of those carries the badge "+3".
                            val maxImgCount = 4
                            // Each thumbnail gets `weight(1f, fill = false)`, so it may take up to
                            // an equal share of the row but is capped at this width and kept
                            // square by `aspectRatio(1f)`. On a row wider than 4 × 84.5 = 338dp,
                            // every thumbnail is 84.5dp and `SpaceBetween` spreads the leftover
                            // width as gaps. On a narrower row, the thumbnails shrink to their
                            // equal shares.
                            val imgSize = 84.5.dp
                            // `take` returns fewer items when there are fewer URLs. With two URLs,
                            // only two boxes are drawn, and `SpaceBetween` pushes them to the two
                            // ends of the row.
                            it.imgUrls.take(maxImgCount)
                                .forEachIndexed { index, imgUrl ->
                                    Box(
                                        modifier = Modifier
                                            .padding(top = if (index > maxImgCount - 1) 8.dp else 0.dp)
                                            .weight(1f, fill = false)
                                            .widthIn(max = imgSize)
                                            .aspectRatio(1f)
                                            .clip(RoundedCornerShape(8.dp))
                                            .clickableItem { },
                                        contentAlignment = Alignment.TopStart
                                    ) {
                                        // 支持 GIF 解码的图片加载器
                                        AsyncImage(
                                            model = imgUrl, contentDescription = null,
                                            imageLoader = LocalContext.current.imageLoader.newBuilder()
                                                .components {
                                                    // On API 28 and above, Coil decodes animated images
                                                    // with the platform `ImageDecoder`. Below that, it
                                                    // falls back to its own `GifDecoder`. The loader is
                                                    // rebuilt from the context's loader for every image
                                                    // each time this block composes.
                                                    if (Build.VERSION.SDK_INT >= 28) {
                                                        // `ImageDecoderDecoder` depends on
                                                        // `android.graphics.ImageDecoder`, which does not
                                                        // exist before API 28. That is why the SDK check
                                                        // above must come first.
                                                        add(ImageDecoderDecoder.Factory())
                                                    } else {
                                                        // This path is used on devices below API 28, where
                                                        // the platform decoder is unavailable.
                                                        add(GifDecoder.Factory())
                                                    }
                                                }
                                                .build(),
                                            contentScale = ContentScale.Crop
                                        )

                                        // 图片超出部分
                                        if (index == maxImgCount - 1 && it.imgUrls.size > maxImgCount) {
                                            // The badge is drawn only on the fourth thumbnail
                                            // (index 3), and only when there are more than four
                                            // URLs. It is a 22×18dp translucent black box pinned
                                            // to the bottom-end corner. Its top-start and
                                            // bottom-end corners are rounded by 8dp, so it matches
                                            // the thumbnail's clipped bottom-end corner.
                                            Box(
                                                modifier = Modifier
                                                    .size(width = 22.dp, height = 18.dp)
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
                                                // The badge counts the images that are not shown.
                                                // For example, six URLs give 6 − 4 = 2, which
                                                // displays as "+2".
                                                Text(
                                                    text = "+" + (it.imgUrls.size - maxImgCount),
                                                    modifier = Modifier.align(Alignment.Center),
                                                    style = TextStyle(
                                                        color = colorResource(id = R.color.white),
                                                        fontSize = 10.sp,
                                                        fontWeight = FontWeight.Medium,
                                                        fontFamily = AppFonts.fontFamily,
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
            }
            // This spacer is always drawn, so the padded content ends 16dp above the divider even
            // when there is no review.
            androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(16.dp))
        }
        // The 12dp divider spans the card's full width, outside the inner padding, and acts as the
        // gap after this section.
        Divider(
            color = colorResource(
                id = R.color.dividerColor
            ),
            thickness = 12.dp
        )
    }
}
