/*
 * Reruns RecommendLoader whenever the fragment's view lifecycle reaches CREATED, cancels it when
 * the view is destroyed, and suspends meanwhile.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.fenlatec.yuemiao.network.bean.SubscribeVo

private suspend fun RecommendLoaderLauncher(
    fragment: SubDetailFragment,
    vo: SubscribeVo
) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        RecommendLoader(vo, fragment)
    }
}
