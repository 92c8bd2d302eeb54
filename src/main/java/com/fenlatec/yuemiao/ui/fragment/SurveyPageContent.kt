/*
 * Lays out the questionnaire screen for VaccineSubSurveyFragment as a Compose column, with a fixed
 * title bar above a lazily built list of survey items. The fragment, survey detail, current
 * answers and coroutine scope are held only to be passed on: the fragment drives back navigation,
 * and all four go to SurveyLazyColumn, which is handed to the list as its content.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.navigation.fragment.findNavController
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.SurveyAnswer
import com.fenlatec.yuemiao.network.bean.SurveyDetail
import image.Icon
import kotlinx.coroutines.CoroutineScope

class SurveyPageContent(
    private val fragment: VaccineSubSurveyFragment,
    private val detail: SurveyDetail,
    private val answer: SurveyAnswer,
    private val coroutineScope: CoroutineScope
) {
    @Composable
    fun Content() {
        // Children stack top-down with start alignment, so the title bar stays put above the list,
        // which scrolls on its own.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Title bar with a back button
            Box(
                modifier = Modifier
                    .background(Color(0x330078F5))
                    .statusBarsPadding()
                    .fillMaxWidth()
                    .height(44.dp),
                contentAlignment = Alignment.TopStart
            ) {

                // Tapping the icon pops the fragment's NavController back stack; clickable comes
                // after size, so the tap area is the 24dp icon and not its 16dp start padding.
                Icon(
                    R.drawable.icon_nav_back,
                    null,
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .size(24.dp)
                        .clickable(onClick = { fragment.findNavController().popBackStack() })
                        .align(Alignment.CenterStart)
                )

                // The title is centred in the 44dp area below the status-bar inset, because
                // statusBarsPadding precedes height while the tinted background, applied first,
                // also covers the inset.
                Text(
                    "填写预约问卷",
                    Modifier
                        .align(Alignment.Center),
                    style = AppFonts.typography.h6,
                    fontSize = 16.sp
                )

            }

            // The list fills the width with no top padding or gap between items; its items are
            // emitted by SurveyLazyColumn from the same detail, answer, fragment and scope given
            // to this class.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.Transparent),
                contentPadding = PaddingValues(top = 0.dp),
                verticalArrangement = Arrangement.spacedBy(0.dp),
                content = SurveyLazyColumn(detail, answer, fragment, coroutineScope),
            )

        }
    }
}
