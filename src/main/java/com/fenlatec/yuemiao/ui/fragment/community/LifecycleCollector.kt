/*
 * Reapplies any pending topic each time the fragment reaches STARTED, until destroyed.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun PostEditFragment.collectLifecycle() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        refreshPreview()
    }
}
