/*
 * Renders one catalog entry as a rounded grey card. The card has a title row with the entry name
 * and its action buttons, and an optional one-line description below it. FeedCatalogCard reads its
 * fields from CatalogInfo and passes each of its three callbacks to its own clickable area: the
 * whole card, the want button or the reserve button. The two private buttons hold no state, since
 * their label, icon and colours come only from the Boolean passed in. The caller must therefore
 * supply an updated CatalogInfo for them to change.
 */
package app.feed

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CatalogInfo

/**
 * The card only reports taps through its callbacks and changes nothing itself, so the caller owns
 * every state flag it shows.
 */
@Composable
fun FeedCatalogCard(
    catalogInfo: CatalogInfo,
    onCardClick: () -> Unit,
    onWantClick: () -> Unit,
    onReserveClick: () -> Unit
) {
    // One 10dp value serves both as the card's corner radius and as the gap between the two
    // buttons.
    val cardRadius = 10.dp
    // Modifier order matters here: clip comes before background so the grey fill takes the rounded
    // shape, and the click handler comes before padding so the padded margin is part of the
    // tappable card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(cardRadius))
            .background(Color(0xFFF5F5F7))
            .noRippleClickable(onCardClick)
            .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the name whatever width the wrapped button group leaves, so a long
            // name is cut to one line with an ellipsis rather than pushing the buttons off the
            // card.
            Text(
                text = catalogInfo.name.orEmpty(),
                modifier = Modifier.weight(1f),
                color = Color(0xFF1A2129),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Row(
                modifier = Modifier.wrapContentWidth(),
                horizontalArrangement = Arrangement.spacedBy(cardRadius),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The want button appears only when productType equals 1; for any other value the
                // reserve button stands alone in the group.
                if (catalogInfo.productType == 1) {
                    WantStateButton(
                        selected = catalogInfo.state,
                        onClick = onWantClick
                    )
                }
                // The reserve button is shown for every entry, whatever its productType.
                ReserveStateButton(catalogInfo.reserved, onReserveClick)
            }
        }
        // When desc is null or empty, both the 4dp spacer and the text are skipped, so the card
        // ends right after the title row.
        if (catalogInfo.desc.isNullOrEmpty().not()) {
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = catalogInfo.desc.orEmpty(),
                color = Color(0xFF9AA0A6),
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}


/**
 * Pill-shaped button whose label and gradient both follow reserved: true picks the paler gradient
 * pair, false the stronger one.
 */
@Composable
private fun ReserveStateButton(reserved: Boolean, onClick: () -> Unit) {
    val text = if (reserved) "已预约" else "去预约"
    val gradientBrush = if (reserved) {
        Brush.linearGradient(
            colors = listOf(
                Color(0xFF88BCFF),
                Color(0xFF9F9EFF)
            )
        )
    } else {
        Brush.linearGradient(
            colors = listOf(
                Color(0xFF117BFF),
                Color(0xFF6E6DFF)
            )
        )
    }
    // Height is fixed at 22dp while the width follows the label plus 8dp of padding on each side;
    // a 20dp corner radius on a 22dp height gives fully rounded ends.
    Box(
        modifier = Modifier
            .height(22.dp)
            .background(
                brush = gradientBrush,
                shape = RoundedCornerShape(20.dp)
            )
            .padding(horizontal = 8.dp)
            .noRippleClickable(onClick),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            maxLines = 1
        )
    }
}

/**
 * Outlined button driven by selected, which switches the label and the drawable between their
 * chosen and unchosen variants while the border and text stay the same blue.
 */
@Composable
private fun WantStateButton(selected: Boolean, onClick: () -> Unit) {
    val text = if (selected) "已想打" else "想打"
    val icon = if (selected) R.drawable.study_choose else R.drawable.study_unchoose
    val tint = Color(0xFF117BFF)
    Row(
        modifier = Modifier
            .height(22.dp)
            .border(
                width = 0.5.dp,
                color = tint,
                shape = RoundedCornerShape(20.dp)
            )
            .noRippleClickable(onClick)
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is fixed at 16dp, with a 3dp gap before the label.
        Image(
            painter = painterResource(icon),
            contentDescription = "",
            modifier = Modifier.size(16.dp)
        )
        Spacer(modifier = Modifier.width(3.dp))
        Text(
            text = text,
            color = tint,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            maxLines = 1
        )
    }
}
