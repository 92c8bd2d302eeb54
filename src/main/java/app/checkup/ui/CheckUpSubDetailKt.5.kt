package app.checkup.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.ui.fragment.AppFonts
import image.Icon as icon
import app.lottery.clickable
import app.status.statusText
import app.status.StatusCode
import org.threeten.bp.Duration as TimeRange

// This part of the checkup sub-detail screen holds two composables: a status content row
// with an optional badge, and a sub status bar with configurable colours, height and text size.

@Composable
fun StateContentItem(
    statusCode: Int,
    duration: TimeRange,
    badgeType: Int,
    onClick: () -> Unit = {},
) {
    // An empty range yields the status label alone; otherwise a space and "hours:minutes" follow
    // it.
    val statusText = StatusCode.fromCode(statusCode).statusText() +
        if (duration.isZero.not()) {
            " ${duration.toHours()}:${(duration.toMinutes() % 60).toString().padStart(2, '0')}"
        } else ""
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

        // The badge is drawn only when the status code is not -1 and the badge type is exactly 1;
        // any other type shows no badge.
        if (statusCode != -1 && badgeType == 1) {
            // Background comes before padding, so the 6/8 dp padding lies inside the blue rounded
            // pill; swapping the order would leave the padding outside the colour.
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
            Row(
                modifier = modifier
                    .clickable(onClick = onClick),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                icon(R.mipmap.arrow_right_big, "", Modifier.size(20.dp))
                Spacer(modifier = Modifier.width(1.dp))
                Text(
                    text = "通知Ta",
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AppFonts.fontFamily,
                )
                icon(R.mipmap.arrow_right_big_white, "", Modifier.size(14.dp))
            }
        }
    }
}

@Composable
fun SubStatusBar(
    text: String,
    textColor: Color,
    backgroundColor: Color,
    height: Dp = 48.dp,
    startPadding: Dp = 16.dp,
    fontSize: TextUnit = 16.sp,
) {
    // Background is applied before the start padding, so the colour spans the full width and only
    // the text is inset.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(height)
            .background(backgroundColor)
            .padding(start = startPadding, top = 0.dp, end = 0.dp, bottom = 0.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The text sets its own CenterStart alignment, so it is vertically centred within the
        // fixed height even though the box defaults to TopStart.
        Text(
            text = text,
            modifier = Modifier.align(Alignment.CenterStart),
            color = textColor,
            fontSize = fontSize,
            style = AppFonts.typography.subtitle1,
        )
    }
}
