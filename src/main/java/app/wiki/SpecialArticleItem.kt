/*
 * Card for one Special: a full-width clickable column holding a cropped cover image with rounded
 * corners. A translucent pill sits over the image's top-right corner and shows a view icon beside
 * the count from allNumPersonApp.
 */
package app.wiki

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import coil.compose.AsyncImage
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.Special
import theme.AppTheme

@Composable
fun SpecialArticleItem(
    data: Special,
    onClick: () -> Unit = {},
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = { onClick() }),
    ) {
        Box {
            // The same placeholder drawable is shown while loading, when loading fails and when
            // imgUrl is null. The 343:148 aspect ratio keeps the cover's size stable in every
            // case.
            AsyncImage(
                model = data.imgUrl,
                contentDescription = null,
                placeholder = painterResource(id = R.drawable.placeholder),
                error = painterResource(id = R.drawable.placeholder),
                fallback = painterResource(id = R.drawable.placeholder),
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .aspectRatio(343 / 148f)
                    .fillMaxWidth()
                    .clip(shape = RoundedCornerShape(8.dp))
            )

            // The first padding sits outside the background, so it acts as a 10dp margin from the
            // image corner. The second padding sits inside the tinted shape.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(
                        top = 10.dp,
                        end = 10.dp
                    )
                    .background(
                        color = Color(0x332B2D42),
                        shape = RoundedCornerShape(7.66f.dp)
                    )
                    .padding(
                        horizontal = 4.dp,
                        vertical = 2.dp
                    )
            ) {
                // A drawable resource id is passed as the Coil model to draw the 12dp view icon.
                AsyncImage(
                    model = R.drawable.icon_view,
                    contentDescription = null,
                    modifier = Modifier
                        .size(12.dp)
                )
                Text(
                    // Counts from 10000 on are shown in units of ten thousand
                    text = data.allNumPersonApp.run {
                        // For example, 9999 shows as "9999", while 12345 becomes 1.2345 and shows
                        // as "1.2 w". `String.format` uses the default locale, so the decimal
                        // separator can differ by device.
                        if (this < 10000) this.toString()
                        else "%.1f".format(this / 10000.0).plus(" w")
                    },
                    color = colorResource(id = R.color.white),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.SemiBold,
                    style = AppTheme.typography().smallText()
                )

            }
        }
    }
}
