/*
 * Clears any pending result, then has the fragment check the payment result.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.App
import event.ResultEvent

internal suspend fun ViewCreatedReloadCoroutine(
    fragment: SubDetailFragment,
    pair: Pair<ResultEvent, Boolean>
) {
    App.pendingResult().clear()
    fragment.checkPayResultStatic()
}
