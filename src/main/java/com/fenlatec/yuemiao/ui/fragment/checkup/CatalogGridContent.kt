/*
 * Renders one clickable tile per catalog in the state's current list, each an icon over a one-line
 * name; a tap runs NavigateToCatalogAction for that catalog. The tiles are emitted with no
 * wrapping layout, so the caller's container decides how they are arranged.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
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
import com.fenlatec.yuemiao.ui.fragment.appFontFamily
import app.lottery.clickableItem

@Composable
internal fun CatalogGridContent(
    state: State<List<ShowCatalog>>,
    view: ComposeView,
) {
    // Reading state.value here makes the function recompose when the list changes; an empty list
    // emits nothing. Each tile is a fixed 85 by 88 dp cell.
    state.value.forEach { catalog ->
        Column(
            modifier = Modifier
                .size(85.dp, 88.dp)
                .clickableItem(onClick = NavigateToCatalogAction(view, catalog)),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(4.dp))
            // Placeholder and error share one drawable, so the 48 dp icon slot is filled while
            // loading and when catalogIcon fails to load.
            AsyncImage(
                model = catalog.catalogIcon,
                contentDescription = "",
                modifier = Modifier.size(48.dp),
                placeholder = painterResource(R.drawable.register_placeholder),
                error = painterResource(R.drawable.register_placeholder),
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The name is held to one ellipsized 16 sp line, which fits the 28 dp left after 4 +
            // 48 + 8 dp above it in the 88 dp cell.
            Text(
                text = catalog.name,
                color = Color(0xFF1A2129),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily,
                letterSpacing = 0.sp,
                lineHeight = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
