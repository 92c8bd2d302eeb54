/*
 * Renders one lottery registration record as a Compose card: a status badge in the top-right
 * corner and a column holding the vaccine name, four label/value rows and an optional note. All
 * data comes from the MyLotteryItem passed in. The composable keeps no state of its own and
 * reports taps only through onClick. The badge and the text column share one Box, so they overlap,
 * and the column is drawn over the badge because it is emitted later.
 */
package app.lottery

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material.Text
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

import coil.compose.AsyncImage

import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.MyLotteryItem
import com.fenlatec.yuemiao.ui.fragment.AppFonts

/**
 * Recomposes whenever the caller passes a new item. onClick takes no argument, so the caller must
 * already know which item the card belongs to.
 */
@Composable
fun LotteryCard(item: MyLotteryItem, onClick: () -> Unit) {
    // Modifier order matters here. The white background comes before the 20dp padding, so it fills
    // the padded area. The padding then insets both the badge and the text column from the card's
    // edge.
    Box(modifier = Modifier
        .shadow(
            elevation = 8.dp,
            shape = RoundedCornerShape(20.dp),
            ambientColor = colorResource(com.ycbjie.webviewlib.R.color.gray_background),
            spotColor = colorResource(com.ycbjie.webviewlib.R.color.gray_background))
        .background(Color.White)
        .customClickable { onClick() }
        .padding(20.dp),
        contentAlignment = Alignment.TopStart) {
        // Picks the badge from item.status: 0 gives the apply drawable and 1 gives the failed
        // drawable. Every other value, including negatives or unknown codes, falls through to the
        // success drawable.
        AsyncImage(
            model = when(item.status) {
                0 -> R.drawable.ic_lottery_apply
                1 -> R.drawable.ic_lottery_failed
                else -> R.drawable.ic_lottery_success
            },
            contentDescription = "",
            modifier = Modifier
                .size(88.dp)
                .align(Alignment.TopEnd), )
        // Long text that reaches the right edge paints over the 88dp badge rather than wrapping
        // around it, because this Column is emitted after the image.
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(item.vaccineName,
                color = colorResource(R.color.black_bg_5),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = AppFonts.fontFamily,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                )
            Spacer(modifier = Modifier.height(10.dp))
            // Each detail row pairs a label of fixed 56dp width with a value given weight(1f).
            // Every value therefore starts at the same x offset and takes whatever width remains
            // in the row.
            Row(modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {
                Text("报名人",
                    color = colorResource(R.color.black_bg_2),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .width(56.dp)
                        .background(
                            color = colorResource(R.color.gray_bg1),
                            shape = RoundedCornerShape(4.dp)
                        ))
                Spacer(modifier = Modifier.width(10.dp))
                // This value sets no maxLines or overflow, unlike the other values, so a long name
                // wraps onto further lines instead of being ellipsized.
                Text(item.userName, modifier = Modifier.weight(1f),
                    color = colorResource(R.color.black_bg_2),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFonts.fontFamily,
                    textAlign = TextAlign.Start,)
            }
            Spacer(modifier = Modifier.height(10.dp))
            Row(modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {
                Text("摇号门诊",
                    color = colorResource(R.color.black_bg_2),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .width(56.dp)
                        .background(
                            color = colorResource(R.color.gray_bg1),
                            shape = RoundedCornerShape(4.dp)
                        ))
                Spacer(modifier = Modifier.width(10.dp))
                Text(item.depaName, modifier = Modifier.weight(1f),
                    color = colorResource(R.color.black_bg_5),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,)
            }
            Spacer(modifier = Modifier.height(10.dp))
            Row(modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {
                Text("报名时间",
                    color = colorResource(R.color.black_bg_2),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .width(56.dp)
                        .background(
                            color = colorResource(R.color.gray_bg1),
                            shape = RoundedCornerShape(4.dp)
                        ))
                Spacer(modifier = Modifier.width(10.dp))
                // substring(5, 16) keeps the eleven characters at indices 5 through 15 of each
                // timestamp. It drops the first five characters and everything from index 16 on.
                // If either string is shorter than 16 characters, substring throws
                // StringIndexOutOfBoundsException during composition.
                Text(item.startTime.substring(5, 16) + " 至 " + item.endTime.substring(5, 16),
                    modifier = Modifier.weight(1f),
                    color = colorResource(R.color.black_bg_5),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,)
            }
            Spacer(modifier = Modifier.height(10.dp))
            Row(modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {
                Text("公示时间",
                    color = colorResource(R.color.black_bg_2),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .width(56.dp)
                        .background(
                            color = colorResource(R.color.gray_bg1),
                            shape = RoundedCornerShape(4.dp)
                        ))
                Spacer(modifier = Modifier.width(10.dp))
                // take(16) keeps at most the first 16 characters and returns a shorter string
                // whole instead of throwing. This value also keeps the five leading characters
                // that the window row above drops.
                Text(item.openTime.take(16),
                    modifier = Modifier.weight(1f),
                    color = colorResource(R.color.black_bg_5),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,)
            }
            // isBlank is true for an empty or whitespace-only string, so the note appears only
            // when it has visible text. Its spacer sits inside the check, so no trailing 10dp gap
            // is left when the note is hidden.
            if (!item.description.isBlank()) {
                Spacer(modifier = Modifier.height(10.dp))
                // The fixed prefix is joined into the same Text, so it shares the note's grey
                // style and counts toward its three-line limit. Padding comes after background, so
                // the rounded fill surrounds the text with a 10dp inset.
                Text("摇号说明：" + item.description,
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = colorResource(R.color.bg_tags_bg_gray),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .padding(10.dp),
                    color = Color(0xFF898C8F),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start,
                    lineHeight = 20.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,)
            }
        }
    }
}
