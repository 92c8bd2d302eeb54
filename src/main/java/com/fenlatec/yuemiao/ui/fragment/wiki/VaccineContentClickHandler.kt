/*
 * On a tap, navigates from the ComposeView's controller to an action built from the
 * ChooseVaccineContentVo's content, id and link URL, then records a tracking event with the
 * current keyword and the state's useRecommend and useHistory flags.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import app.mitavio.EventTracker
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.Navigation
import com.fenlatec.yuemiao.network.bean.ChooseVaccineContentVo
import app.directions.Directions
import app.wiki.WikiSearchUiState

class VaccineContentClickHandler(
    val chooseVaccineContentVo: ChooseVaccineContentVo,
    val view: ComposeView,
    val state: WikiSearchUiState,
    val keywordState: MutableState<String>
):Function0<Unit> {
    override fun invoke() {
        // findNavController throws IllegalStateException if the view has no NavController, and in
        // that case no event is tracked.
        Navigation.findNavController(view)
            .navigate(
                Directions.actionFactory.buildAction(
                    content = chooseVaccineContentVo.content,
                    wikiContentId = chooseVaccineContentVo.id,
                    linkUrl = chooseVaccineContentVo.linkUrl,
                    2
                )
            )

        EventTracker.getInstance().trackEvent202Flagged(
            keywordState.value,
            state.useRecommend,
            "选苗攻略",
            "内容",
            state.useHistory,
            false
        )
    }
}
