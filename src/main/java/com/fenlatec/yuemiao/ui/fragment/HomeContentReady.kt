package com.fenlatec.yuemiao.ui.fragment

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

private val homeContentReadyFlow = MutableStateFlow(false)

/** True once the home feed has shown content; what waits for a filled home screen observes it. */
val homeContentReady: StateFlow<Boolean> get() = homeContentReadyFlow

/** Called by the home feed when one of its sections has data. */
fun notifyHomeContentReady() {
    homeContentReadyFlow.value = true
}
