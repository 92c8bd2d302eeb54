package com.fenlatec.yuemiao.ui.fragment.setting

import kotlinx.coroutines.CoroutineScope

// Coroutine started from onCreate; it currently does no work.
private suspend fun CoroutineScope.onCreateCoroutine() {
}
