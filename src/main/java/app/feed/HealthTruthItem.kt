/*
 * Bundles a health-truth value with its home fragment and view model, so a lazy list row can draw
 * them through showHealthTruthCard.
 */
package app.feed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.fenlatec.yuemiao.network.bean.HealthTruthVo
import com.fenlatec.yuemiao.ui.fragment.home.HomeFragment
import com.fenlatec.yuemiao.viewmodel.HomeRecommendViewModel

class HealthTruthItem(
    private val vo: HealthTruthVo,
    private val fragment: HomeFragment,
    private val model: HomeRecommendViewModel,
) {
    /**
     * Declared as a LazyItemScope extension, so it can only be called from inside a lazy list item
     * block.
     */
    @Composable
    fun LazyItemScope.content() {
        showHealthTruthCard(vo, fragment, model)
    }
}
