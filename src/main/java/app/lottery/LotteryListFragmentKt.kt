/*
 * Renders one lottery entry as a rounded white card in Jetpack Compose. The card shows a title of
 * up to two lines, three label-and-value rows, an optional description box, and a button whose
 * look is chosen by the item's button type. Every value is read directly from the LotteryItem, and
 * the composable holds no state of its own. The same onClick callback is wired to both the card
 * and the button, so a tap on either reaches the caller the same way.
 */
package app.lottery

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.LotteryItem
import com.fenlatec.yuemiao.ui.fragment.AppFonts
import com.fenlatec.yuemiao.view.AppTextButton

/**
 * Every line of text comes from item, and onClick is invoked for taps on the card body and on the
 * bottom button alike, so callers cannot tell which of the two was tapped.
 */
@Composable
fun LotteryListItem(
    item: LotteryItem,
    onClick: () -> Unit,
) {
    // Modifier order matters here. The first padding sits outside the clip and gives a 20dp side
    // margin that is neither white nor tappable. clip comes before background so the white fill
    // follows the 20dp rounded corners. The click modifier comes after clip and before the final
    // 20dp padding, so the padded inner area lies inside it.
    Box(
        modifier =
        Modifier.padding(horizontal = 20.dp, vertical = 0.dp)
            .clip(
                RoundedCornerShape(20.dp),
            )
            .background(Color.White)
            .clickableItem { onClick() }
            .padding(20.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            //标题
            Text(
                text = item.vaccineName,
                color = colorResource(R.color.color_333333),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = AppFonts.fontFamily,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            Spacer(modifier = Modifier.height(10.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The label has a fixed 56dp width so the three label chips line up in one column
                // and each value starts at the same horizontal offset; the same chip style repeats
                // in the next two rows.
                Text(
                    text = "摇号门诊",
                    modifier =
                    Modifier.width(56.dp)
                        .background(
                            colorResource(R.color.color_FFD5EB),
                            RoundedCornerShape(4.dp),
                        ),
                    color = colorResource(R.color.color_FF3D4C),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                )

                Spacer(modifier = Modifier.width(10.dp))
                // weight(1f) gives the value whatever width is left after the 56dp label and the
                // 10dp spacer, which lets the single line ellipsize instead of running past the
                // card edge.
                Text(
                    text = item.depaName,
                    modifier = Modifier.weight(1f),
                    color = colorResource(R.color.color_333333),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }

            Spacer(modifier = Modifier.height(10.dp))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = "报名时间",
                    modifier =
                    Modifier.width(56.dp)
                        .background(
                            colorResource(R.color.color_FFD5EB),
                            RoundedCornerShape(4.dp),
                        ),
                    color = colorResource(R.color.color_FF3D4C),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                )

                Spacer(modifier = Modifier.width(10.dp))
                // Joins the start and end of the registration window, each cut to characters 5
                // through 15 by substring(5, 16). Both strings must be at least 16 characters
                // long, since substring throws otherwise. For a value shaped like yyyy-MM-dd
                // HH:mm:ss this keeps MM-dd HH:mm, dropping the year and the seconds.
                Text(
                    text =
                    "${item.startTime.substring(
                        5,
                        16,
                    )} 至 ${item.endTime.substring(
                        5,
                        16,
                    )}",
                    modifier = Modifier.weight(1f),
                    color = colorResource(R.color.color_333333),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }

            Spacer(modifier = Modifier.height(10.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = "公示时间",
                    modifier =
                    Modifier.width(56.dp)
                        .background(
                            colorResource(R.color.color_FFD5EB),
                            RoundedCornerShape(4.dp),
                        ),
                    color = colorResource(R.color.color_FF3D4C),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                )

                Spacer(modifier = Modifier.width(10.dp))
                // take(16) keeps at most the first 16 characters and, unlike the substring calls
                // above, returns a shorter string unchanged; for a yyyy-MM-dd HH:mm:ss value it
                // keeps the year and drops only the seconds.
                Text(
                    text = item.openTime.take(16),
                    modifier = Modifier.weight(1f),
                    color = colorResource(R.color.color_333333),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            // isNotBlank skips this section for empty and whitespace-only descriptions, and the
            // spacer sits inside the branch so no extra 10dp gap appears when it is skipped.
            if (item.description.isNotBlank()) {
                Spacer(modifier = Modifier.height(10.dp))
                // The prefix is part of the same string, so it counts toward the three-line limit;
                // with a 20sp line height the text is at most 60sp tall, plus 10dp of padding on
                // each side.
                Text(
                    text = "摇号说明：${item.description}",
                    modifier =
                    Modifier.fillMaxWidth()
                        .background(
                            colorResource(R.color.color_FFF3F9),
                            RoundedCornerShape(8.dp),
                        )
                        .padding(10.dp),
                    color = Color(0xFF898C8F),
                    fontSize = 12.sp,
                    lineHeight = 20.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                )
            }

            // This spacer is added even when no button follows, so an unknown button type still
            // leaves 10dp of space at the bottom of the card.
            Spacer(modifier = Modifier.height(10.dp))
            // button style depends on the item's button type; unknown types show no button
            when (item.buttonType) {
                // Every branch fixes the button height at 40dp and passes the same onClick as the
                // card; the branches differ only in colors and, for type 2, a border. Type 0 uses
                // a grey fill.
                0 ->
                    AppTextButton(
                        title = item.buttonTitle,
                        background = Color(0xFFC8CACC),
                        modifier = Modifier.height(40.dp),
                        onClick = onClick,
                    )

                // Type 1 passes no background or textColor, so it takes AppTextButton's default
                // colors.
                1 ->
                    AppTextButton(
                        title = item.buttonTitle,
                        modifier = Modifier.height(40.dp),
                        onClick = onClick,
                    )

                // Type 2 is an outlined style: a white fill, blue text, and a 0.5dp blue border
                // with 24dp rounded corners added through the modifier around the button.
                2 ->
                    AppTextButton(
                        title = item.buttonTitle,
                        background = Color.White,
                        textColor = Color(0xFF0078F5),
                        modifier =
                        Modifier.height(40.dp)
                            .border(
                                0.5.dp,
                                Color(0xFF0078F5),
                                RoundedCornerShape(24.dp),
                            ),
                        onClick = onClick,
                    )

                // Type 3 sets only a dark fill and keeps the default text color.
                3 ->
                    AppTextButton(
                        title = item.buttonTitle,
                        background = Color(0xFF1A2129),
                        modifier = Modifier.height(40.dp),
                        onClick = onClick,
                    )

                // The 0x14 alpha byte makes the fill about 8 percent opaque (20 of 255), so types
                // 4 and 5 each show a faint tint of their own text color.
                4 ->
                    AppTextButton(
                        title = item.buttonTitle,
                        background = Color(0x140CC785),
                        textColor = Color(0xFF0CC785),
                        modifier = Modifier.height(40.dp),
                        onClick = onClick,
                    )

                5 ->
                    AppTextButton(
                        title = item.buttonTitle,
                        background = Color(0x14FF5243),
                        textColor = Color(0xFFFF5243),
                        modifier = Modifier.height(40.dp),
                        onClick = onClick,
                    )

                // Type 6 uses the same faint tint built from the blue of type 2 but, unlike types
                // 4 and 5, leaves the text color at its default.
                6 ->
                    AppTextButton(
                        title = item.buttonTitle,
                        background = Color(0x140078F5),
                        modifier = Modifier.height(40.dp),
                        onClick = onClick,
                    )
            }
        }
    }
}
