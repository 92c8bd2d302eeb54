/*
 * Builds the Compose form for reviewing a service: a header with an image and two names taken from
 * detailState, an anonymity checkbox, four star ratings, a free-text comment box with extra
 * content below it, and a submit button. The editable values are all read from fragment.uiState,
 * and each input hands its changes to a small callback object built around the fragment, so what
 * is shown is whatever uiState holds at the next composition. The header is the only part read
 * from detailState. The view and coroutine scope are not used for drawing; they are passed on to
 * the extra content and to the submit action.
 */
package com.fenlatec.yuemiao.ui.fragment.review

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.fenlatec.yuemiao.network.bean.ReviewDetailVo
import com.fenlatec.yuemiao.ui.fragment.appFontFamily
import common.appTypography
import common.checkBox
import components.AppTextButton
import extension.textColor
import input.AppOutlinedTextField
import kotlinx.coroutines.CoroutineScope
import review.ui.RatingBar
import review.ui.ReviewFragmentSingletons
import review.ui.ratingLabel

/**
 * Holds the inputs the form needs between compositions: the fragment whose uiState supplies every
 * editable value, the loaded detail record for the header, and the view and scope that are
 * forwarded to ContentLambda and SubmitReviewAction.
 */
internal class ReviewContentLambda(
    private val fragment: ReviewFragment,
    private val detailState: State<ReviewDetailVo>,
    private val view: ComposeView,
    private val scope: CoroutineScope
) {

    /**
     * Declared as an operator so an instance can be called like a composable function; it adds
     * nothing and delegates straight to renderContent.
     */
    @Composable
    operator fun invoke() {
        this.renderContent()
    }

    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    private fun renderContent() {
        // While uiState.isLoading is true nothing is emitted at all, not even a placeholder, so
        // the area stays empty until a later composition sees loading finished.
        if (!this.fragment.uiState.isLoading) {
            Column(modifier = Modifier.fillMaxWidth()) {
                Row(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                    // The same drawable resource serves as both placeholder and error image, so
                    // the user sees one fallback picture while the URL loads and when it fails to
                    // load.
                    AsyncImage(
                        model = this@ReviewContentLambda.detailState.value.depaImgUrl,
                        contentDescription = "",
                        modifier = Modifier.size(40.dp),
                        error = painterResource(
                            2131231638
                        ),
                        placeholder = painterResource(
                            2131231638
                        )
                    )
                    Spacer(Modifier.width(12.dp))
                    // The weight gives this column whatever width the 40dp image and 12dp spacer
                    // leave, and the end padding keeps the text 32dp short of that. On a 360dp
                    // screen: 360 − 32 row padding − 40 − 12 = 276dp, minus 32 = 244dp for the
                    // names, and longer names are cut with an ellipsis on one line.
                    Column(modifier = Modifier.weight(1.0f).padding(end = 32.dp)) {
                        Text(
                            this@ReviewContentLambda.detailState.value.goodsName,
                            color = colorResource(
                                2131099733
                            ),
                            fontSize = 16.sp,
                            lineHeight = 16.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = appTypography.titleStyle
                        )
                        Spacer(Modifier.height(10.dp))
                        Text(
                            this@ReviewContentLambda.detailState.value.depaName,
                            modifier = Modifier.padding(end = 0.dp),
                            color = Color(4287204495L),
                            fontSize = 14.sp,
                            lineHeight = 14.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = appTypography.bodyStyle
                        )
                    }
                }
                // An 8dp band separates the header from the review form.
                Divider(
                    color = colorResource(
                        2131099748
                    ),
                    thickness = 8.dp
                )
                // padding(16.dp, 20.dp) means 16dp horizontally and 20dp vertically; it is applied
                // after the textColor extension, so that extension is laid out on the row's full
                // size before the inner padding.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth().textColor(
                        colorResource(
                            2131100406
                        ),
                        offsetY = (-0.5f).dp
                    ).padding(16.dp, 20.dp)
                ) {
                    Text(
                        "您对门诊服务满意吗？",
                        color = colorResource(
                            2131099733
                        ),
                        fontSize = 16.sp,
                        textAlign = TextAlign.Start,
                        style = appTypography.titleStyle
                    )
                    // The weighted spacer absorbs all leftover width, pushing the anonymity label
                    // and checkbox to the right edge whatever the question text's length.
                    Spacer(Modifier.weight(1.0f))
                    Text(
                        "匿名评价",
                        color = Color(4287204495L),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Start,
                        style = appTypography.bodyStyle
                    )
                    Spacer(Modifier.width(8.dp))
                    // The checked value is read from uiState.isAnonymous on each composition, and
                    // changes go to AnonymousChangeLambda, which holds the fragment; the two
                    // drawable resources and the 14dp square size are passed straight to checkBox.
                    checkBox(
                        2131231777,
                        2131231794,
                        this@ReviewContentLambda.fragment.uiState.isAnonymous,
                        DpSize(14.dp, 14.dp),
                        onCheckedChange = AnonymousChangeLambda(this@ReviewContentLambda.fragment)
                    )
                }
                Spacer(Modifier.height(20.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.padding(start = 16.dp)
                ) {
                    Text(
                        "整体满意度",
                        color = colorResource(
                            2131099733
                        ),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 20.sp,
                        style = appTypography.bodyStyle
                    )
                    Spacer(Modifier.width(16.dp))
                    // The overall rating uses a maximum of 5 and a larger star size than the three
                    // detail ratings. It passes no spacing argument, so RatingBar's default for
                    // that parameter applies here, while the other three pass 8dp.
                    RatingBar(
                        this@ReviewContentLambda.fragment.uiState.doctorRating,
                        5.0f,
                        25.344.dp,
                        onRatingChange = DoctorRatingChangeLambda(this@ReviewContentLambda.fragment)
                    )
                    Spacer(Modifier.width(16.dp))
                    // ratingLabel is recomputed from the same doctorRating value each composition,
                    // so the text next to the stars follows the current rating.
                    Text(
                        ratingLabel(this@ReviewContentLambda.fragment.uiState.doctorRating),
                        color = colorResource(
                            2131099733
                        ),
                        fontSize = 12.sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 16.sp,
                        style = appTypography.bodyStyle
                    )
                }
                Spacer(Modifier.height(16.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.padding(start = 16.dp)
                ) {
                    // This and the next two rows are identical apart from their label text, the
                    // uiState field they read and the callback they send changes to; a layout
                    // change meant for all three must be made in each.
                    Text(
                        "医院环境",
                        color = Color(4287204495L),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 20.sp,
                        style = appTypography.bodyStyle
                    )
                    Spacer(Modifier.width(32.dp))
                    // environmentRating is displayed here and updated only through
                    // EnvironmentRatingChangeLambda; it is also one of the four values the submit
                    // button checks against zero.
                    RatingBar(
                        this@ReviewContentLambda.fragment.uiState.environmentRating,
                        5.0f,
                        21.12.dp,
                        8.dp,
                        onRatingChange = EnvironmentRatingChangeLambda(this@ReviewContentLambda.fragment)
                    )
                    Spacer(Modifier.width(18.dp))
                    Text(
                        ratingLabel(this@ReviewContentLambda.fragment.uiState.environmentRating),
                        color = Color(4287204495L),
                        fontSize = 12.sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 16.sp,
                        style = appTypography.bodyStyle
                    )
                }
                Spacer(Modifier.height(16.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.padding(start = 16.dp)
                ) {
                    Text(
                        "服务态度",
                        color = Color(4287204495L),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 20.sp,
                        style = appTypography.bodyStyle
                    )
                    Spacer(Modifier.width(32.dp))
                    RatingBar(
                        this@ReviewContentLambda.fragment.uiState.serviceRating,
                        5.0f,
                        21.12.dp,
                        8.dp,
                        onRatingChange = ServiceRatingChangeLambda(this@ReviewContentLambda.fragment)
                    )
                    Spacer(Modifier.width(18.dp))
                    Text(
                        ratingLabel(this@ReviewContentLambda.fragment.uiState.serviceRating),
                        color = Color(4287204495L),
                        fontSize = 12.sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 16.sp,
                        style = appTypography.bodyStyle
                    )
                }
                Spacer(Modifier.height(16.dp))
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.padding(start = 16.dp)
                ) {
                    Text(
                        "流程体验",
                        color = Color(4287204495L),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 20.sp,
                        style = appTypography.bodyStyle
                    )
                    Spacer(Modifier.width(32.dp))
                    RatingBar(
                        this@ReviewContentLambda.fragment.uiState.processRating,
                        5.0f,
                        21.12.dp,
                        8.dp,
                        onRatingChange = ProcessRatingChangeLambda(this@ReviewContentLambda.fragment)
                    )
                    Spacer(Modifier.width(18.dp))
                    Text(
                        ratingLabel(this@ReviewContentLambda.fragment.uiState.processRating),
                        color = Color(4287204495L),
                        fontSize = 12.sp,
                        textAlign = TextAlign.Start,
                        lineHeight = 16.sp,
                        style = appTypography.bodyStyle
                    )
                }
                Spacer(Modifier.height(20.dp))
                // Modifier order matters here: the first horizontal padding comes before
                // background and border, so the rounded box is inset 16dp from the screen edges.
                // The second padding comes after, so content sits another 16dp inside the box.
                // That puts the text 32dp from each screen edge, plus 16dp of space below the
                // chips.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .background(Color(4294572537L), RoundedCornerShape(8.dp))
                        .border(0.5.dp, Color(4293651435L), RoundedCornerShape(8.dp))
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp)
                ) {
                    // The field shows uiState.commentText, and each edit is handed to
                    // CommentChangeLambda, so typed text appears only once uiState carries it
                    // back. It grows past the 80dp minimum height because singleLine is false.
                    AppOutlinedTextField(
                        this@ReviewContentLambda.fragment.uiState.commentText,
                        CommentChangeLambda(this@ReviewContentLambda.fragment),
                        Modifier.fillMaxWidth().defaultMinSize(minHeight = 80.dp),
                        textStyle = TextStyle(
                            color = colorResource(
                                2131099733
                            ),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = appFontFamily,
                            lineHeight = 24.sp
                        ),
                        placeholder = ReviewFragmentSingletons.fragmentContent(),
                        singleLine = false,
                        shape = RoundedCornerShape(8.dp),
                        colors = TextFieldDefaults.textFieldColors(
                            backgroundColor = Color.Transparent,
                            cursorColor = Color(4278221045L)
                        ),
                        contentPadding = PaddingValues(0.dp, 12.dp)
                    )
                    // FlowRow wraps the items from ContentLambda onto further lines when they do
                    // not fit the width, keeping 8dp between items on a line.
                    FlowRow(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The view and scope are forwarded untouched, so whatever ContentLambda
                        // launches or shows runs against the same scope and view the submit action
                        // uses.
                        ContentLambda(
                            this@ReviewContentLambda.fragment,
                            this@ReviewContentLambda.view,
                            this@ReviewContentLambda.scope
                        )
                    }
                }
                // The weighted spacer takes any height left over in the column, which pushes the
                // divider and submit button to the bottom when the column is given more room than
                // its content needs.
                Spacer(Modifier.weight(1.0f))
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(
                        2131100406
                    ),
                    thickness = 0.5.dp
                )
                // Submitting is only possible once all four ratings have been given
                val z =
                    this@ReviewContentLambda.fragment.uiState.doctorRating != 0.0f && this@ReviewContentLambda.fragment.uiState.environmentRating != 0.0f && this@ReviewContentLambda.fragment.uiState.serviceRating != 0.0f && this@ReviewContentLambda.fragment.uiState.processRating != 0.0f
                // The same flag decides both enabled and color, so the look cannot drift from the
                // clickable state. For example, ratings 4, 3, 0 and 5 give false: the button is
                // disabled and drawn in the second color until service is rated.
                // SubmitReviewAction receives the scope, fragment and view.
                AppTextButton(
                    "提交",
                    backgroundColor = if (z) Color(4278221045L) else Color(2147514613L),
                    shape = RoundedCornerShape(4.dp),
                    enabled = z,
                    modifier = Modifier
                        .padding(16.dp)
                        .height(48.dp),
                    onClick = SubmitReviewAction(
                        this@ReviewContentLambda.scope,
                        this@ReviewContentLambda.fragment,
                        this@ReviewContentLambda.view
                    )
                )
            }
        }
    }
}
