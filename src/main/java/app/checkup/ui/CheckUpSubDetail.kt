/*
 * Supplies stateless Compose building blocks for a detail screen: filled buttons, label/value
 * rows, a section title, a tab strip, a status row with an optional badge, a coloured status bar,
 * a per-character code display and an inner-shadow drawing modifier. Callers pass in text, flags
 * and click lambdas. State such as the selected tab stays with the caller, which must recompose
 * with a new value before a change shows. Most colours come from app colour resources and most
 * text styles from AppFonts.typography. innerShadow draws after the element's own content, inside
 * a saved layer, so its shaded band sits on top of whatever the element renders.
 */
package app.checkup.ui

import android.graphics.BlurMaskFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.feed.noRippleClickable
import app.lottery.clickable
import app.status.StatusCode
import app.status.statusText
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.DepartmentProductListRow
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.network.bean.SubRaldeFenBeanVo
import com.fenlatec.yuemiao.ui.fragment.AppFonts
import image.Icon
import org.threeten.bp.Duration

/**
 * Filled 8dp-rounded button with no elevation. The four positional colours are background,
 * content, disabled background and disabled content, in that order.
 */
@Composable
fun GeneralBottomBlueButton(
    text: String, modifier: Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        elevation = null,
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(
            colorResource(R.color.app_blue),
            colorResource(R.color.white),
            colorResource(R.color.text_disabled),
            colorResource(R.color.black)
        )
    ) {
        // The label sets its own white colour, so it stays white when the button is disabled. The
        // disabled content colour passed above does not reach this text.
        Text(
            text,
            color = colorResource(R.color.white),
            fontSize = 16.sp,
            style = AppFonts.typography.h6,
        )
    }
}

/**
 * Same shape and layout as the blue button, with a grey background resource.
 */
@Composable
fun GeneralBottomGreyButton(
    text: String, modifier: Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        elevation = null,
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(
            colorResource(R.color.button_bg_grey_color),
            colorResource(R.color.white),
            colorResource(R.color.text_disabled),
            colorResource(R.color.black)
        )
    ) {
        // The label colour is fixed to default_text_color in both enabled and disabled states,
        // because the Text overrides the button's content colour.
        Text(
            text,
            color = colorResource(R.color.default_text_color),
            fontSize = 16.sp,
            style = AppFonts.typography.h6,
        )
    }
}

/**
 * Puts the title at the start and the content at the end of a full-width row, 12dp below the
 * previous item. The row is top-aligned, so if one text wraps, the other stays on its first line.
 */
@Composable
fun InfoBottomFoldItem(title: String, content: String) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(top = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            title,
            color = colorResource(R.color.default_text_color),
            fontSize = 13.sp
        )
        Text(
            content,
            color = colorResource(R.color.text_sub),
            fontSize = 13.sp,
            style = AppFonts.typography.h6,
        )
    }
}

// Section title with an optional divider above it and an optional clickable subtitle on the right.
@Composable
fun InfoTitle(
    title: String,
    topPadding: Dp = 0.dp,
    showDivider: Boolean = false,
    subtitle: String = "",
    onClick: () -> Unit = {},
) {
    // The divider and title row stack inside this column, so topPadding is added above the divider
    // when one is shown.
    Column(
        modifier = Modifier
            .padding(top = topPadding)
            .fillMaxWidth(),
        Arrangement.Top,
        Alignment.Start,
    ) {
        if (showDivider) {
            Divider(color = Color(0xFFEBEBEB), thickness = 0.5.dp)
        }
        // Bottom alignment lines up the smaller subtitle with the bottom of the 16sp title rather
        // than centring it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom,
        ) {
            Text(
                text = title,
                color = colorResource(id = R.color.black_333333),
                fontSize = 16.sp,
                style = AppFonts.typography.h6,
            )
            // With an empty subtitle, neither the subtitle text nor its arrow is drawn, so onClick
            // has nothing to attach to and can never fire.
            if (subtitle.isNotEmpty()) {
                // Only this subtitle group is clickable, not the whole title row.
                Row(
                    modifier = Modifier.noRippleClickable {
                        onClick()
                    },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = subtitle,
                        color = colorResource(id = R.color.blue_2589FF),
                        fontSize = 13.sp,
                        style = AppFonts.typography.h6,
                    )
                    Icon(
                        R.drawable.icons_record_pay_gray_arrow_down,
                        "",
                        Modifier.size(14.dp, 14.dp),
                    )
                }
            }
        }
    }
}

// Single-line label/value row with an optional trailing icon; the whole row is clickable.
@Composable
fun InfoTopFoldItem(
    title: String,
    content: String,
    showArrow: Boolean = false,
    onClick: () -> Unit = {},
) {
    // The click modifier is attached to the full 28dp-high row, so taps anywhere on it call
    // onClick whether or not the arrow is shown.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(28.dp)
            .noRippleClickable {
                onClick()
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The fixed 98dp title width keeps the content column aligned across stacked rows.
        // VerificationCodeItem uses the same width.
        Text(
            text = title,
            modifier = Modifier.width(98.dp),
            color = colorResource(id = R.color.black_999999),
            fontSize = 13.sp,
        )
        // weight(1f) gives the content whatever width is left after the title and the optional 8dp
        // spacer plus 14dp icon. Long text is cut to one line with an ellipsis instead of pushing
        // the icon out.
        Text(
            text = content,
            modifier = Modifier.weight(1f),
            color = colorResource(id = R.color.black_333333),
            fontSize = 13.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        if (showArrow) {
            Spacer(modifier = Modifier.width(8.dp))
            Icon(
                R.drawable.icons_record_outpatient_book_tip,
                null,
                Modifier.size(14.dp),
            )
        }
    }
}

/**
 * Draws up to three tabs, each shown only when its list is non-empty. The lists are only checked
 * for emptiness, never read. The label string is both the text shown and the value passed to
 * onTabClick, and selectedTab is compared against the same literals. A selectedTab matching none
 * of them highlights nothing. If all three lists are empty, only the empty 58dp grey background is
 * drawn.
 */
@Composable
internal fun recommendTabs(
    selectedTab: String = "",
    departmentVos: List<DepartmentVo> = mutableListOf(),
    departmentProductListRows: List<DepartmentProductListRow> = mutableListOf(),
    subRaldeFenBeanVos: List<SubRaldeFenBeanVo> = mutableListOf(),
    onTabClick: (String) -> Unit = {}
) = run {
        // The strip has a 58dp height and rounded top corners only, so it can sit flush on content
        // below.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(58.dp)
                .background(color = colorResource(R.color.color_F5F6F7), shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                .padding(start = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The first tab needs no leading gap because the row already has 12dp start padding.
            if (departmentVos.isNotEmpty()){
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .clickable {
                            onTabClick("建议接种疫苗")
                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The selected label is 16sp in the h6 style with 12dp top padding. Others are
                    // 14sp in subtitle1 with 14dp. The 2dp difference offsets part of the larger
                    // font's height.
                    Text(
                        text = "建议接种疫苗",
                        color = colorResource(id = R.color.color_061727),
                        style =   if (selectedTab == "建议接种疫苗") AppFonts.typography.h6 else AppFonts.typography.subtitle1,
                        fontSize = if (selectedTab == "建议接种疫苗") 16.sp else 14.sp,
                        modifier = Modifier.padding(top = if (selectedTab == "建议接种疫苗")  12.dp else 14.dp)
                    )
                    if (selectedTab == "建议接种疫苗"){
                        // An empty 16x4dp rounded bar placed 10dp under the selected label acts as
                        // the selection indicator.
                        Row(
                            modifier = Modifier
                                .padding(top = 10.dp)
                                .width(16.dp)
                                .height(4.dp)
                                .background(
                                    color = colorResource(id = R.color.color_13CBAF),
                                    shape = RoundedCornerShape(2.dp)
                                ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {

                        }
                    }
                }
            }
            if (subRaldeFenBeanVos.isNotEmpty()){
                // The 42dp gap is dropped when the first tab is absent, so this tab then starts at
                // the row's padding. The padding comes after the click modifier in the chain, so
                // it lies inside that modifier's bounds.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .clickable {
                            onTabClick("免费两癌筛查")
                        }
                        .padding(start = if (departmentVos.isEmpty()) 0.dp else 42.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "免费两癌筛查",
                        color = colorResource(id = R.color.color_061727),
                        style =   if (selectedTab == "免费两癌筛查") AppFonts.typography.h6 else AppFonts.typography.subtitle1,
                        fontSize = if (selectedTab == "免费两癌筛查") 16.sp else 14.sp,
                        modifier = Modifier.padding(top = if (selectedTab == "免费两癌筛查")  12.dp else 14.dp)
                    )
                    if (selectedTab == "免费两癌筛查"){
                        Row(
                            modifier = Modifier
                                .padding(top = 10.dp)
                                .width(16.dp)
                                .height(4.dp)
                                .background(
                                    color = colorResource(id = R.color.color_13CBAF),
                                    shape = RoundedCornerShape(2.dp)
                                ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {

                        }
                    }
                }
            }
            if (departmentProductListRows.isNotEmpty()){
                // Gets a 0dp start gap only when both earlier tabs are hidden. For example, with
                // only this list non-empty, it starts at the 12dp row padding. If either earlier
                // tab is shown, it sits 42dp after that tab.
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .clickable {
                            onTabClick("精选健康服务")
                        }
                        .padding(start = if(departmentVos.isEmpty() && subRaldeFenBeanVos.isEmpty()) 0.dp else 42.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = "精选健康服务",
                        color = colorResource(id = R.color.color_061727),
                        style =   if (selectedTab == "精选健康服务") AppFonts.typography.h6 else AppFonts.typography.subtitle1,
                        fontSize = if (selectedTab == "精选健康服务") 16.sp else 14.sp,
                        modifier = Modifier.padding(top = if (selectedTab == "精选健康服务")  12.dp else 14.dp)
                    )
                    if (selectedTab == "精选健康服务"){
                        Row(
                            modifier = Modifier
                                .padding(top = 10.dp)
                                .width(16.dp)
                                .height(4.dp)
                                .background(
                                    color = colorResource(id = R.color.color_13CBAF),
                                    shape = RoundedCornerShape(2.dp)
                                ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top,
                        ) {

                        }
                    }
                }
            }
        }
    }

// This part of the checkup sub-detail screen holds two composables: a status content row
// with an optional badge, and a sub status bar with configurable colours, height and text size.

@Composable
fun StateContentItem(
    statusCode: Int,
    duration: Duration,
    badgeType: Int,
    onClick: () -> Unit = {},
) {
    // Appends hours and zero-padded minutes when the duration is non-zero. For example, 2h5m gives
    // toHours 2 and 125 % 60 = 5, so " 2:05". Hours are total hours, so 26h gives " 26:00". A zero
    // duration shows the status text alone.
    val statusText = StatusCode.fromCode(statusCode).statusText() +
        if (duration.isZero.not()) {
            " ${duration.toHours()}:${(duration.toMinutes() % 60).toString().padStart(2, '0')}"
        } else ""
    // SpaceBetween pushes the optional badge to the end of the row, opposite the large 22sp status
    // text.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 20.dp, top = 8.dp, end = 12.dp, bottom = 0.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = statusText,
            color = colorResource(id = R.color.color_333333),
            fontSize = 22.sp,
            style = AppFonts.typography.h6,
        )

        // The badge appears only when statusCode is not -1 and badgeType equals 1. Any other
        // badgeType value shows the status text alone.
        if (statusCode != -1 && badgeType == 1) {
            // The background is applied before the padding, so the 16dp-rounded blue pill covers
            // the 8dp/6dp padding as well as the content.
            val modifier = Modifier.then(
                other = Modifier
                    .background(Color(0xFF137EF0), RoundedCornerShape(16.dp))
                    .padding(
                        start = 8.dp,
                        end = 8.dp,
                        top = 6.dp,
                        bottom = 6.dp,
                    ),
            )
            // The click modifier is chained after the padding, so it wraps only the inner
            // icon-and-text area inside the pill.
            Row(
                modifier = modifier
                    .clickable(onClick = onClick),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(R.mipmap.arrow_right_big, "", Modifier.size(20.dp))
                Spacer(modifier = Modifier.width(1.dp))
                Text(
                    text = "通知Ta",
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFonts.fontFamily,
                )
                Icon(R.mipmap.arrow_right_big_white, "", Modifier.size(14.dp))
            }
        }
    }
}

/**
 * Full-width bar of the given height. startPadding is applied after the background, so the colour
 * still fills the padded strip.
 */
@Composable
fun SubStatusBar(
    text: String,
    textColor: Color,
    backgroundColor: Color,
    height: Dp = 48.dp,
    startPadding: Dp = 16.dp,
    fontSize: TextUnit = 16.sp,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .background(backgroundColor)
            .padding(start = startPadding, top = 0.dp, end = 0.dp, bottom = 0.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // align(CenterStart) overrides the box's TopStart content alignment, so the text is
        // centred vertically within the bar's height.
        Text(
            text = text,
            modifier = Modifier.align(Alignment.CenterStart),
            color = textColor,
            fontSize = fontSize,
            style = AppFonts.typography.subtitle1,
        )
    }
}

@Composable
fun VerificationCodeItem(title: String, content: String) {
    // Unlike InfoTopFoldItem, this row has no click handler and no ellipsis, so long content
    // simply extends the row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(28.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            modifier = Modifier.width(98.dp),
            color = colorResource(id = R.color.text_color_1),
            fontSize = 13.sp
        )
        // 验证码的每个字符各占一个方块
        for (i in content.indices){
            // Each box is 24dp, with a 4dp gap before every box except the first. For example,
            // four characters take 98 + 4×24 + 3×4 = 206dp in total.
            Box (
                modifier = Modifier
                    .padding(start = if (i != 0) 4.dp else 0.dp)
                    .size(24.dp)
                    .background(color = Color(0x1A0078F5), shape = RoundedCornerShape(4.dp)),
                contentAlignment = Alignment.Center
            ){
                // get(i) returns a single Kotlin Char, so each box shows one UTF-16 code unit of
                // content.
                Text(text = content.get(i).toString(), color = Color(0xFF0078F5), fontSize = 14.sp,
                    fontWeight = FontWeight.Bold)
            }
        }

    }
}

@Composable
fun YueMiaoButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier,
    enabled: Boolean = true
) {
    // Named colour arguments, unlike the positional ones in the bottom buttons. The shape is left
    // at the Button default rather than 8dp.
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = colorResource(id = R.color.bottomNavigationColor),
        contentColor   = colorResource(id = R.color.white),
        disabledBackgroundColor = colorResource(id = R.color.text_hint_color),
        disabledContentColor = colorResource(id = R.color.bg_hospital_info)
    )

    Button(
        onClick  = onClick,
        modifier = modifier,
        enabled  = enabled,
        elevation = null,
        colors   = colors
    ) {
        // The white text colour is fixed here, so the disabled content colour above does not
        // change the label.
        Text(
            text  = text,
            color = colorResource(id = R.color.white),
            style = AppFonts.typography.subtitle1
        )
    }
}

/**
 * 为任意 Modifier 增加「内阴影」，支持四个方向偏移。
 *
 * @param color        阴影颜色
 * @param cornerRadius 圆角半径
 * @param spread       阴影扩散宽度
 * @param blurRadius   模糊半径
 * @param offsetY      Y 轴偏移（正值向上内缩，负值向下内缩）
 * @param offsetX      X 轴偏移（正值向左内缩，负值向右内缩）
 */
fun Modifier.innerShadow(
    color: Color = Color.Black,
    cornerRadius: Dp = 0.dp,
    spread: Dp = 0.dp,
    blurRadius: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp
) = drawWithContent {

    // 把元素本体先画出来
    drawContent()

    // rect spans the full drawn size from the origin. It bounds both the saved layer and the outer
    // filled shape.
    val rect = Rect(Offset.Zero, size)

    // 创建「内阴影图层」
    val paint = Paint()
    // Drawing goes straight to the underlying canvas so the layer and blend mode can be applied,
    // which DrawScope helpers do not offer directly.
    val canvas = drawContext.canvas
    paint.color = color
    paint.isAntiAlias = true

    // 保存图层
    canvas.saveLayer(rect, paint)
    // Inside the layer, this fills the whole element area with the shadow colour, using the same
    // corner radius as the later cut-out. The effect then erases everything except a band along
    // the edges.
    canvas.drawRoundRect(
        rect.left,
        rect.top,
        rect.right,
        rect.bottom,
        cornerRadius.toPx(),
        cornerRadius.toPx(),
        paint
    )

    // The Android paint is needed to set a PorterDuff mode and mask filter. Changes made on it
    // affect the same paint the Compose wrapper uses.
    val frameworkPaint = paint.asFrameworkPaint()
    // DST_OUT keeps the layer only where the next shape is not drawn. This turns the second
    // rounded rect into a hole punched through the colour fill.
    frameworkPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    // BlurMaskFilter requires a radius above zero, so with a zero blurRadius no filter is set and
    // the hole gets a hard edge.
    if (blurRadius.toPx() > 0f) {
        // The blur softens the hole's edge, so the shadow fades from the element's border toward
        // its interior.
        frameworkPaint.maskFilter = BlurMaskFilter(blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL)
    }

    // 根据偏移量计算元素内缩后的真实矩形
    val left = if (offsetX > 0.dp) rect.left + offsetX.toPx() else rect.left
    // A positive offset moves only the near edge inward, which widens the shadow band on that
    // side. For example, offsetY = 3dp at density 2 moves top down by 6px. A negative offset moves
    // the opposite edge instead, and zero leaves both edges in place.
    val top = if (offsetY > 0.dp) rect.top + offsetY.toPx() else rect.top
    val right = if (offsetX < 0.dp) rect.right + offsetX.toPx() else rect.right
    val bottom = if (offsetY < 0.dp) rect.bottom + offsetY.toPx() else rect.bottom

    // 画掉自身区域（镂空）
    paint.color = Color.Black
    // Spread insets every side by half its pixel value. For example, spread 8dp at density 2 is
    // 16px, so a 200x100px element with no offsets erases from (8,8) to (192,92) and keeps an 8px
    // band. The black paint's full alpha makes the erase complete, since DST_OUT uses only source
    // alpha.
    canvas.drawRoundRect(
        left + spread.toPx() / 2,
        top + spread.toPx() / 2,
        right - spread.toPx() / 2,
        bottom - spread.toPx() / 2,
        cornerRadius.toPx(),
        cornerRadius.toPx(),
        paint
    )

    // Clears the erase mode and blur from the paint before the layer is restored.
    frameworkPaint.xfermode = null
    frameworkPaint.maskFilter = null
    // Restore merges the layer, now a coloured edge band with a cut-out centre, over the content
    // drawn earlier, so the shadow appears on top of the element.
    canvas.restore()
}
