/*
 * Draws the header's trust ad as a lazy list row, building one tracking entry that the exposure
 * callback and the click handler share.
 */
package app.feed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fenlatec.yuemiao.network.bean.HomeHeader2
import com.fenlatec.yuemiao.ui.fragment.home.HomeFragment

class TrustAdItem(
    private val header: HomeHeader2,
    private val fragment: HomeFragment,
) {
    @Composable
    fun LazyItemScope.content() {
        val ad = header.trustAdVo
        // A new entry and new callbacks are created on every recomposition.
        val entry = createTrustAdEntry(ad)

        TrustAdCard(
            ad,
            TrustAdDismissAction(entry, ad),
            handler = TrustAdClickHandler(fragment, entry, ad),
        )
    }
}
