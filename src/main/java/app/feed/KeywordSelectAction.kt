/*
 * Carries out the selection of a keyword label: it logs a click event with the label's position,
 * then hands the label to onKeywordSelected.
 */
package app.feed

import analytics.AnalyticsTracker
import com.fenlatec.yuemiao.network.bean.ChooseVaccineKeywords
import com.fenlatec.yuemiao.ui.fragment.home.HomeFragment
import com.fenlatec.yuemiao.viewmodel.HomeRecommendViewModel

class KeywordSelectAction(
    private val label: ChooseVaccineKeywords,
    private val model: HomeRecommendViewModel,
    private val fragment: HomeFragment,
) : () -> Unit {
    override fun invoke() {
        // The position is looked up by id in the current label list. A label that is no longer
        // there gives -1, which is clamped to 0 so the click is still tracked.
        val index =
            model.searchHotLabels.indexOfFirst { it.id == label.id }.coerceAtLeast(0)
        AnalyticsTracker.trackClick(createSearchKeywordEntry(label, index))
        onKeywordSelected(fragment, label)
    }
}
