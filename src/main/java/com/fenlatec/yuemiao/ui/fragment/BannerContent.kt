/*
 * Draws a white pill 36 dp high with a rounded border, holding an icon and a text that animates
 * whenever the shared page index changes. Tapping the pill calls copyKeyValue with the fragment,
 * the view and the page state. The text for each animated slot comes from a fresh
 * IndexedTitleContent, which reads the same page state.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.with
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import app.lottery.appClickable

class BannerContent(
    private val fragment: HomeFragment2,
    private val view: ComposeView,
    private val pageState: MutableState<Int>
) {
    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    fun renderBanner() {
        // An 18 dp corner radius is half of the 36 dp height, so both ends are fully round.
        Row(
            modifier = Modifier
                .height(36.dp)
                .background(Color.White, RoundedCornerShape(18.dp))
                .border(0.5.dp, Color(0xFFEBEBEB), RoundedCornerShape(18.dp))
                .appClickable { copyKeyValue(fragment, view, pageState) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The row runs 12 dp of padding, then the 16 dp icon, then an 8 dp gap before the
            // text.
            Spacer(modifier = Modifier.width(12.dp))
            AsyncImage(model = 2131231237, contentDescription = "", modifier = Modifier.size(16.dp))
            Spacer(modifier = Modifier.width(8.dp))
            // Every change to pageState.value starts a transition. The lambdas receive the content
            // width, so new text starts one full width to the right and old text leaves one full
            // width to the left.
            AnimatedContent(
                targetState = pageState.value,
                modifier = Modifier,
                transitionSpec = { slideInHorizontally { it } + fadeIn() with slideOutHorizontally { -it } + fadeOut() },
                label = "home",
            ) { targetPage ->
                IndexedTitleContent(
                    fragment,
                    pageState
                ).showKeyValue(this, targetPage)
            }
        }
    }
}
