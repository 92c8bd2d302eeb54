/*
 * Suspending block that starts the first data load only when the fragment is paused and pageState
 * is -1.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import kotlinx.coroutines.CoroutineScope

class LoadDataCoroutine(private val fragment: RaldeFenProductListFragment) :
  suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    if (fragment.paused && fragment.pageState == -1) {
      fragment.getDataForFirst()
    }
  }
}
