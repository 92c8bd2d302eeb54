/*
 * Draws one row of catalog entries as fixed 85×88dp tiles, each with an icon above a one-line
 * name. Clicking a tile opens the catalog screen through NavigateToCatalogLambda. The tiles go
 * straight into the caller's layout, so the parent decides how they wrap.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.ShowCatalog
import app.feed.noRippleClickable as clickableArea
import com.fenlatec.yuemiao.ui.fragment.appFontFamily as YueMiaoFontFamily

@Composable
internal fun CatalogRowContent(
    index: Int,
    rows: State<List<List<ShowCatalog>>>,
    view: ComposeView,
) {
    // Reading rows.value here makes this composable recompose when the state changes. The index
    // must lie inside the outer list.
    rows.value[index].forEachIndexed { _, catalog ->
        Column(
            modifier = Modifier
                .size(
                    width = 85.dp,
                    height = 88.dp
                )
                .clickableArea(onClick = NavigateToCatalogLambda(view, catalog)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // At default font scale, the 4dp gap, 48dp icon, 8dp gap and 16sp text line add up to
            // 76dp, which fits inside the 88dp tile.
            Spacer(modifier = Modifier.height(4.dp))
            // The logo drawable shows while the icon loads and also when loading fails.
            AsyncImage(
                model = catalog.catalogIcon,
                contentDescription = "",
                modifier = Modifier.size(48.dp),
                placeholder = painterResource(R.drawable.ic_logo_zoomout),
                error = painterResource(R.drawable.ic_logo_zoomout),
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Names are cut to one line with an ellipsis, so every tile keeps the same height.
            Text(
                text = catalog.name,
                color = Color(0xFF1A2129),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = YueMiaoFontFamily,
                letterSpacing = 0.sp,
                lineHeight = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
