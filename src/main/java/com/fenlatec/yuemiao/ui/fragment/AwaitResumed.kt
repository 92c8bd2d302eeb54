/*
 * Suspends the caller until the fragment's lifecycle reaches at least RESUMED.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.withResumed

internal suspend fun awaitResumed(fragment: VaccineDetailFragment) {
    fragment.lifecycle.withResumed {}
}
