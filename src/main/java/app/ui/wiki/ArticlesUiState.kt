/*
 * Immutable state for the articles screen: the loaded modules, tags and articles, the selected
 * module and tag ids (0 by default), and a list scroll position starting at item 0, offset 0.
 */
package app.ui.wiki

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
    val lazyListState: LazyListState = LazyListState(0, 0)
)
