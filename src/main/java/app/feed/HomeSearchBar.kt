/*
 * Draws a rounded white search field that cycles through suggested keywords, reports exposure and
 * handles taps. The shared state is currentIndex: a timer coroutine advances it, and
 * AnimatedContent slides between keywords when it changes. The exposure callback and the tap both
 * read the keyword it points to, and fall back to an empty string when there is none.
 */
package app.feed

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.KeyValue
import kotlinx.coroutines.delay
import exposure.trackExposure
import androidx.compose.foundation.Image
import androidx.compose.ui.res.painterResource

@Composable
internal fun HomeSearchBar(
    modifier: Modifier = Modifier,
    keywords: List<KeyValue>,
    needPrivacy: () -> Boolean,
    borderColor: Color,
    showAskForPrivacy: () -> Unit,
    onKeywordClick: (String) -> Unit = DiscardStringLambda,
    onSearchClick: (String) -> Unit,
) {
    // remember keeps the index across recompositions, so it can still point past the end of a
    // shorter new list until the reset below runs.
    val currentIndex = remember { mutableStateOf(0) }

    // Keyed on keywords, so a new list restarts at its first entry, because the old index may be
    // out of range for it.
    LaunchedEffect(keywords) {
        currentIndex.value = 0
    }

    // Rotate through the keywords every 3 seconds
    if (keywords.size > 1) {
        // Also keyed on keywords, so a new list cancels this loop and starts a fresh one. With
        // zero or one keyword no loop runs and the text stays still.
        LaunchedEffect(keywords) {
            while (true) {
                delay(3000)
                // Wraps around, so with 3 keywords the index goes 0, 1, 2, 0, and so on.
                currentIndex.value = (currentIndex.value + 1) % keywords.size
            }
        }
    }

    // The exposure callback passes the keyword on screen at that moment to onKeywordClick, or an
    // empty string when the list is empty.
    Row(
        modifier
            .fillMaxWidth()
            .height(40.dp)
            .background(Color.White, RoundedCornerShape(20.dp))
            .border(0.5.dp, borderColor, RoundedCornerShape(20.dp))
            .trackExposure(
                tag = "home_search_bar",
                onExpose = { onKeywordClick(keywords.getOrNull(currentIndex.value)?.value ?: "") }
            )
            .noRippleClickable {
                // Without privacy consent the tap only shows the prompt and never reaches
                // onSearchClick.
                if (needPrivacy()) {
                    showAskForPrivacy()
                } else {
                    onSearchClick(keywords.getOrNull(currentIndex.value)?.value ?: "")
                }
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(Modifier.width(12.dp))
        Image(painterResource(R.drawable.search_icon), null, Modifier.size(16.dp))
        Spacer(Modifier.width(8.dp))
        // Keyed on the index, so each tick animates the old text out and the new text in.
        // getOrNull makes an out-of-range index show empty text.
        AnimatedContent(
            targetState = currentIndex.value,
            transitionSpec = SlideFadeTransition,
            label = "searchKeyword"
        ) { index ->
            Text(
                text = keywords.getOrNull(index)?.value ?: "",
                fontSize = 14.sp,
                color = Color(0xFF898C8F)
            )
        }
    }
}
