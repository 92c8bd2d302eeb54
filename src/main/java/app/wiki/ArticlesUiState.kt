/*
 * Immutable snapshot of the article screen that the view model swaps out through copy. Its
 * selected fields hold list positions, not ids.
 */
package app.wiki

import androidx.compose.foundation.lazy.LazyListState
import com.fenlatec.yuemiao.network.bean.ChooseVaccineContentVo
import com.fenlatec.yuemiao.network.bean.ChooseVaccineModule
import com.fenlatec.yuemiao.network.bean.ChooseVaccineTag

data class ArticlesUiState(
    val modules: List<ChooseVaccineModule> = emptyList(),
    val tags: List<ChooseVaccineTag> = emptyList(),
    val articles: List<ChooseVaccineContentVo> = emptyList(),
    val selectedModuleId: Int = 0,
    val selectedTagId: Int = 0,
    val lazyListState: LazyListState = LazyListState()
)
