/*
 * Handles a tap on a keyword label by giving requireLoginForAction a KeywordSelectAction for that
 * label, so the click tracking and the selection both run only through that gate.
 */
package app.feed

import com.fenlatec.yuemiao.network.bean.ChooseVaccineKeywords
import com.fenlatec.yuemiao.ui.fragment.home.HomeFragment
import com.fenlatec.yuemiao.viewmodel.HomeRecommendViewModel

class KeywordLabelClick(
    private val fragment: HomeFragment,
    private val model: HomeRecommendViewModel,
) {
    fun onClick(label: ChooseVaccineKeywords) {
        requireLoginForAction(
            fragment,
            KeywordSelectAction(label, model, fragment),
        )
    }
}
