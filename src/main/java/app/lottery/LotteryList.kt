/*
 * Renders one lottery entry from a LotteryItem as a white rounded card for a Compose list. The
 * card shows the vaccine name, three label-and-value rows (clinic, registration window,
 * publication time), an optional description box, and a bottom button whose colours depend on
 * item.buttonType. Clicks on the card and on its button both go to the single onClick supplied by
 * the caller. YueMiaoTextButton is the shared full-width text button used for that bottom action.
 */
package app.lottery

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenlatec.yuemiao.ui.fragment.appFontFamily
import app.feed.noRippleClickable

import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.LotteryItem

/**
 * Builds the card from item and onClick alone, with no state of its own, so recomposing with the
 * same item draws the same card; every string field it reads is shown as given, except the three
 * time fields, which are trimmed.
 */
@Composable
fun LotteryListItem(
    item: LotteryItem,
    onClick: () -> Unit
) {
    // 外层容器
    Box(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(Color.White)
            .noRippleClickable { onClick() }
            .padding(20.dp)
    ) {
        // Modifier order on the Box matters: the first horizontal padding acts as an outer margin,
        // clip and background then paint the rounded white card, the click area covers that card,
        // and the last padding insets this Column by 20dp.
        Column {
            // 第一排：疫苗名称
            Text(
                text = item.vaccineName,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = appFontFamily,
                color = colorResource(id = R.color.date_picker_bg_start),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
            
            // The same 10dp gap separates every row, so rows are only spaced by these Spacers and
            // not by the Column.
            Spacer(modifier = Modifier.height(10.dp))
            
            // 第二排：左侧标签，右侧医院名称
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                // 左侧标签区域
                Text(
                    text = "摇号门诊",
                    fontSize = 12.sp,
                    color = colorResource(id = R.color.vaccine_name_color),
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier
                        .width(56.dp) // 固定宽度
                        .background(
                            colorResource(id = R.color.reserve_btn_bg),
                            RoundedCornerShape(4.dp)
                        ),
                    textAlign = TextAlign.Center
                )
                
                // Each label is fixed at 56dp, so the value Text after this gap starts at the same
                // x-offset in all three rows; weight(1f) then gives the value all remaining width,
                // and overflow ends in an ellipsis.
                Spacer(modifier = Modifier.width(10.dp))
                
                // 右侧医院名称
                Text(
                    text = item.depaName,
                    fontSize = 14.sp,
                    color = colorResource(id = R.color.date_picker_bg_start),
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier.weight(1f)
                )
            }
            
            // The registration row follows the same label, gap and value layout as the clinic row
            // above.
            Spacer(modifier = Modifier.height(10.dp))
            
            // 第三排：报名时间
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                // The label background is drawn after width(56.dp) in the chain, so the rounded
                // fill always spans the full fixed width, whatever the text length.
                Text(
                    text = "报名时间",
                    fontSize = 12.sp,
                    color = colorResource(id = R.color.vaccine_name_color),
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier
                        .width(56.dp) // 固定宽度
                        .background(
                            colorResource(id = R.color.reserve_btn_bg),
                            RoundedCornerShape(4.dp)
                        ),
                    textAlign = TextAlign.Center
                )
                // The time strings are cut by fixed character indexes, so this row depends on
                // startTime and endTime keeping one fixed text layout.
                Spacer(modifier = Modifier.width(10.dp))
                // substring(5, 16) keeps the 11 characters at indexes 5 through 15; a string
                // shorter than 16 characters throws here and fails the whole composition.
                val startTime = item.startTime.substring(5, 16) // 去掉年份
                // endTime is trimmed with the same indexes, so it has the same 16-character
                // minimum as startTime.
                val endTime = item.endTime.substring(5, 16) // 去掉年份
                // The two trimmed times are joined into a single line; maxLines = 1 with an
                // ellipsis cuts it off if the value column is too narrow.
                Text(
                    text = "$startTime 至 $endTime",
                    fontSize = 14.sp,
                    color = colorResource(id = R.color.date_picker_bg_start),
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier.weight(1f)
                )
            }
            
            // The publication row uses the same layout as the two rows above.
            Spacer(modifier = Modifier.height(10.dp))
            
            // 第四排：公示时间
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                Text(
                    text = "公示时间",
                    fontSize = 12.sp,
                    color = colorResource(id = R.color.vaccine_name_color),
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier
                        .width(56.dp) // 固定宽度
                        .background(
                            colorResource(id = R.color.reserve_btn_bg),
                            RoundedCornerShape(4.dp)
                        ),
                    textAlign = TextAlign.Center
                )
                Spacer(modifier = Modifier.width(10.dp))
                // Unlike substring above, take(16) never throws: a shorter openTime is shown
                // whole, and a longer one keeps only its first 16 characters.
                Text(
                    text = item.openTime.take(16),
                    fontSize = 14.sp,
                    color = colorResource(id = R.color.date_picker_bg_start),
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier.weight(1f)
                )
            }
            
            // A description made only of whitespace also counts as blank, so in that case neither
            // the box nor its leading Spacer appears.
            if (!item.description.isBlank()) {
                // This Spacer is inside the if, so when there is no description the gap before the
                // button area is not doubled.
                Spacer(modifier = Modifier.height(10.dp))
                // 摇号说明
                Text(
                    text = "摇号说明：${item.description}",
                    fontSize = 12.sp,
                    color = Color(0xFF898C8F),
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Start,
                    lineHeight = 20.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            colorResource(id = R.color.toggle_blue),
                            RoundedCornerShape(8.dp)
                        )
                        .padding(10.dp)
                )
            }
            
            // This Spacer stays outside the when, so a card whose buttonType has no case still
            // ends with a 10dp gap and no button.
            Spacer(modifier = Modifier.height(10.dp))
            
            // 按钮区域 - 根据状态显示不同按钮
            when (item.buttonType) {
                // All seven cases differ only in colours and, for type 2, a border; each shows
                // buttonTitle at 40dp height and forwards the click to the card's own onClick.
                0 -> {
                    YueMiaoTextButton(
                        text = item.buttonTitle,
                        backgroundColor = Color(0xFFC8CACC),
                        modifier = Modifier.height(40.dp),
                        onClick = { onClick() }
                    )
                }
                // Type 1 passes no colours, so it gets YueMiaoTextButton's defaults: white text on
                // R.color.vaccine_name_color.
                1 -> {
                    YueMiaoTextButton(
                        text = item.buttonTitle,
                        modifier = Modifier.height(40.dp),
                        onClick = { onClick() }
                    )
                }
                // The border is placed in the caller's modifier, which sits ahead of the button's
                // own fillMaxWidth and background in the final chain.
                2 -> {
                    // 白底描边按钮
                    YueMiaoTextButton(
                        text = item.buttonTitle,
                        textColor = Color(0xFF0078F5),
                        backgroundColor = Color.White,
                        modifier = Modifier
                            .height(40.dp)
                            .border(
                                0.5.dp,
                                Color(0xFF0078F5),
                                RoundedCornerShape(24.dp)
                            ),
                        onClick = { onClick() }
                    )
                }
                // Type 3 sets only a dark background and keeps the default white text.
                3 -> {
                    YueMiaoTextButton(
                        text = item.buttonTitle,
                        backgroundColor = Color(0xFF1A2129),
                        modifier = Modifier.height(40.dp),
                        onClick = { onClick() }
                    )
                }
                // The background uses the same colour as the text but with alpha 0x14 instead of
                // 0xFF, giving a pale tint of the text colour.
                4 -> {
                    YueMiaoTextButton(
                        text = item.buttonTitle,
                        textColor = Color(0xFF0CC785),
                        backgroundColor = Color(0x140CC785),
                        modifier = Modifier.height(40.dp),
                        onClick = { onClick() }
                    )
                }
                // Type 5 follows the same pattern as type 4: the background is the text colour at
                // alpha 0x14.
                5 -> {
                    YueMiaoTextButton(
                        text = item.buttonTitle,
                        textColor = Color(0xFFFF5243),
                        backgroundColor = Color(0x14FF5243),
                        modifier = Modifier.height(40.dp),
                        onClick = { onClick() }
                    )
                }
                // Type 6 tints its background at alpha 0x14 but keeps the default white text
                // colour.
                6 -> {
                    YueMiaoTextButton(
                        text = item.buttonTitle,
                        backgroundColor = Color(0x140078F5),
                        modifier = Modifier.height(40.dp),
                        onClick = { onClick() }
                    )
                }
                else -> {
                    // 其他状态不显示按钮
                }
            }
        }
    }
}

/**
 * YueMiaoTextButton - 通用文字按钮，enabled 为 false 时点击不触发 onClick
 */
@Composable
fun YueMiaoTextButton(
    text: String,
    fontSize: TextUnit = 16.sp,
    textColor: Color = Color.White,
    fontWeight: FontWeight = FontWeight.Bold,
    backgroundColor: Color = colorResource(R.color.vaccine_name_color),
    contentPadding: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
    shape: Shape = RoundedCornerShape(20.dp),
    enabled: Boolean = true,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The caller's modifier comes first, so a fixed height such as 40dp sizes the whole button;
    // fillMaxWidth and the shaped background then paint it, contentPadding insets the text inside
    // that background, and wrapContentHeight centres the text vertically within the fixed height.
    Text(
        text = text,
        color = textColor,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = appFontFamily,
        textAlign = TextAlign.Center,
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor, shape)
            .padding(contentPadding)
            .noRippleClickable {
                // With enabled false the area still accepts the tap, but the tap does nothing; the
                // look is unchanged, so the caller must set colours to show the disabled state,
                // and no caller in this file passes false.
                if (enabled) {
                    onClick()
                }
            }
            .wrapContentHeight(Alignment.CenterVertically)
    )
}
