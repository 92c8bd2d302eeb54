/*
 * Draws one special-article card: a clickable column with a rounded banner image loaded through
 * Coil, and a reader-count badge laid over its top-right corner. A tap anywhere on the card calls
 * onClick, which defaults to the shared no-op handler. The badge text comes from the Special's
 * allNumPersonApp count and switches to a ten-thousands unit for large values.
 */
package app.ui.wiki

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.Special
import com.fenlatec.yuemiao.ui.fragment.AppFonts
import coil.compose.AsyncImage

@Composable
fun SpecialArticleItem(data: Special, onClick: () -> Unit = NoOpClick) {
    // A null URL makes AsyncImage show the fallback painter instead of loading anything.
    val imageUrl: String? = data.imgUrl
    // The banner spans the full width at a fixed width-to-height ratio of about 2.32, and the clip
    // gives it 8dp rounded corners.
    val modifier = Modifier
        .aspectRatio(2.3175676f)
        .fillMaxWidth()
        .clip(shape = RoundedCornerShape(8.dp))
    // One drawable serves as the loading placeholder, the image on load failure and the fallback
    // for a null model, so the card looks the same in all three cases.
    val placeholder = painterResource(R.drawable.img_place_holder)
    val errorPainter = painterResource(R.drawable.img_place_holder)
    val fallbackPainter = painterResource(R.drawable.img_place_holder)
    Column(modifier = Modifier
        .fillMaxWidth()
        .clickable {
            onClick()
        }) {
        Box() {
            // FillBounds stretches the image to fill the banner box and ignores the image's own
            // aspect ratio, so nothing is cropped.
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = modifier,
                placeholder = placeholder,
                error = errorPainter,
                fallback = fallbackPainter,
                contentScale = ContentScale.FillBounds
            )
            // Reader count badge; counts of 10000 and more are shown in units of ten thousand ("w")
            Row(
                modifier = Modifier.align(Alignment.TopEnd)
                    .padding(start = 0.dp, top = 10.dp, end = 10.dp, bottom = 0.dp)
                    .background(Color(0x332B2D42), RoundedCornerShape(7.66.dp))
                    .padding(horizontal = 4.dp, vertical = 2.dp),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_user_count),
                    contentDescription = null,
                    modifier = Modifier
                        .size(12.dp)
                )
                // For example, 9999 stays "9999", while 12345 becomes 1.2345, which is formatted
                // to one decimal as "1.2 w".
                val countText = if (data.allNumPersonApp < 10000) {
                    "${data.allNumPersonApp}"
                } else {
                    "${String.format("%.1f", data.allNumPersonApp / 10000.0)} w"
                }
                // The explicit fontSize and fontWeight override the size and weight taken from the
                // subtitle1 style.
                Text(
                    text = countText,
                    style = AppFonts.typography.subtitle1,
                    color = colorResource(R.color.wattrel100),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
    }
}
