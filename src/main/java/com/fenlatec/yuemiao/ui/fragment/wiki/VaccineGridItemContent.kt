/*
 * Draws one grid cell. A non-null item becomes a video card wired to OpenVaccineDetailAction,
 * which shares the view, state reference and search text holders with every other cell. A null
 * item leaves the cell empty.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import com.fenlatec.yuemiao.network.bean.ChooseVaccineContentVo
import kotlin.jvm.internal.Ref
import app.ui.wiki.VideoItem
import app.ui.wiki.WikiSearchUiState

class VaccineGridItemContent(
    private val view: ComposeView,
    private val stateRef: Ref.ObjectRef<WikiSearchUiState>,
    private val searchText: MutableState<String>
) {
    @Composable
    fun renderItem(scope: LazyGridItemScope, vo: ChooseVaccineContentVo?) {
        if (vo != null) {
            VideoItem(
                data = vo,
                onClick = OpenVaccineDetailAction(
                    vo = vo,
                    view = view,
                    stateRef = stateRef,
                    searchText = searchText
                )
            )
        }
    }
}
