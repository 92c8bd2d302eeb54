/*
 * Shows the fragment's view-binding root as a full-width, content-height item inside a Compose
 * lazy list.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun LazyItemScope.AdItemContent(fragment: RegisterDetailFragment) {
    AndroidView(
        modifier = Modifier.wrapContentHeight().fillMaxWidth(),
        factory = { _ -> fragment.binding.root }
    )
}
