/*
 * Builds the Compose screen for writing a review. It shows a header from reviewState, an anonymous
 * toggle, four star ratings, a comment field, an image grid and a submit button. Every input reads
 * its value from fragment.viewModel and sends changes back through a fragment method, such as
 * setSatisfaction, setUserComment or toggleAnonymous. The screen therefore shows only what the
 * view model holds after the next recomposition. composeView and scope are not used for layout;
 * they are passed on to the image preview, picker and submit helpers. Nothing is drawn while the
 * view model reports loading.
 */
package com.fenlatec.yuemiao.ui.fragment.review

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.Coil
import coil.compose.AsyncImage
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.ReviewDetailVo
import com.fenlatec.yuemiao.ui.fragment.YueMiaoCheckBoxOnly
import com.fenlatec.yuemiao.ui.fragment.fontFamily
import com.fenlatec.yuemiao.ui.fragment.typography
import com.fenlatec.yuemiao.view.YueMiaoTextButton
import app.ui.wiki.YueMiaoOutlinedTextField
import app.checkup.ui.cardShadow
import ratingbar.RatingBar
import ratingbar.ratingLabel
import singleclick.singleClickable
import kotlinx.coroutines.CoroutineScope

/**
 * FlowRow, used for the image grid, is marked experimental, so this opt-in is needed for the
 * function to compile.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ReviewFragmentContent(
    fragment: ReviewFragment,
    reviewState: State<ReviewDetailVo>,
    composeView: ComposeView,
    scope: CoroutineScope
) {

        // When a composition finds isLoading set, the function returns before emitting anything,
        // so none of the reviewState values are read. The form appears only when a later
        // recomposition runs after loading has finished.
        if (fragment.viewModel.isLoading) {
            return
        }

        // The outer column stacks the header, the rating card, the comment box, a weighted spacer,
        // a divider and the submit button from top to bottom.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header row places a 40dp image at the left, a 12dp gap, then a column holding
            // two lines of text.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The same place_holder drawable is used while the URL loads and when loading
                // fails, so an empty or broken depaImgUrl looks the same as a slow one.
                AsyncImage(
                    model = reviewState.value.depaImgUrl,
                    contentDescription = "",
                    modifier = Modifier.size(40.dp),
                    placeholder = painterResource(id = R.drawable.place_holder),
                    error = painterResource(id = R.drawable.place_holder),
                )

                Spacer(modifier = Modifier.width(12.dp))

                // weight(1f) gives this column the width left after the 40dp image and the 12dp
                // spacer. The 32dp end padding keeps the text clear of the right edge, and with
                // maxLines = 1 and Ellipsis a long name is cut with "…" instead of wrapping.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 32.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = reviewState.value.goodsName,
                        color = colorResource(id = R.color.black_1A1A1A),
                        fontSize = 16.sp,
                        style = typography.h6,
                        lineHeight = 16.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )

                    Spacer(modifier = Modifier.height(10.dp))

                    Text(
                        text = reviewState.value.depaName,
                        color = Color(0xFF898C8F),
                        fontSize = 14.sp,
                        style = typography.subtitle1,
                        lineHeight = 14.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        modifier = Modifier
                            .padding(end = 0.dp)
                    )
                }
            }

            // This thick 8dp band separates the header from the rating section below it.
            Divider(
                thickness = 8.dp,
                color = colorResource(id = R.color.black_F0F0F0)
            )

            // cardShadow comes before padding in the modifier chain, so it is applied to the full
            // row, including its 16dp/20dp padding, and not just to the content area.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .cardShadow(
                        offsetY = (-0.5).dp,
                        color = colorResource(id = R.color.divider_review)
                    )
                    .padding(horizontal = 16.dp, vertical = 20.dp),

                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                Text(
                    textAlign = TextAlign.Start,
                    text = "您对门诊服务满意吗？",
                    style = typography.h6,
                    fontSize = 16.sp,
                    color = colorResource(
                        id = R.color.black_1A1A1A
                    )
                )

                Spacer(modifier = Modifier.weight(1f))

                Text(
                    textAlign = TextAlign.Start,
                    style = typography.subtitle1,
                    color = Color(0xFF898C8F),
                    fontSize = 14.sp,
                    text = "匿名评价"
                )

                Spacer(modifier = Modifier.width(8.dp))

                // The box shows viewModel.isAnonymous, but the lambda ignores the value it
                // receives and calls toggleAnonymous. Whatever that method writes back decides the
                // next checked state.
                YueMiaoCheckBoxOnly(
                    size = DpSize(width = 14.dp, height = 14.dp),
                    checked = fragment.viewModel.isAnonymous,
                    checkedDrawableId = R.drawable.ic_toggle_checked,
                    uncheckedDrawableId = R.drawable.ic_toggle_unchecked,
                    onCheckedChange = {
                        fragment.toggleAnonymous()
                    }
                )
            }

            Spacer(modifier = Modifier.height(20.dp))

            Row(
                modifier = Modifier.padding(start = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                Text(
                    textAlign = TextAlign.Start,
                    text = "整体满意度",
                    style = typography.subtitle1,
                    fontSize = 14.sp,
                    color = colorResource(
                        id = R.color.black_1A1A1A
                    ),
                    lineHeight = 20.sp
                )

                Spacer(modifier = Modifier.width(16.dp))

                // This rating is drawn at 25.344dp, which is 1.2 × the 21.12dp used by the three
                // sub-ratings below. A picked value goes to setSatisfaction, and the label next to
                // it reads the same viewModel field, so the stars and the label change together.
                RatingBar(
                    rating = fragment.viewModel.satisfaction,
                    maxRating = 5f,
                    size = 25.344.dp,
                ) {
                    fragment.setSatisfaction(it)
                }

                Spacer(modifier = Modifier.width(16.dp))

                // ratingLabel is computed from the current satisfaction Float on every
                // recomposition; this function keeps no copy of its own.
                Text(
                    textAlign = TextAlign.Start,
                    text = fragment.viewModel.satisfaction.ratingLabel,
                    style = typography.subtitle1,
                    fontSize = 12.sp,
                    color = colorResource(
                        id = R.color.black_1A1A1A
                    ),
                    lineHeight = 16.sp
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            Row(
                modifier = Modifier.padding(start = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The three sub-rating rows below share one layout: a grey label, a 32dp gap,
                // 21.12dp stars spaced 8dp apart, an 18dp gap and a 12sp label. Only the viewModel
                // field and the setter they use differ.
                Text(
                    textAlign = TextAlign.Start,
                    text = "医院环境",
                    style = typography.subtitle1,
                    fontSize = 14.sp,
                    color = Color(0xFF898C8F),
                    lineHeight = 20.sp
                )

                Spacer(modifier = Modifier.width(32.dp))

                // Changes go only through setHospitalEnv. The stars show the new value once
                // hospitalEnv in the view model has been updated.
                RatingBar(
                    rating = fragment.viewModel.hospitalEnv,
                    maxRating = 5f,
                    size = 21.12.dp,
                    starSpacing = 8.dp
                ) {
                    fragment.setHospitalEnv(it)
                }

                Spacer(modifier = Modifier.width(18.dp))

                Text(
                    textAlign = TextAlign.Start,
                    text = fragment.viewModel.hospitalEnv.ratingLabel,
                    style = typography.subtitle1,
                    fontSize = 12.sp,
                    color = Color(0xFF898C8F),
                    lineHeight = 16.sp
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            Row(
                modifier = Modifier.padding(start = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    textAlign = TextAlign.Start,
                    text = "服务态度",
                    style = typography.subtitle1,
                    fontSize = 14.sp,
                    color = Color(0xFF898C8F),
                    lineHeight = 20.sp
                )

                Spacer(modifier = Modifier.width(32.dp))

                // This row follows the same read/write path as the row above, using
                // serviceAttitude and setServiceAttitude.
                RatingBar(
                    rating = fragment.viewModel.serviceAttitude,
                    maxRating = 5f,
                    size = 21.12.dp,
                    starSpacing = 8.dp
                ) {
                    fragment.setServiceAttitude(it)
                }

                Spacer(modifier = Modifier.width(18.dp))

                Text(
                    textAlign = TextAlign.Start,
                    text = fragment.viewModel.serviceAttitude.ratingLabel,
                    style = typography.subtitle1,
                    fontSize = 12.sp,
                    color = Color(0xFF898C8F),
                    lineHeight = 16.sp
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            Row(
                modifier = Modifier.padding(start = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    textAlign = TextAlign.Start,
                    text = "流程体验",
                    style = typography.subtitle1,
                    fontSize = 14.sp,
                    color = Color(0xFF898C8F),
                    lineHeight = 20.sp
                )

                Spacer(modifier = Modifier.width(32.dp))

                // This row follows the same read/write path, using processExperience and
                // setProcessExperience.
                RatingBar(
                    rating = fragment.viewModel.processExperience,
                    maxRating = 5f,
                    size = 21.12.dp,
                    starSpacing = 8.dp
                ) {
                    fragment.setProcessExperience(it)
                }

                Spacer(modifier = Modifier.width(18.dp))

                Text(
                    textAlign = TextAlign.Start,
                    text = fragment.viewModel.processExperience.ratingLabel,
                    style = typography.subtitle1,
                    fontSize = 12.sp,
                    color = Color(0xFF898C8F),
                    lineHeight = 16.sp
                )
            }

            Spacer(modifier = Modifier.height(20.dp))

            // The order of these modifiers sets the layout. The first 16dp horizontal padding is
            // an outer margin, the background and border are then drawn in the inset area, and the
            // second padding (16dp on each side, 16dp at the bottom) spaces the content inside the
            // box. Content therefore starts 32dp from each screen edge.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .background(Color(0xFFF9F9F9), RoundedCornerShape(8.dp))
                    .border(0.5.dp, Color(0xFFEBEBEB), RoundedCornerShape(8.dp))
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // This is a controlled field. Each keystroke goes to setUserComment, and the
                // displayed text is viewModel.userComment after that call, not the raw input.
                YueMiaoOutlinedTextField(
                    value = fragment.viewModel.userComment,
                    onValueChange = {
                        fragment.setUserComment(it)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .defaultMinSize(minHeight = 80.dp),
                    textStyle = TextStyle(
                        color = colorResource(
                            id = R.color.black_1A1A1A
                        ),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = fontFamily,
                        lineHeight = 24.sp
                    ),

                    placeholder = { Text(text = "添加评价至少10字，好的评论对其他人更有帮助", maxLines = 3) },
                    singleLine = false,
                    shape = RoundedCornerShape(8.dp),
                    colors = TextFieldDefaults.textFieldColors(
                        backgroundColor = Color.Transparent,
                        cursorColor = Color(0xFF0078F5)
                    ),
                    contentPadding = PaddingValues(horizontal = 0.dp, vertical = 12.dp),
                )

                // Only width limits each row, because maxItemsInEachRow is Int.MAX_VALUE. For
                // example, a 360dp-wide screen leaves 296dp after the 64dp of horizontal padding.
                // Tiles take 76.5dp plus an 8dp gap, so (296 + 8) / 84.5 ≈ 3.6, and three tiles
                // fit per row.
                FlowRow(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    maxItemsInEachRow = Int.MAX_VALUE,
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    // Rows are 8dp apart, however many 76.5dp tiles fit across the width.
                    fragment.viewModel.images.forEachIndexed { index, it ->
                        Box(
                            modifier = Modifier
                                .clip(RoundedCornerShape(8.dp))
                                .clickable {
                                    // The tile's position in viewModel.images is passed as the
                                    // index, together with composeView and the fragment.
                                    ShowImagePreview(composeView, index, fragment)
                                },
                        ) {

                            // A GIF that has a non-null androidQPath is loaded from that path. All
                            // other images, including a GIF without androidQPath, use path.
                            val path = if (it.mimeType == "image/gif" && it.androidQPath != null) {
                                it.androidQPath
                            } else {
                                it.path
                            }

                            // A loader is built from the app's Coil loader each time this tile
                            // composes, with one GIF-capable decoder added. Crop fills the 76.5dp
                            // square and trims whatever falls outside it.
                            AsyncImage(model = path,
                                contentDescription = "",
                                imageLoader = Coil.imageLoader(LocalContext.current)
                                    .newBuilder()
                                    .components {
                                        // ImageDecoder exists only from Android P (API 28), so
                                        // older devices fall back to Coil's GifDecoder.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                            add(ImageDecoderDecoder.Factory())
                                        } else {
                                            add(GifDecoder.Factory())
                                        }
                                    }
                                    .build(),
                                modifier = Modifier.size(76.5.dp),
                                contentScale = ContentScale.Crop,
                            )

                            // The 24dp remove badge is drawn on top of the image at its top-right
                            // corner. Its own clickable takes the tap first, so pressing the badge
                            // calls RemoveImage with this index and does not open the preview from
                            // the surrounding Box.
                            AsyncImage(
                                model = R.drawable.mine_remove_circle,
                                contentDescription = "",
                                modifier = Modifier
                                    .size(24.dp)
                                    .align(
                                        Alignment.TopEnd
                                    )
                                    .clickable {
                                        RemoveImage(fragment, index)
                                    }
                            )
                        }
                    }

                    // The add tile is shown only while the list holds fewer than 8 images. For
                    // example, with 7 images it appears as the eighth tile; once an eighth image
                    // is added, it is gone until one is removed.
                    if (fragment.viewModel.images.size < 8) {
                        val modifier = Modifier
                        // The add tile takes the slot at index images.size and wraps like the
                        // tiles above.
                        Column(
                            modifier = modifier
                                .size(76.5.dp)
                                .background(
                                    color = Color.White,
                                    shape = RoundedCornerShape(8.dp)
                                )
                                .border(
                                    0.5.dp,
                                    Color(0xFFEBEBEB),
                                    shape = RoundedCornerShape(8.dp)
                                )
                                .singleClickable {
                                    // The picker helper gets the fragment, composeView and scope.
                                    // Tapping the add tile goes through singleClickable instead of
                                    // the plain clickable used by the image tiles.
                                    ShowPickerAction(fragment, composeView, scope)
                                },
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {

                            AsyncImage(
                                model = R.drawable.report_add,
                                contentDescription = "",
                                modifier = Modifier.size(32.dp)
                            )

                            Spacer(modifier = Modifier.height(2.dp))

                            Text(
                                text = "上传图片",
                                modifier = modifier,
                                color = Color(0xFFC8CACC),
                                fontSize = 12.sp,
                                style = typography.subtitle2,
                                textAlign = TextAlign.Center,
                                lineHeight = 14.sp,
                            )
                        }
                    }
                }
            }

                    // This spacer takes whatever vertical space the outer Column has left, which
                    // puts the divider and the submit button below everything above.
                    Spacer(modifier = Modifier.weight(1f))

            Divider(
                color = colorResource(id = R.color.divider_review),
                thickness = 0.5.dp,
                modifier = Modifier.fillMaxWidth()
            )

            // Submitting needs all four ratings to be set
            val canSubmit = fragment.viewModel.satisfaction != 0f &&
                    fragment.viewModel.hospitalEnv != 0f &&
                    fragment.viewModel.serviceAttitude != 0f &&
                    fragment.viewModel.processExperience != 0f

            // SubmitReviewAction is called while this function composes, and the handler it
            // returns becomes onClick; it is not called at click time. Until all four ratings are
            // non-zero the button is disabled and drawn in the same blue with alpha 0x80, which is
            // about half opacity.
            YueMiaoTextButton(
                onClick = SubmitReviewAction(scope, fragment, composeView),
                modifier = Modifier
                    .padding(16.dp)
                    .height(48.dp),
                shape = RoundedCornerShape(4.dp),
                enabled = canSubmit,
                backgroundColor = Color(if (canSubmit) 0xFF0078F5 else 0x800078F5),
                text = "提交"
            )

        }
}
