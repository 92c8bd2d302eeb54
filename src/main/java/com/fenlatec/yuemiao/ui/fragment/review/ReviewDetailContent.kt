/*
 * Renders the detail screen for one review as a composable function object, reading every field
 * from a Compose State that holds a ReviewDetailVo. Each recomposition checks state.value and
 * picks one of three layouts: a "deleted" placeholder, an empty screen, or the full review. The
 * full review is a scrolling body (header, four read-only star ratings, the user's comment and
 * images, an optional reply) above a footer that holds the delete button. Image taps go to
 * ImagePreviewAction and the delete button to ConfirmDeleteAction, both built from the same
 * fragment, view and state, so assigning a new value to the state redraws the screen with it.
 */
package com.fenlatec.yuemiao.ui.fragment.review

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.lottery.appClickable
import coil.compose.AsyncImage
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.imageLoader
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.ReviewDetailVo
import com.fenlatec.yuemiao.network.bean.UI
import com.fenlatec.yuemiao.ui.fragment.AppFonts
import com.fenlatec.yuemiao.view.YueMiaoTextButton
import kotlinx.coroutines.CoroutineScope
import ratingbar.RatingBar
import ratingbar.ratingDescription
import shadow.coloredShadow
import textfield.AppTextField

class ReviewDetailContent(
    private val state: State<ReviewDetailVo>,
    private val fragment: ReviewDetailFragment,
    private val view: ComposeView,
    private val scope: CoroutineScope
) : @Composable () -> Unit {

    //删除评价按钮的点击处理
    val confirmDeleteAction = ConfirmDeleteAction(fragment, scope, state, view)

    /**
     * The ExperimentalLayoutApi opt-in is needed only for the FlowRow that lays out the review
     * images.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun invoke() {

        // The yn check comes first, so a review with yn == -1 shows the deleted placeholder even
        // when its id is also -2. Each branch reads state.value afresh, which is what makes a new
        // value recompose the screen.
        if (state.value.yn == -1) {
            //该评价已删除

            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                // The two weighted spacers share the height left over after the image and text in
                // the ratio 80:330. For example, with 410dp free the content sits 80dp below the
                // top and 330dp above the bottom, placing it near the upper fifth of the screen.
                Spacer(modifier = Modifier.weight(80f))

                // Coil's AsyncImage also accepts a drawable resource id as its model, so the local
                // placeholder artwork loads through the same loader as the remote images.
                AsyncImage(
                    model = R.drawable.v3_review_deleted,
                    contentDescription = null,
                    modifier = Modifier.size(160.dp),
                )

                // This fixed 8dp gap separates the image from its caption and does not take part
                // in the weighted split.
                Spacer(modifier = Modifier.height(8.dp))

                // The caption is fixed text; nothing in the deleted branch reads other fields of
                // the review.
                Text(
                    textAlign = TextAlign.Center,
                    text = "该评价已删除",
                    color = Color(0xFF898C8F),
                    fontSize = 14.sp,
                    lineHeight = 24.sp,
                    style = AppFonts.typography.subtitle1
                )

                // This bottom spacer is what pushes the group upward; removing it would leave the
                // 80-weight spacer to take all the free height and press the content against the
                // bottom.
                Spacer(modifier = Modifier.weight(330f))
            }

        } else if (state.value.id == -2L) {
            //id 为 -2 时不显示内容

        } else {

            // The outer column splits the screen into the weighted, scrollable body and the footer
            // that follows it, so the delete button stays visible however long the review is.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // weight(1f) gives the scrolling column a bounded height (the screen minus the
                // footer). verticalScroll needs that bound: without it the column would measure
                // its full content height and leave no room for the footer.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The header row shows the image and names from depaImgUrl, goodsName and
                    // depaName, with 16dp padding on all sides.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The same placeholder drawable is shown while the URL loads and again if
                        // loading fails, so the 40dp slot is never blank. The empty
                        // contentDescription differs from null, which other images here use.
                        AsyncImage(
                            model = state.value.depaImgUrl,
                            contentDescription = "",
                            modifier = Modifier.size(40.dp),
                            placeholder = painterResource(id = R.drawable.review_image_placeholder),
                            error = painterResource(id = R.drawable.review_image_placeholder)
                        )
                        // A 12dp gap separates the 40dp image from the text column.
                        Spacer(modifier = Modifier.width(12.dp))
                        // weight(1f) lets the text column take the row width left after the 40dp
                        // image and 12dp gap; the 32dp end padding then keeps long names clear of
                        // the right edge.
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .padding(end = 32.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // One line with an ellipsis keeps the header height fixed, so a long
                            // goods name is cut off instead of wrapping.
                            Text(
                                text = state.value.goodsName,
                                color = colorResource(id = R.color.color333333),
                                fontSize = 16.sp,
                                lineHeight = 16.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = AppFonts.typography.h6
                            )
                            // This gap sets the vertical spacing between the goods name and the
                            // name under it.
                            Spacer(modifier = Modifier.height(10.dp))
                            // depaName follows the same single-line ellipsis rule in a lighter
                            // grey and smaller size.
                            Text(
                                text = state.value.depaName,
                                modifier = Modifier.padding(end = 0.dp),
                                color = Color(0xFF898C8F),
                                fontSize = 14.sp,
                                lineHeight = 14.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = AppFonts.typography.subtitle1
                            )
                        }

                    }

                    // The thick 8dp divider separates the header from the rating section; the same
                    // style is reused above the reply section.
                    Divider(
                        color = colorResource(id = R.color.colorE1E1E1),
                        thickness = 8.dp
                    )

                    // Section title row for the ratings, decorated with coloredShadow in
                    // colorF0F0F0 and padded 16dp horizontally and 20dp vertically.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .coloredShadow(
                                colorResource(id = R.color.colorF0F0F0),
                                offsetX = (-0.5).dp
                            )
                            .padding(horizontal = 16.dp, vertical = 20.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The title text is fixed in the layout; the rows below carry the values
                        // from the review.
                        Text(
                            textAlign = TextAlign.Start,
                            text = "评价",
                            color = colorResource(id = R.color.color333333),
                            fontSize = 16.sp,
                            style = AppFonts.typography.h6
                        )
                        // The weighted spacer takes up the rest of the row after the title text.
                        Spacer(modifier = Modifier.weight(1f))
                    }
                    // A 20dp gap separates the section title from the first rating row.
                    Spacer(modifier = Modifier.height(20.dp))
                    // Each rating row shows a label, five stars and a text description. The
                    // overall row uses the darker colour and an 8dp gap; the other three use grey
                    // and 22dp. With CJK glyphs about one em wide at 14sp, 5×14+8 and 4×14+22 both
                    // come to about 78dp, so all four star rows start near the same x.
                    Row(
                        modifier = Modifier.padding(start = 16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            textAlign = TextAlign.Start,
                            text = "整体满意度",
                            color = colorResource(id = R.color.color333333),
                            fontSize = 14.sp,
                            lineHeight = 20.sp,
                            style = AppFonts.typography.subtitle1
                        )

                        // The gap is 8dp here against 22dp in the next three rows, because this
                        // label is one glyph longer than theirs.
                        Spacer(modifier = Modifier.width(8.dp))
                        // satisfaction is converted to Float for the bar. With clickable false the
                        // stars only display the value and cannot be changed from this screen.
                        RatingBar(
                            initialRating = state.value.satisfaction.toFloat(),
                            starCount = 5f,
                            starSize = 16.dp,
                            clickable = false
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        // The description is derived from the same Float as the stars, so the
                        // label always matches the star count shown beside it.
                        Text(
                            text = ratingDescription(
                                state.value.satisfaction.toFloat()
                            ),
                            color = colorResource(id = R.color.color333333),
                            fontSize = 12.sp,
                            lineHeight = 16.sp,
                            textAlign = TextAlign.Start,
                            style = AppFonts.typography.subtitle1
                        )
                    }
                    // A 16dp gap separates each pair of rating rows.
                    Spacer(modifier = Modifier.height(16.dp))
                    Row(
                        modifier = Modifier.padding(start = 16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The three detail rating labels use the lighter grey colour to set them
                        // apart from the overall score.
                        Text(
                            textAlign = TextAlign.Start,
                            text = "医院环境",
                            color = Color(0xFF898C8F),
                            fontSize = 14.sp,
                            lineHeight = 20.sp,
                            style = AppFonts.typography.subtitle1
                        )

                        Spacer(modifier = Modifier.width(22.dp))
                        // Same read-only bar as above, fed from hospitalEnv, with explicit 4dp
                        // spacing between stars.
                        RatingBar(
                            initialRating = state.value.hospitalEnv.toFloat(),
                            starCount = 5f,
                            starSize = 16.dp,
                            spacing = 4.dp,
                            clickable = false
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        // The description follows hospitalEnv in the same way the overall row
                        // follows satisfaction.
                        Text(
                            text = ratingDescription(
                                state.value.hospitalEnv.toFloat()
                            ),
                            color = Color(0xFF898C8F),
                            fontSize = 12.sp,
                            lineHeight = 16.sp,
                            textAlign = TextAlign.Start,
                            style = AppFonts.typography.subtitle1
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
                            color = Color(0xFF898C8F),
                            fontSize = 14.sp,
                            lineHeight = 20.sp,
                            style = AppFonts.typography.subtitle1
                        )

                        Spacer(modifier = Modifier.width(22.dp))
                        // Read-only bar for serviceAttitude, with the same size and spacing as the
                        // hospital environment row.
                        RatingBar(
                            initialRating = state.value.serviceAttitude.toFloat(),
                            starCount = 5f,
                            starSize = 16.dp,
                            spacing = 4.dp,
                            clickable = false
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        // Label text derived from serviceAttitude.
                        Text(
                            text = ratingDescription(
                                state.value.serviceAttitude.toFloat()
                            ),
                            color = Color(0xFF898C8F),
                            fontSize = 12.sp,
                            lineHeight = 16.sp,
                            textAlign = TextAlign.Start,
                            style = AppFonts.typography.subtitle1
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
                            color = Color(0xFF898C8F),
                            fontSize = 14.sp,
                            lineHeight = 20.sp,
                            style = AppFonts.typography.subtitle1
                        )

                        Spacer(modifier = Modifier.width(22.dp))
                        // Read-only bar for processExperience, the last of the four ratings.
                        RatingBar(
                            initialRating = state.value.processExperience.toFloat(),
                            starCount = 5f,
                            starSize = 16.dp,
                            spacing = 4.dp,
                            clickable = false
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        // Label text derived from processExperience.
                        Text(
                            text = ratingDescription(
                                state.value.processExperience.toFloat()
                            ),
                            color = Color(0xFF898C8F),
                            fontSize = 12.sp,
                            lineHeight = 16.sp,
                            textAlign = TextAlign.Start,
                            style = AppFonts.typography.subtitle1
                        )
                    }
                    Spacer(modifier = Modifier.height(16.dp))

                    // The comment block applies its 16dp side padding at the column level, which
                    // is why the text field inside uses zero content padding.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .background(color = Color.White)
                    ) {

                        // Only an empty string is replaced by the fallback text. A comment that
                        // holds only spaces is not empty, so it is shown as it is.
                        val text = state.value.userComment.let {

                            if (it.isEmpty()) {
                                "未填写评价内容"
                            } else {
                                it
                            }
                        }

                        //只读展示评价内容
                        AppTextField(
                            value = text,
                            onValueChange = {},
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = 12.dp),
                            enabled = false,
                            textStyle = TextStyle(
                                color = colorResource(id = R.color.color333333),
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
                            contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp)
                        )

                        // At most four thumbnails share a row. Four at 84.5dp with three 8dp gaps
                        // need 362dp, which must fit inside the column's width after its 32dp of
                        // side padding.
                        FlowRow(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            maxItemsInEachRow = 4
                        ) {

                            // FlowRow has no vertical arrangement set here, so the 8dp top padding
                            // on items with index 4 and above supplies the gap between rows. Each
                            // item gets its own ImagePreviewAction holding its index, so a tap
                            // opens the preview at that image.
                            state.value.imgUrls.forEachIndexed { index, imgUrl ->

                                Box(
                                    modifier = Modifier
                                        .padding(top = if (index > 3) 8.dp else 0.dp)
                                        .size(84.5.dp)
                                        .clip(RoundedCornerShape(8.dp))
                                        .appClickable(
                                            onClick = ImagePreviewAction(fragment, index, view, state)
                                        )
                                ) {
                                    //支持 GIF 的图片加载器
                                    AsyncImage(
                                        model = imgUrl,
                                        contentDescription = null,
                                        imageLoader = LocalContext.current.imageLoader.newBuilder()
                                            .components {
                                                // Android's ImageDecoder, which Coil's
                                                // ImageDecoderDecoder uses, exists from API 28.
                                                // Older devices fall back to GifDecoder so animated
                                                // images still play.
                                                if (Build.VERSION.SDK_INT >= 28) {
                                                    add(ImageDecoderDecoder.Factory())
                                                } else {
                                                    // GifDecoder covers the devices below API 28 that
                                                    // cannot use ImageDecoder.
                                                    add(GifDecoder.Factory())
                                                }
                                            }
                                            .build(),
                                        modifier = Modifier,
                                        contentScale = ContentScale.Crop
                                    )

                                }
                            }
                        }
                    }

                    // The 20dp spacer below the images is shown in every case, whether or not a
                    // reply follows.
                    Spacer(modifier = Modifier.height(20.dp))
                    // The reply section, with its divider and title, appears only when
                    // reviewerComment is non-empty. An empty reply leaves no trace in the layout.
                    if (state.value.reviewerComment.isNotEmpty()) {

                        // This divider matches the one between the header and the ratings.
                        Divider(
                            color = colorResource(id = R.color.colorE1E1E1),
                            thickness = 8.dp
                        )

                        // This title row is styled the same way as the rating section title above
                        // it.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .coloredShadow(
                                    colorResource(id = R.color.colorF0F0F0),
                                    offsetX = (-0.5).dp
                                )
                                .padding(horizontal = 16.dp, vertical = 20.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The reply title text is fixed in the layout.
                            Text(
                                textAlign = TextAlign.Start,
                                text = "门诊回复",
                                color = colorResource(id = R.color.color333333),
                                fontSize = 16.sp,
                                style = AppFonts.typography.h6
                            )
                            // As in the ratings header, the weighted spacer takes up the rest of
                            // the row after the title text.
                            Spacer(modifier = Modifier.weight(1f))
                        }

                        // A 16dp gap separates the reply title from the reply text.
                        Spacer(modifier = Modifier.height(16.dp))

                        // This field has no padded parent column, unlike the user comment, so its
                        // own 16dp horizontal content padding keeps the text aligned with the rest
                        // of the page. enabled = false and the no-op onValueChange keep it
                        // read-only.
                        AppTextField(
                            value = state.value.reviewerComment,
                            onValueChange = {},
                            modifier = Modifier.fillMaxWidth(),
                            enabled = false,
                            textStyle = TextStyle(
                                color = colorResource(id = R.color.color333333),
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
                            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 0.dp)
                        )

                    }
                    // This bottom spacer closes the scrolling body. Everything after it is in the
                    // non-scrolling footer.
                    Spacer(modifier = Modifier.height(20.dp))
                }

                // The current user is read on every recomposition. Because the result is nullable,
                // the footer is only built when user info is present.
                val ui: UI? = App.userInfo()

                if (ui != null) {

                    // The delete footer is built only when the review's userId equals the current
                    // user's id. For anyone else, and when there is no user info, the scroll area
                    // fills the whole screen.
                    if (state.value.userId == ui.id) {
                        // A 0.5dp hairline separates the footer from the scrolling body.
                        Divider(
                            modifier = Modifier.fillMaxWidth(),
                            color = colorResource(id = R.color.colorF0F0F0),
                            thickness = 0.5.dp
                        )
                        // The box stretches to full width so the button can be centred within it.
                        Box(
                            modifier = Modifier.fillMaxWidth(),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // align(Center) on the button overrides the box's TopStart alignment
                            // for this child. The click handler is the instance created with this
                            // object, not a new lambda on each recomposition.
                            YueMiaoTextButton(
                                text = "删除评价",
                                color = colorResource(id = R.color.color333333),
                                fontWeight = FontWeight.Normal,
                                backgroundColor = Color.White,
                                shape = RoundedCornerShape(4.dp),
                                modifier = Modifier
                                    .padding(vertical = 16.dp)
                                    .border(
                                        0.5.dp,
                                        colorResource(id = R.color.colorF0F0F0),
                                        RoundedCornerShape(4.dp)
                                    )
                                    .size(164.dp, 48.dp)
                                    .align(Alignment.Center),
                                onClick = confirmDeleteAction
                            )
                        }
                    }

                }

            }

        }
    }
}
