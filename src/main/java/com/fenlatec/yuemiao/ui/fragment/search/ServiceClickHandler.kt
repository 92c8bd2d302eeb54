/*
 * Handles a tap on a service result. The service's type chooses the screen: type 1 opens the
 * vaccine list for the service's name and id, and type 2 opens the checkup subscription list for
 * its tag. Afterwards it always sends a tracking event tagged as a service.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import app.mitavio.EventTracker
import com.fenlatec.yuemiao.network.bean.Service
import app.navigation2.GlobalDirections as Directions
import kotlin.jvm.internal.Ref
import app.ui.search.HomeSearchUIState

class ServiceClickHandler(
    private val service: Service,
    private val view: ComposeView,
    private val uiState: Ref.ObjectRef<HomeSearchUIState>,
    private val keywordState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        openService()
    }

    private fun openService() {
        // Types other than 1 and 2 navigate nowhere, but the tracking event below is still sent.
        when (service.type) {
            1 -> {
                view.findNavController()
                    .navigate(
                        Directions.vaccineListAction(
                            name = service.name,
                            id = service.id
                        )
                    )
            }
            2 -> {
                view.findNavController()
                    .navigate(
                        Directions.checkupSubscribeListAction(tagId = service.id.toInt())
                    )
            }
        }
        // Runs only if navigation returned without throwing. uiState.element is read at tap time,
        // so the flags are current.
        EventTracker.getInstance().trackEvent202Flagged(
            getKeyword(keywordState),
            uiState.element.useRecommend,
            "首页",
            "服务",
            uiState.element.useHistory,
            uiState.element.useLink
        )
    }
}
