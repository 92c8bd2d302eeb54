/*
 * Renders one entry of a MyLotteryItem list as a tappable card, drawing a status badge over
 * stacked text rows. The Box stacks two children: an 88dp image pinned to the top-end corner, then
 * a Column of text drawn on top of it. The Column shows the vaccine name, then four rows that each
 * pair a fixed-width label with its value, then an optional description block. Taps run the
 * caller's onClick, and the card holds no state of its own.
 */
package app.lottery

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.lottery.fontFamily
import coil.compose.AsyncImage
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.MyLotteryItem

@Composable
fun LotteryCard(item: MyLotteryItem, onClick: () -> Unit) {
    // Modifier order matters here. With a nonzero elevation, shadow clips the content after it to
    // the 20dp rounded shape, so the plain background gets rounded corners. Because padding comes
    // after clickable, the 20dp inset area also responds to taps.
    Box(
        modifier = Modifier
            .shadow(
                8.dp,
                shape = RoundedCornerShape(20.dp),
                ambientColor = colorResource(com.ycbjie.webviewlib.R.color.gray_background),
                spotColor = colorResource(com.ycbjie.webviewlib.R.color.gray_background)
            )
            .background(Color.LightGray)
            // composable clickable modifier declared in this package
            .clickable {
                // The card only forwards the tap and does not read or change item, so navigation
                // or selection is left to the caller.
                onClick()
            }
            .padding(20.dp)
    ) {
        // The badge is a Box child aligned to TopEnd and is drawn before the Column, so text that
        // reaches that corner is painted over it. The Column has no end padding to keep text clear
        // of the badge.
        AsyncImage(
            model = when (item.status) {
                // The status-to-icon mapping chooses from exactly two explicit codes. For example,
                // 0 picks cancel_lottery_icon.
                0 -> R.drawable.cancel_lottery_icon
                // 1 picks success_lottery_icon. Every other value, including negative ones or 2,
                // falls through to fail_lottery_icon.
                1 -> R.drawable.success_lottery_icon
                else -> R.drawable.fail_lottery_icon
            },
            contentDescription = "",
            modifier = Modifier
                .size(88.dp)
                .align(Alignment.TopEnd)
        )
        // Children are laid out top to bottom, with a 10dp Spacer placed before each row after the
        // title.
        Column {
            // The title can wrap to two lines and is then cut off with an ellipsis.
            Text(
                text = item.vaccineName,
                fontFamily = fontFamily, color = colorResource(R.color.color_main_text_color),
                fontSize = 16.sp,
                fontWeight = FontWeight.ExtraLight,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            Spacer(modifier = Modifier.height(10.dp))
            // Every label row uses the same layout: a 56dp centred label on a 4dp-rounded
            // background, a 10dp gap, and a value with weight(1f) that fills the rest of the
            // width.
            Row(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = "报名人",
                    color = colorResource(id = R.color.color_sub_text_color),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Light,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .width(56.dp)
                        .background(
                            colorResource(id = R.color.color_label_background),
                            RoundedCornerShape(4.dp)
                        )
                )
                Spacer(modifier = Modifier.width(10.dp))
                // This value sets no maxLines or overflow, so a long userName wraps onto several
                // lines, unlike the other row values, which stay on one line.
                Text(
                    text = item.userName,
                    color = colorResource(R.color.color_sub_text_color),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.ExtraLight,
                    fontFamily = fontFamily,
                    textAlign = TextAlign.Start,
                    modifier = Modifier.weight(1f)
                )
            }

            Spacer(modifier = Modifier.height(10.dp))
            Row(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = "摇号门诊",
                    color = colorResource(id = R.color.color_sub_text_color),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Light,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .width(56.dp)
                        .background(
                            colorResource(id = R.color.color_label_background),
                            RoundedCornerShape(4.dp)
                        )
                )
                Spacer(modifier = Modifier.width(10.dp))
                Text(
                    text = item.depaName,
                    color = colorResource(R.color.color_main_text_color),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Light,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier.weight(1f)
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
            Row(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = "报名时间",
                    color = colorResource(id = R.color.color_sub_text_color),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Light,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .width(56.dp)
                        .background(
                            colorResource(id = R.color.color_label_background),
                            RoundedCornerShape(4.dp)
                        )
                )
                Spacer(modifier = Modifier.width(10.dp))
                // substring(5, 16) keeps the 11 characters at indices 5 to 15 of each time string,
                // so both startTime and endTime must be at least 16 characters long. For a
                // 19-character value, the first five and last three characters are dropped. The
                // two parts are joined by a fixed separator.
                Text(
                    text = "${item.startTime.substring(5, 16)} 至 ${
                        item.endTime.substring(5, 16)
                    }",
                    color = colorResource(R.color.color_main_text_color),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Light,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier.weight(1f)
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
            Row(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = "公示时间",
                    color = colorResource(id = R.color.color_sub_text_color),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Light,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .width(56.dp)
                        .background(
                            colorResource(id = R.color.color_label_background),
                            RoundedCornerShape(4.dp)
                        )
                )
                Spacer(modifier = Modifier.width(10.dp))
                // take(16) keeps at most the first 16 characters and returns shorter strings
                // whole. This is different from the substring calls above, which require that
                // length.
                Text(
                    text = item.openTime.take(16),
                    color = colorResource(R.color.color_main_text_color),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Light,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    modifier = Modifier.weight(1f)
                )
            }
            // isBlank treats empty and whitespace-only descriptions alike, so neither produces the
            // block. The Spacer is inside the if, so no extra 10dp gap is left when the block is
            // skipped.
            if (!item.description.isBlank()) {
                Spacer(modifier = Modifier.height(10.dp))
                // The block can show at most three 20sp lines before the ellipsis. Its padding is
                // applied after the 8dp-rounded background, so the text sits 10dp inside the
                // tinted area.
                Text(
                    text = "摇号说明：${item.description}",
                    color = Color(0xFF898C8F),
                    fontSize = 12.sp,
                    lineHeight = 20.sp,
                    fontWeight = FontWeight.Light,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            colorResource(id = R.color.color_description_background),
                            RoundedCornerShape(8.dp)
                        )
                        .padding(10.dp)
                )
            }
        }

    }
}
