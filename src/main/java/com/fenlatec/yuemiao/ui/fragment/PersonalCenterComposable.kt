/*
 * Builds the "my services" card of the personal center screen in Compose. Content collects the
 * view model's personal center flow as state, so each new value recomposes the card. The services
 * are laid out four to a row, and each cell reports an analytics event once, handles clicks
 * through AdClickHandler with its row and column, and shows a badge when grouped. Ads from the
 * same state appear below the grid only when that list is non-empty.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.fragment.BannerPage
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.view.AdsView
import com.fenlatec.yuemiao.viewmodel.RegionViewModel
import coil.compose.AsyncImage
import app.util.AnalyticsReporter

/**
 * Holds the fragment, which supplies the view model, the context and comment-alert handling, and
 * the view that is handed to every click handler.
 */
class PersonalCenterComposable(
    private val fragment: MyCenterFragment,
    private val view: View
) {


    @Composable
    fun Content() {
        // The scope is tied to this composition, so coroutines started with it are cancelled when
        // Content leaves composition.
        val scope = rememberCoroutineScope()
        // Reading state.value below subscribes Content to the flow, and each emitted value
        // recomposes the whole card.
        val state =
            fragment.homeViewModel.personalCenterFlow.collectAsState()
        // Runs on every composition of Content and passes the alert flow, the composition's scope
        // and the R.id.mine id to the fragment.
        fragment.showCommentAlert(
            fragment.homeViewModel.needCommentAlertFlow,
            scope,
            R.id.mine
        )
        Column(Modifier.fillMaxWidth()) {
            // Padding is applied before background, so the white rounded card is inset 16dp from
            // each side instead of being painted under the margin.
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .background(Color.White, RoundedCornerShape(12.dp))
            ) {
                Text(
                    "我的服务", Modifier.padding(start = 12.dp, top = 14.dp),
                    Color(0xFF1A2129), 16.sp, fontWeight = FontWeight.Medium, fontFamily = AppFonts.fontFamily,
                    lineHeight = 20.sp
                )
                // Splits the services into rows of four. For example, 6 entries give one row of 4
                // and one row of 2, and an empty list draws no rows, which leaves only the title.
                val personalCenterServiceList =
                    state.value.personalCenterServiceList
                        .chunked(4)
                personalCenterServiceList
                    .forEachIndexed { rowIndex, ml ->
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 6.dp)
                        ) {
                            // The report call sits in an effect keyed to the entry, so it runs once
                            // when the cell enters composition, not on recomposition. The position is
                            // 1-based within the row, and the link falls back to appLinkUrl when
                            // jumpUrl is empty.
                            ml.forEachIndexed { columnIndex, item ->
                                // Report each displayed service entry
                                LaunchedEffect(item.id, columnIndex) {
                                // The region code is read when the effect runs, and the last
                                // argument is passed as an empty string.
                                AnalyticsReporter.getInstance()
                                    .reportEvent264(
                                        "个人中心",
                                        "我的服务",
                                        item.name,
                                        item.id,
                                        item.jumpUrl
                                            .takeIf { it.isNotEmpty() }
                                            ?: item.appLinkUrl,
                                        RegionViewModel
                                            .getInstance()
                                            .regionCode,
                                        columnIndex + 1,
                                        ""
                                    )
                                }
                                // The Box lets the recommendation badge overlay the top-left
                                // corner of the cell.
                                Box(Modifier) {
                                    // Each cell takes 1/(4 - column) of the width left in the row,
                                    // so every cell ends up a quarter wide. Column 0 takes 1/4,
                                    // column 1 takes 1/3 of the remaining 3/4, column 2 takes 1/2
                                    // of the remaining 1/2, and column 3 takes all of the last
                                    // 1/4. A short last row therefore leaves empty space on the
                                    // right instead of stretching its cells.
                                    Column(
                                        Modifier
                                            .padding(vertical = 10.dp)
                                            .fillMaxWidth(1F / (4F - columnIndex))
                                            .clickable(onClick = AdClickHandler(item, view, rowIndex, columnIndex, fragment))
                                        ,
                                        verticalArrangement = Arrangement.Top,
                                        horizontalAlignment = Alignment.CenterHorizontally
                                    ) {
                                        // The same placeholder drawable is shown while loading,
                                        // when loading fails and when imageUrl is null. The image
                                        // is cropped to fill the 40dp square.
                                        AsyncImage(
                                            item.imageUrl,
                                            "",
                                            Modifier.size(40.dp),
                                            painterResource(R.drawable.seckill_placeholder),
                                            painterResource(R.drawable.seckill_placeholder),
                                            painterResource(R.drawable.seckill_placeholder),
                                            contentScale = ContentScale.Crop
                                        )
                                        Spacer(modifier = Modifier.height(4.dp))
                                        // Long names are cut to one line with an ellipsis, so the
                                        // cells keep the same height.
                                        Text(
                                            text = item.name, modifier = Modifier.fillMaxWidth(),
                                            color = Color(0xFF1A2129),
                                            fontSize = 12.sp,
                                            fontWeight = FontWeight.Normal,
                                            fontFamily = AppFonts.fontFamily,
                                            textAlign = TextAlign.Center,
                                            lineHeight = 16.sp,
                                            overflow = TextOverflow.Ellipsis,
                                            maxLines = 1
                                        )
                                    }
                                    // Drawn after the column inside the Box, so the badge sits
                                    // above the icon at the cell's top-left corner, and it appears
                                    // only for grouped entries.
                                    if (item.grouped) {
                                        Text(
                                            "为您推荐", Modifier
                                                .align(Alignment.TopStart)
                                                .background(
                                                    Color(0x291A2129),
                                                    RoundedCornerShape(2.dp)
                                                )
                                                .padding(horizontal = 2.dp, vertical = 1.dp), color = Color.White,
                                            fontSize = 8.sp,
                                            lineHeight = 10.sp
                                        )
                                    }
                                }

                            }
                        }
                    }
                // Ads come from the same state as the services, so the banner appears or
                // disappears as new values change the list. The 12dp spacer is added only together
                // with the banner.
                if (state.value.adVoList.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(12.dp))
                    AdsView(
                        fragment,
                        state.value.adVoList,
                        BannerPage.APP_PERSONAL_CENTER,
                        contentPadding = PaddingValues(horizontal = 16.dp),
                        onAdShow = { _, _ -> },
                        onAdClick = { _, _ -> }
                    )
                }

            }

        }
    }
}
