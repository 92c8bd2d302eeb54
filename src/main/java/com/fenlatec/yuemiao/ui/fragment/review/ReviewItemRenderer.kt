/*
 * Draws one review as a white rounded card in a lazy list, and draws nothing when the review is
 * null. The card stacks three parts from top to bottom. First is a header with an image loaded
 * from depaImgUrl beside goodsName and depaName. Next is a row with a fixed label, a read-only
 * star rating from satisfaction and the start of commentTime. Last is a grey box that holds
 * userComment in a disabled text field. A tap anywhere on the card builds a NavigateToReviewAction
 * from the passed ComposeView and invokes it at once.
 */
package com.fenlatec.yuemiao.ui.fragment.review

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.Review
import com.fenlatec.yuemiao.ui.fragment.getFontFamily
import com.fenlatec.yuemiao.ui.fragment.AppFonts.getTypography

import app.lottery.appClickable

import ratingbar.RatingBar

import app.ui.wiki.YueMiaoOutlinedTextField

@Composable
fun LazyItemScope.renderReviewItem(view: ComposeView, index: Int, review: Review?){
    // run makes the review the receiver, so its fields are read by bare name below; a null review
    // skips the whole block and leaves the item empty.
    review?.run {
        // Modifier order decides the layout. The first 16dp horizontal padding sits outside the
        // white background and the tap area, so it acts as a side margin. The last 16dp padding
        // lies inside both, so the touch target covers the inner padding but not the margin.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .background(Color.White, shape = RoundedCornerShape(8.dp))
                .appClickable { NavigateToReviewAction(view, this)() }
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // One drawable serves as both the loading placeholder and the error image, so a
                // missing or failed depaImgUrl still fills the 40dp slot.
                var hosLogoPh= R.drawable.hos_logo_ph
                // FillBounds stretches the picture to the 40x40dp box without keeping its aspect
                // ratio, and the clip rounds it to 4dp corners.
                AsyncImage(
                    model = depaImgUrl,
                    contentDescription = null,
                    placeholder = painterResource(id = hosLogoPh),
                    contentScale = ContentScale.FillBounds,
                    modifier = Modifier
                        .size(40.dp)
                        .clip(RoundedCornerShape(4.dp)),
                    error = painterResource(id = hosLogoPh)
                )
                Spacer(modifier = Modifier.width(12.dp))
                // weight(1f) gives this column all the width left after the 40dp image and the
                // 12dp gap, so long names are cut with an ellipsis on one line instead of widening
                // the row.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {
                    Text(
                        text = goodsName,
                        fontSize = 16.sp,
                        color = colorResource(
                            id = R.color.md_theme_light_secondary
                        ),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = getTypography().h6,
                        lineHeight = 16.sp
                    )


                    Spacer(modifier = Modifier.height(10.dp))
                    Text(
                        text = depaName,
                        modifier = Modifier.padding(end = 0.dp),
                        fontSize = 14.sp,
                        color = Color(0xFF898C8F),
                        maxLines = 1,
                        style = getTypography().subtitle1,
                        overflow = TextOverflow.Ellipsis,
                        lineHeight = 14.sp,
                    )
                }
                }
            Spacer(modifier = Modifier.height(16.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "我的评价",
                    modifier = Modifier.padding(end = 0.dp),
                    fontSize = 14.sp,
                    color = colorResource(
                        id = R.color.md_theme_light_secondary
                    ),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = getTypography().subtitle1,
                    lineHeight = 16.sp
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The rating is display only: clickable is false and the change callback is empty,
                // so the stars show satisfaction out of 5 and taps never change them.
                RatingBar(
                    initialRating = satisfaction.toFloat(),
                    starCount = 5f,
                    starSize = 16.dp,
                    clickable = false,
                    onRatingChanged = {

                    },
                )
                // The weighted spacer takes all the free width and pushes the date to the row's
                // right edge.
                Spacer(modifier = Modifier.weight(1f))
                // take(10) keeps at most the first 10 characters of commentTime, so a 19-character
                // value shows only its first 10, and a shorter one is shown whole.
                Text(
                    text = commentTime.take(10),
                    fontSize = 12.sp,
                    style = getTypography().subtitle1,
                    lineHeight = 12.sp,
                    color = Color(0xFFB2B5B8),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
            Spacer(modifier = Modifier.height(16.dp))
            // The grey box has no padding of its own; the text field's contentPadding of 16dp by
            // 12dp provides the inset.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color(0xFFF7F8F9), shape = RoundedCornerShape(8.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // An empty userComment is replaced by fixed fallback text, so the box always has
                // something to show.
                val text = userComment.ifEmpty {
                    "未填写评价内容"
                }
                      // Read-only display of the user's comment, at most two lines
                      YueMiaoOutlinedTextField(
                          value = text,
                          onValueChange = { },
                          modifier = Modifier.fillMaxWidth(),
                          enabled = false,
                          shape = RoundedCornerShape(8.dp),
                          textStyle = TextStyle(
                              fontFamily = getFontFamily(),
                              fontWeight = FontWeight.Normal,
                              fontSize = 14.sp,
                              color = Color(0xFF898C8F),
                              lineHeight = 24.sp,
                          ),
                          colors = TextFieldDefaults.textFieldColors(
                              backgroundColor = Color.Transparent,
                              cursorColor = colorResource(id = R.color.bg_review_item_textfiled)
                          ),
                          contentPadding =  PaddingValues(
                              horizontal = 16.dp,
                              vertical = 12.dp,
                          ),
                          singleLine = false,
                          maxLines =2,
                      )
            }
            }
    }
}
