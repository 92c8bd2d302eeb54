/*
 * Creates an accompanist PagerState that is saved and restored with PagerState.Saver, so the
 * current page is kept when the state is recreated.
 */
package ui.pager

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import com.google.accompanist.pager.PagerState

@Composable
fun rememberPagerState(
    initialPage: Int = 0,
): PagerState {
    // initialPage is used only when there is no saved state. On restore, the saved page wins and a
    // changed initialPage is ignored.
    return rememberSaveable(
        saver = PagerState.Saver
    ) {
        PagerState(
            currentPage = initialPage
        )
    }
}
