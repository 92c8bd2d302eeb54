/*
 * Suspending block that reports one analytics event with the region name, a flag from pageState,
 * and the current user's id and name.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import app.util.AnalyticsReporter
import kotlinx.coroutines.CoroutineScope
import app.settings.AppSession

class GetDataForFirstCoroutine(private val fragment: RaldeFenProductListFragment) :
  suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // Only pageState 0 picks the first flag string; any other value picks the second.
    AnalyticsReporter
      .getInstance()
      .reportEvent245(
        fragment.regionName,
        if (fragment.pageState == 0) "\u5426" else "\u662f",
        AppSession.currentUser().userId(),
        AppSession.currentUser().userName()
      )
  }
}
