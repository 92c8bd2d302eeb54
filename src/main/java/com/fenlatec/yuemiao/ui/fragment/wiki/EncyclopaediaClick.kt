/*
 * Handles a tap on an encyclopaedia result in two steps, in this order: it logs a result click
 * with the current search text and fields of the state in stateRef, then navigates from view's
 * NavController to the detail screen for vo's id.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.Navigation
import com.fenlatec.yuemiao.network.bean.EncyclopaediaVo
import kotlin.jvm.internal.Ref
import app.directions.Directions
import t1.w0_2
import app.mitavio.EventTracker
import app.wiki.WikiSearchUiState

class EncyclopaediaClick(
    private val stateRef: Ref.ObjectRef<WikiSearchUiState>,
    private val vo: EncyclopaediaVo,
    private val view: ComposeView,
    private val searchState: w0_2<String>
) : () -> Unit {
    override fun invoke() {
        // stateRef.element is read at tap time, so the latest stored state is logged, while vo
        // stays the one fixed when this handler was built.
        EventTracker.getInstance().trackResultClick(
            LoadConfigs.getSearchText(searchState),
            stateRef.element.getEncyclopaediaVo(),
            "选苗攻略",
            "内容",
            stateRef.element.getModuleType(),
            false
        )
        Navigation.findNavController(view).navigate(
            Directions.actionToDetail(vo.getId())
        )
    }
}
