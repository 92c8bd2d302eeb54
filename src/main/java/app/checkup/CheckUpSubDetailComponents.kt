/*
 * Builds the Compose pieces of a check-up and recommendation screen: labeled info rows, section
 * titles, a status headline with an optional notify button, a status bar, three styled buttons, a
 * tab strip, a recommendation card, and an inner-shadow drawing modifier. The composables hold no
 * state of their own. Each renders only from its arguments and reports taps through the lambdas it
 * is given, so callers own selection and navigation. RecommendTabs and RecommendItem work as a
 * pair: the strip shows one tab per non-empty list and reports the tapped label, and the caller
 * then renders RecommendItem with the matching type and object. Prices are divided by 100 and
 * distances by 1000 before they go through formatDecimal.
 */
package app.checkup

import android.graphics.BlurMaskFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.DepartmentProductListRow
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.network.bean.SUBSCRIBESTATUS
import com.fenlatec.yuemiao.network.bean.SubRaldeFenBeanVo
import com.fenlatec.yuemiao.ui.fragment.formatDecimal
import com.fenlatec.yuemiao.ui.fragment.trimZeros
import com.fenlatec.yuemiao.ui.fragment.appFontFamily
import common.statusFilters
import common.textStyles
import app.lottery.appClickable


/**
 * One 28dp row with a fixed 98dp title column, so titles in stacked rows line up. The whole row
 * calls onClick, not just the trailing image. When showCircleImage is true the content is drawn
 * character by character and showMore is ignored.
 */
@Composable
fun InfoTopFoldItem(
    title: String,
    content: String,
    showMore: Boolean = false,
    showCircleImage: Boolean = false,
    onClick: () -> Unit = {},
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(28.dp)
            .appClickable {
                onClick()
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            title,
            Modifier.width(98.dp),
            fontSize = 13.sp,
            color = colorResource(2131100401),
        )
        // Each character gets its own 20dp tinted square, with a 4dp gap before every square
        // except the first, so "AB" renders as two boxes 4dp apart. A long content string is not
        // ellipsized in this branch.
        if (showCircleImage) {
            // one boxed character per letter of the content
            content.forEachIndexed { index, character ->
                Text(
                    character.toString(),
                    modifier = Modifier
                        .padding(start = if (index != 0) 4.dp else 0.dp)
                        .background(
                            Color(0x1A0078F5),
                            shape = RoundedCornerShape(4.dp)
                        )
                        .size(20.dp),
                    fontSize = 13.sp,
                    color = Color(0xFF0078F5),
                    textAlign = TextAlign.Center,
                    style = textStyles.pingFangMedium,
                )
            }
        } else {
            // weight(1f) gives the text whatever width the 98dp title column leaves. With showMore
            // on, the 8dp spacer and the 14dp image stay at the end, and only the content is cut
            // to one ellipsized line.
            Text(
                content,
                modifier = Modifier.weight(1f),
                fontSize = 13.sp,
                color = colorResource(2131099733),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The trailing image appears only when showMore is true, and only in the plain-text
            // branch.
            if (showMore) {
                Spacer(modifier = Modifier.width(8.dp))
                AsyncImage(
                    model = 2131231853,
                    contentDescription = null,
                    modifier = Modifier.size(14.dp)
                )
            }
        }
    }
}


/**
 * Section header made of an optional 0.5dp divider and a row below it. The row holds the title on
 * the left and, when desc is non-empty, a tappable desc with an arrow image on the right.
 * topPadding is applied outside the divider, so it spaces the whole section.
 */
@Composable
fun InfoTitle(
    title: String,
    topPadding: Dp = 0.dp,
    drawDivider: Boolean = false,
    desc: String = "",
    onDesClick: () -> Unit = {}
) {
    Column(
        Modifier
            .padding(top = topPadding)
            .fillMaxWidth()
    ) {
        // The divider comes before the title row's 12dp top padding, so it sits at the top edge of
        // the section and the gap opens below it.
        if (drawDivider) {
            Divider(
                color = Color(0xFFEBEBEB),
                thickness = (0.5).dp,
            )
        }
        // Bottom alignment puts the 16sp title and the 13sp desc on a common bottom edge instead
        // of centering them against each other.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            Text(
                title,
                color = colorResource(2131099733),
                fontSize = 16.sp,
                style = textStyles.pingFangMedium,
            )
            // An empty desc, which is the default, hides the right-hand part entirely, so
            // onDesClick can never fire. Only this inner row is clickable, never the title.
            if (desc.isNotEmpty()){
                Row(
                    modifier = Modifier
                        .appClickable {
                            onDesClick()
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = desc,
                        color = colorResource(2131099731),
                        fontSize = 13.sp,
                        style = textStyles.pingFangMedium,
                    )
                    AsyncImage(
                        model = R.drawable.icon_arrow_right,
                        contentDescription = "",
                        modifier = Modifier.size(14.dp, 14.dp),
                    )
                }
            }
        }
    }
}


/**
 * Puts the title and its value at opposite ends of a full-width row, 12dp below the previous item.
 */
@Composable
fun InfoBottomFoldItem(
    title: String,
    content: String
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(
            title,
            fontSize = 13.sp,
            color = colorResource(2131099733)
        )
        Text(
            content,
            fontSize = 13.sp,
            color = colorResource(2131099750),
            style = textStyles.pingFangMedium,
        )
    }
}


/**
 * Headline row for a status. It shows the status label on the left and, on the right, a pill
 * button that calls onClick when status is not -1 and surplus is exactly 1.
 */
@Composable
fun StateContentItem(
    status: Int,
    duration: vp.d_2,
    surplus: Int,
    onClick: () -> Unit = {}
) {
    // The padding is uneven, 20dp at the start and 12dp at the end. SpaceBetween keeps the label
    // and the pill at opposite ends.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 8.dp, end = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label comes from the first statusFilters entry whose second value equals status.
        // Entries with a null second never match, and first() throws if no entry matches. When
        // duration.isZero is false, a space followed by toMinutesPart() and toSecondsPart() (two digits) joined with a colon is appended.
        Text(
            text =
            statusFilters
                .first { it.second != null && it.second == status }
                .first + if (!duration.isZero) {
                " ${duration.toMinutesPart()}:${duration.toSecondsPart().toString().padStart(2, '0')}"
            } else "",
            fontSize = 22.sp,
            color = colorResource(2131099733),
            style = textStyles.pingFangMedium,
        )
        // Both conditions must hold. A status of -1 hides the pill whatever surplus is, and any
        // surplus other than 1, such as 0 or 2, hides it too.
        if (status != -1) {
            if (surplus == 1) {
                Row(
                    modifier = Modifier
                        .background(
                            Color(0xFF137EF0),
                            shape = RoundedCornerShape(16.dp)
                        )
                        .padding(start = 8.dp, top = 6.dp, end = 8.dp, bottom = 6.dp)
                        .appClickable {
                            onClick()
                        },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    AsyncImage(
                        model = R.drawable.icon_mes,
                        contentDescription = "",
                        modifier = Modifier.size(20.dp, 20.dp)
                    )
                    Spacer(modifier = Modifier.width(1.dp))
                    Text(
                        text = "通知Ta",
                        color = Color.White,
                        fontSize = 12.sp,
                        fontWeight = FontWeight(500),
                        fontFamily = appFontFamily,
                    )
                    AsyncImage(
                        model = 2131231854,
                        contentDescription = "",
                        modifier = Modifier.size(14.dp, 14.dp),
                    )
                }
            }
        }
    }
}

/**
 * Full-width bar of the given height, with its text vertically centered and inset by startPadding.
 * Both colors come from the caller rather than being worked out from a status.
 */
@Composable
fun SubStatusBar(
    text: String,
    statusDescFrontColor: Color,
    statusDescBg: Color,
    height: Dp = 48.dp,
    startPadding: Dp = 16.dp,
    fontSize: TextUnit = 16.sp,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .background(color = statusDescBg)
            .padding(start = startPadding),
    ) {
        Text(
            text,
            Modifier.align(Alignment.CenterStart),
            color = statusDescFrontColor,
            fontSize =  fontSize,
            style = textStyles.pingFangRegular
        )
    }
}

/**
 * Draws a rounded rect in [color] over the content, then cuts out an offset and
 * optionally blurred copy of it, leaving a shadow along the inner edges.
 */
fun Modifier.innerShadow(
    color: Color = Color.Black,
    cornersRadius: Dp = 0.dp,
    spread: Dp = 0.dp,
    blur: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp,
): Modifier = drawWithContent {
    // The content is drawn first so the shadow paints on top of it.
    drawContent()
    val rect = Rect(Offset.Zero, size)
    val shadowPaint = Paint()
    drawIntoCanvas {
        shadowPaint.color = color
        shadowPaint.isAntiAlias = true
        // saveLayer gives the colored rect its own layer, so the DST_OUT draw below removes pixels
        // from that rect rather than from the content underneath.
        it.saveLayer(rect, shadowPaint)
        // Fills the whole bounds with the shadow color, with corners rounded by cornersRadius.
        it.drawRoundRect(
            left = rect.left,
            top = rect.top,
            right = rect.right,
            bottom = rect.bottom,
            radiusX = cornersRadius.toPx(),
            radiusY = cornersRadius.toPx(),
            paint = shadowPaint
        )
        // The framework paint backs the same Paint object, so the transfer mode and mask filter
        // set here apply to the second drawRoundRect made through shadowPaint.
        val frameworkPaint = shadowPaint.asFrameworkPaint()
        frameworkPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        // With 0dp blur the edge of the cut-out stays hard. A positive blur softens the cut-out,
        // so the shadow band fades toward the middle.
        if (blur.toPx() > 0f) {
            frameworkPaint.maskFilter = BlurMaskFilter(
                blur.toPx(),
                BlurMaskFilter.Blur.NORMAL
            )
        }
        // Each offset moves only one edge. A positive offsetX pushes the left edge in and a
        // negative one pulls the right edge in; Y works the same way. Example at 1px per dp on a
        // 100x40 box, with offsetX 4, offsetY -2 and spread 2: the hole runs from 5,1 to 99,37.
        // That leaves a band 5px wide on the left, 3px at the bottom, and 1px at the top and
        // right.
        val left = if (offsetX > 0.dp) rect.left + offsetX.toPx() else rect.left
        val top = if (offsetY > 0.dp) rect.top + offsetY.toPx() else rect.top
        val right = if (offsetX < 0.dp) rect.right + offsetX.toPx() else rect.right
        val bottom = if (offsetY < 0.dp) rect.bottom + offsetY.toPx() else rect.bottom
        // Under DST_OUT only the source alpha matters. An opaque black erases the hole completely,
        // whatever alpha the shadow color has.
        shadowPaint.color = Color.Black
        // Spread shrinks the hole by half of spread on each side, so a larger spread gives a
        // thicker shadow band on every edge.
        it.drawRoundRect(
            left = left + spread.toPx() / 2,
            top = top + spread.toPx() / 2,
            right = right - spread.toPx() / 2,
            bottom = bottom - spread.toPx() / 2,
            radiusX = cornersRadius.toPx(),
            radiusY = cornersRadius.toPx(),
            paint = shadowPaint
        )
        // Clears the transfer mode and mask filter from the paint once the hole is drawn.
        frameworkPaint.xfermode = null
        frameworkPaint.maskFilter = null
    }
}

/**
 * Material button with fixed colors and no elevation. The label Text sets its own color, so the
 * label keeps that color when enabled is false; only the background switches to the disabled
 * color.
 */
@Composable
fun YueMiaoButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier,
    enabled: Boolean = true,
) {
    Button(
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(2131099698),
            contentColor = colorResource(2131100413),
            disabledBackgroundColor = colorResource(2131099825),
            disabledContentColor = colorResource(2131099690),
        ),
        modifier = modifier,
        enabled = enabled,
        elevation = null,
        content = {
            Text(
                text = text,
                color = colorResource(2131100413),
                style = textStyles.pingFangRegular
            )
        }
    )
}


/**
 * Same pattern as YueMiaoButton, with 8dp corners and 16sp medium text. The Text's explicit color
 * again keeps the label unchanged when the button is disabled.
 */
@Composable
fun GeneralBottomBlueButton(
    text: String,
    modifier: Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        content = {
            Text(
                text,
                fontSize = 16.sp,
                color = colorResource(2131100413),
                style = textStyles.pingFangMedium,
            )
        },
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(2131099731),
            contentColor = colorResource(2131100413),
            disabledBackgroundColor = colorResource(2131099825),
            disabledContentColor = colorResource(2131099690),
        ),
        shape = RoundedCornerShape(8.dp),
        elevation = null,
        enabled = enabled,
        modifier = modifier
    )
}

/**
 * Grey version of GeneralBottomBlueButton; only the enabled background color and the label color
 * differ.
 */
@Composable
fun GeneralBottomGreyButton(
    text: String,
    modifier: Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        content = {
            Text(
                text,
                fontSize = 16.sp,
                color = colorResource(2131099733),
                style = textStyles.pingFangMedium,
            )
        },
        colors = ButtonDefaults.buttonColors(
            backgroundColor = colorResource(2131099746),
            contentColor = colorResource(2131100413),
            disabledBackgroundColor = colorResource(2131099825),
            disabledContentColor = colorResource(2131099690),
        ),
        shape = RoundedCornerShape(8.dp),
        elevation = null,
        enabled = enabled,
        modifier = modifier
    )
}

/**
 * Tab strip with up to three tabs, each shown only when its list is non-empty. The lists are only
 * checked for emptiness; their contents are never read. title picks the tab that looks active by
 * exact string match, and a tap passes that tab's label to onTabClick, which the caller can feed
 * back as title.
 */
@Composable
fun RecommendTabs(
    title: String = "",
    depart: List<DepartmentVo> = arrayListOf(),
    product: List<DepartmentProductListRow> = arrayListOf(),
    subTwo: List<SubRaldeFenBeanVo> = arrayListOf(),
    onTabClick:(String)->Unit = {}
){
    // The background rounds only the top corners. The 12dp start padding is the inset of the first
    // visible tab.
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .height(58.dp)
            .background(
                color = colorResource(2131100413),
                shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
            )
            .padding(start = 12.dp),
    ){
        // The active tab gets 16sp medium text, 12dp top padding and a 16x4dp indicator bar below.
        // Inactive tabs use 14sp regular text with 14dp top padding and no bar.
        if(depart.isNotEmpty()){
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .appClickable {
                        onTabClick("建议接种疫苗")
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ){
                Text(
                    text = "建议接种疫苗",
                    modifier = Modifier
                        .padding(top = if(title == "建议接种疫苗") 12.dp else 14.dp),
                    color = colorResource(2131099733),
                    fontSize = if(title == "建议接种疫苗") 16.sp else 14.sp,
                    style = if(title == "建议接种疫苗") textStyles.pingFangMedium else textStyles.pingFangRegular
                )
                if(title == "建议接种疫苗"){
                    // selected-tab indicator
                    Row(
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .width(16.dp)
                            .height(4.dp)
                            .background(
                                color = colorResource(2131099731),
                                shape = RoundedCornerShape(2.dp)
                            )
                    ){
                    }
                }
            }
        }
        // The 42dp gap is added only when the tab before it is shown, so the first visible tab
        // always starts at the row's own padding.
        if(subTwo.isNotEmpty()){
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .appClickable {
                        onTabClick("免费两癌筛查")
                    }
                    .padding(start = if(depart.isNullOrEmpty()) 0.dp else 42.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ){
                Text(
                    text = "免费两癌筛查",
                    modifier = Modifier
                        .padding(top = if(title == "免费两癌筛查") 12.dp else 14.dp),
                    color = colorResource(2131099733),
                    fontSize = if(title == "免费两癌筛查") 16.sp else 14.sp,
                    style = if(title == "免费两癌筛查") textStyles.pingFangMedium else textStyles.pingFangRegular
                )
                if(title == "免费两癌筛查"){
                    Row(
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .width(16.dp)
                            .height(4.dp)
                            .background(
                                color = colorResource(2131099731),
                                shape = RoundedCornerShape(2.dp)
                            )
                    ){
                    }
                }
            }
        }
        // The gap check covers both earlier tabs. If depart is empty but subTwo is not, this tab
        // still gets 42dp because the second tab comes before it.
        if(product.isNotEmpty()){
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .appClickable {
                        onTabClick("精选体检服务")
                    }
                    .padding(start = if(depart.isNullOrEmpty() && subTwo.isNullOrEmpty()) 0.dp else 42.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ){
                Text(
                    text = "精选体检服务",
                    modifier = Modifier
                        .padding(top = if(title == "精选体检服务") 12.dp else 14.dp),
                    color = colorResource(2131099733),
                    fontSize = if(title == "精选体检服务") 16.sp else 14.sp,
                    style = if(title == "精选体检服务") textStyles.pingFangMedium else textStyles.pingFangRegular
                )
                if(title == "精选体检服务"){
                    Row(
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .width(16.dp)
                            .height(4.dp)
                            .background(
                                color = colorResource(2131099731),
                                shape = RoundedCornerShape(2.dp)
                            )
                    ){
                    }
                }
            }
        }
    }
}


/**
 * Card for one recommendation, chosen by type: 1 reads depart, 2 reads product, and any other
 * value reads subTwo. The object that matches type must be non-null, because the name and
 * department lines use !! on it; the other two objects are ignored. From top to bottom: image,
 * name, optional one-line intro, a type-specific tag and price block, then a row with the
 * department name and distance.
 */
@Composable
fun RecommendItem(
    type:Int,  // 1:科室推荐 2:商品 3:免费两癌
    depart: DepartmentVo? = null,
    product: DepartmentProductListRow? = null,
    subTwo: SubRaldeFenBeanVo? = null,
    onClick:()->Unit = {}
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xffffffff))
            .padding(12.dp)
            .appClickable {
                onClick()
            },
    ) {
        // The image URL also follows type. A null object leaves the image with a null model.
        AsyncImage(
            model = when (type) {
                1 -> depart?.imgUrl
                2 -> product?.listUrl
                else -> subTwo?.depaImgUrl
            },
            contentDescription = null,
            modifier = Modifier
                .size(48.dp)
                .clip(RoundedCornerShape(8.dp))
        )
        // weight(1f) gives the text column all the width left after the 48dp image and the 10dp
        // gap, which lets the one-line texts ellipsize.
        Column(
            modifier = Modifier
                .padding(start = 10.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = when (type) {
                    1 -> depart!!.vaccineName
                    2 -> product!!.name
                    else -> subTwo!!.name
                },
                color = colorResource(2131099733),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = textStyles.pingFangMedium,
                fontSize = 16.sp,
            )
            // Type 3 always shows this second line. Types 1 and 2 show it only when their intro or
            // introduction is non-empty.
            if(type == 3 || (type == 1 && depart?.intro?.isNotEmpty() == true) || (type == 2 && product?.introduction?.isNotEmpty() == true)){
                // For type 3 the line is built from the age range and the region. For example,
                // ageStart 35, ageEnd 64 and regionName "R" give "免费对象：女/35-64岁/R". An empty
                // regionName leaves off the "/R" part.
                Text(
                    text = when (type) {
                        1 -> depart!!.intro
                        2 -> product!!.introduction
                        else -> "免费对象：女/${subTwo?.ageStart}-${subTwo?.ageEnd}岁" + if(subTwo?.regionName!!.isNotEmpty()) "/${subTwo?.regionName}" else ""
                    },
                    modifier = Modifier
                        .padding(top = 8.dp),
                    color = colorResource(2131100401),
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            // Any type other than 1 or 2 gets the fixed "政府补贴" tag and an optional availability
            // tag, with the text "免费" where a price would go.
            if(type != 1 && type != 2){
                Row(
                    modifier = Modifier
                        .padding(top = 8.dp),
                ){
                    Text(
                        text = "政府补贴",
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .background(
                                color = colorResource(2131099710),
                                shape = RoundedCornerShape(4.dp)
                            )
                            .padding(horizontal = 8.dp, vertical = 3.dp),
                        color = colorResource(2131099731),
                        fontSize = 10.sp,
                    )
                    // canRegister wins when both flags are true: it shows "可订阅" with its own color
                    // pair. Only canSubscribe on its own shows "可预约", using the same colors as
                    // "政府补贴".
                    if(subTwo?.canRegister == true || subTwo?.canSubscribe == true){
                        Text(
                            text = if(subTwo?.canRegister == true) "可订阅" else "可预约",
                            modifier = Modifier
                                .padding(end = 8.dp)
                                .background(
                                    color = if(subTwo?.canRegister == true) colorResource(2131099714) else colorResource(2131099710),
                                    shape = RoundedCornerShape(4.dp)
                                )
                                .padding(horizontal = 8.dp, vertical = 3.dp),
                            color = if(subTwo?.canRegister == true) colorResource(2131099751) else colorResource(2131099731),
                            fontSize = 10.sp,
                        )
                    }
                }
                Text(
                    text = "免费",
                    modifier = Modifier
                        .padding(top = 8.dp),
                    color = colorResource(2131099750),
                    fontSize = 16.sp,
                )
            }else if(type==1){
                // Type 1 tags sit in a row that scrolls horizontally, so any number of labels fits
                // without wrapping. The order is: origin, herpesZosterLabel items, subscribe
                // state, insurance, productLabels, first coupon, platformLabel items.
                Row(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .horizontalScroll(rememberScrollState()),
                ){
                    // sourceType 1 shows "进口", 2 shows "国产", and any other value shows no origin
                    // tag.
                    if(depart?.sourceType == 1 || depart?.sourceType == 2){
                        Text(
                            text = if(depart!!.sourceType==1) "进口" else "国产",
                            modifier = Modifier
                                .padding(end = 8.dp)
                                .border(
                                    0.5.dp,
                                    colorResource(2131100406),
                                    shape = RoundedCornerShape(4.dp)
                                )
                                .padding(horizontal = 8.dp, vertical = 3.dp),
                            color = colorResource(2131099734),
                            fontSize = 10.sp,
                        )
                    }
                    if(!depart?.herpesZosterLabel.isNullOrEmpty()){
                        depart!!.herpesZosterLabel.forEach {item ->
                            Text(
                                text = item,
                                modifier = Modifier
                                    .padding(end = 8.dp)
                                    .border(
                                        0.5.dp,
                                        colorResource(2131100406),
                                        shape = RoundedCornerShape(4.dp)
                                    )
                                    .padding(horizontal = 8.dp, vertical = 3.dp),
                                color = colorResource(2131099734),
                                fontSize = 10.sp,
                            )
                        }
                    }
                    // The outer check allows only three SUBSCRIBESTATUS values, so the else
                    // branches below cover exactly SUBSCRIBETO and SUBSCRIBETO2. SUBSCRIBE shows
                    // "可预约"; the other two show "可订阅" with a second color pair.
                    if(depart?.label == SUBSCRIBESTATUS.SUBSCRIBE.value || depart?.label == SUBSCRIBESTATUS.SUBSCRIBETO.value || depart?.label == SUBSCRIBESTATUS.SUBSCRIBETO2.value){
                        Text(
                            text = when (depart!!.label) {
                                SUBSCRIBESTATUS.SUBSCRIBE.value -> {
                                    "可预约"
                                }
                                else -> {
                                    "可订阅"
                                }
                            },
                            modifier = Modifier
                                .padding(end = 8.dp)
                                .background(
                                    color = colorResource(
                                        when (depart.label) {
                                            SUBSCRIBESTATUS.SUBSCRIBE.value -> {
                                                2131099710
                                            }
                                            else -> {
                                                2131099714
                                            }
                                        }
                                    ),
                                    shape = RoundedCornerShape(4.dp)
                                )
                                .padding(horizontal = 8.dp, vertical = 3.dp),
                            color = colorResource(
                                when (depart.label) {
                                    SUBSCRIBESTATUS.SUBSCRIBE.value -> {
                                        2131099731
                                    }
                                    else -> {
                                        2131099751
                                    }
                                }
                            ),
                            fontSize = 10.sp,
                        )
                    }
                    // Only the value 1 shows the "支持医保支付" tag.
                    if(depart?.isMedicalInsurancePayment == 1){
                        Text(
                            text = "支持医保支付",
                            modifier = Modifier
                                .padding(end = 8.dp)
                                .background(
                                    color = colorResource(2131099712),
                                    shape = RoundedCornerShape(4.dp)
                                )
                                .padding(horizontal = 8.dp, vertical = 3.dp),
                            color = colorResource(2131099750),
                            fontSize = 10.sp,
                        )
                    }
                    // Each product label carries its own background and text color values, which
                    // go straight into Color.
                    if(!depart?.productLabels.isNullOrEmpty()){
                        depart!!.productLabels.forEach {item ->
                            Text(
                                text = item.labelName,
                                modifier = Modifier
                                    .padding(end = 8.dp)
                                    .background(
                                        color = Color(item.backColor),
                                        shape = RoundedCornerShape(4.dp)
                                    )
                                    .padding(horizontal = 8.dp, vertical = 3.dp),
                                color = Color(item.textColor),
                                fontSize = 10.sp,
                            )
                        }
                    }
                    // Only the first coupon label is shown, however many the list holds.
                    if(!depart?.couponLabel.isNullOrEmpty()){
                        Text(
                            text = depart!!.couponLabel[0],
                            modifier = Modifier
                                .padding(end = 8.dp)
                                .background(
                                    color = colorResource(2131099712),
                                    shape = RoundedCornerShape(4.dp)
                                )
                                .padding(horizontal = 8.dp, vertical = 3.dp),
                            color = colorResource(2131099750),
                            fontSize = 10.sp,
                        )
                    }
                    if(!depart?.platformLabel.isNullOrEmpty()){
                        depart!!.platformLabel.forEach {item ->
                            Text(
                                text = item,
                                modifier = Modifier
                                    .padding(end = 8.dp)
                                    .background(
                                        color = colorResource(2131099712),
                                        shape = RoundedCornerShape(4.dp)
                                    )
                                    .padding(horizontal = 8.dp, vertical = 3.dp),
                                color = colorResource(2131099750),
                                fontSize = 10.sp,
                            )
                        }
                    }
                }
                // price is divided by 100 before formatting, so 12990 becomes 129.9, which goes to
                // formatDecimal with 2 and then to trimZeros. A price of exactly 0 hides the line.
                if(depart?.price != 0L){
                    Text(
                        text = "¥ "+trimZeros(formatDecimal(depart!!.price/100.0, 2)),
                        modifier = Modifier
                            .padding(top = 8.dp),
                        color = colorResource(2131099750),
                        fontSize = 16.sp,
                    )
                }
            }else{
                // Tags equal to "门诊特惠" are dropped before display, and the row appears only if
                // something is left. ["门诊特惠"] shows no row; ["A", "门诊特惠"] shows only "A".
                if(product?.extLabel != null && product.extLabel!!.filter { it != "门诊特惠" }.isNotEmpty()){
                    Row(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .horizontalScroll(rememberScrollState())
                    ){
                        product.extLabel!!.filter { it != "门诊特惠" }.forEachIndexed { _, item ->
                            Text(
                                text = item,
                                modifier = Modifier
                                    .padding(end = 8.dp)
                                    .background(
                                        color = Color(0x140078F5),
                                        shape = RoundedCornerShape(4.dp)
                                    )
                                    .padding(horizontal = 8.dp, vertical = 3.dp),
                                color = colorResource(2131099731),
                                fontSize = 10.sp,
                            )
                        }
                    }
                }
                // Price row for type 2. It always appears, even when the tag row above is hidden.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ){
                    // An activityPrice of -1 means there is no activity price, so only the regular
                    // price shows. Any other value, 0 included, shows the "优惠价" tag, the activity
                    // price and the struck-through regular price. For example, activityPrice 9900
                    // and price 12900 are divided to 99.0 and 129.0 before formatting.
                    if(product?.activityPrice != -1){
                        Text(
                            text = "优惠价",
                            modifier = Modifier
                                .background(
                                    color = Color(0x14FF443D),
                                    shape = RoundedCornerShape(4.dp)
                                )
                                .padding(2.dp),
                            color = colorResource(2131099750),
                            fontSize = 8.sp,
                        )
                    }
                    Text(
                        text = if(product?.activityPrice == -1) {
                            "¥"+ trimZeros(formatDecimal(product!!.price/100.0, 2))
                        } else "¥"+ trimZeros(formatDecimal(product?.activityPrice!!/100.0, 2)),
                        modifier = Modifier
                            .padding(start = 4.dp),
                        color = colorResource(2131099750),
                        fontSize = 16.sp,
                        style = textStyles.pingFangMedium
                    )
                    // The struck-through regular price appears only next to an activity price, so
                    // a plain price is never shown twice.
                    if(product!!.activityPrice != -1){
                        Text(
                            text = "¥"+trimZeros(formatDecimal(product.price/100.0, 2)),
                            modifier = Modifier
                                .padding(start = 4.dp),
                            color = colorResource(2131100401),
                            fontSize = 12.sp,
                            style = TextStyle(
                                textDecoration = TextDecoration.LineThrough
                            )
                        )
                    }
                }
            }
            // Bottom row with the department name on the left and the distance on the right. The
            // name again uses !! on the object that matches type.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
            ){
                Text(
                    text = when (type) {
                        1 -> depart!!.name
                        2 -> product!!.depaName
                        else -> subTwo!!.depaName
                    },
                    color = colorResource(2131100401),
                    fontSize = 12.sp,
                )
                // The distance is divided by 1000 and followed by " km": 2500.0 becomes 2.5 before
                // formatDecimal. A distance of exactly 0.0 hides the text for that type.
                when (type) {
                    1 -> {
                        if(depart?.distance != 0.0){
                            Text(
                                text = formatDecimal(depart!!.distance/1000.0, 2)+" km",
                                color = colorResource(2131100401),
                                fontSize = 12.sp,
                            )
                        }
                    }
                    2 -> {
                        if(product?.distance != 0.0){
                            Text(
                                text = formatDecimal(product!!.distance/1000.0, 2)+" km",
                                color = colorResource(2131100401),
                                fontSize = 12.sp,
                            )
                        }
                    }
                    else -> {
                        if(subTwo!!.distance != 0.0){
                            Text(
                                text = formatDecimal(subTwo.distance/1000.0, 2)+" km",
                                color = colorResource(2131100401),
                                fontSize = 12.sp,
                            )
                        }
                    }
                }
            }
        }
    }
}
