package app.checkup.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.feed.noRippleClickable as XClickable
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.ui.fragment.AppFonts
import image.Icon

// Section title with an optional divider above it and an optional clickable subtitle on the right.
@Composable
fun InfoTitle(
    title: String,
    topPadding: Dp = 0.dp,
    showDivider: Boolean = false,
    subtitle: String = "",
    onClick: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .padding(top = topPadding)
            .fillMaxWidth(),
        Arrangement.Top,
        Alignment.Start,
    ) {
        // The divider sits inside topPadding, above the row's own 12dp top padding.
        if (showDivider) {
            Divider(color = Color(0xFFEBEBEB), thickness = 0.5.dp)
        }
        // SpaceBetween pushes the subtitle to the right edge, and bottom alignment lines up the
        // 16sp title with the smaller 13sp subtitle.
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
            // With an empty subtitle no clickable area is drawn at all, so onClick can never fire
            // from this title.
            if (subtitle.isNotEmpty()) {
                Row(
                    modifier = Modifier.XClickable {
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
    // The click target is the whole 28dp row, so onClick fires even when showArrow is false.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(28.dp)
            .XClickable {
                onClick()
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // A fixed 98dp label width makes the values in stacked rows start at the same x.
        Text(
            text = title,
            modifier = Modifier.width(98.dp),
            color = colorResource(id = R.color.black_999999),
            fontSize = 13.sp,
        )
        // weight(1f) takes only the width left after the fixed label and the optional arrow, so
        // long content is cut to one ellipsized line and the arrow always stays visible.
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
