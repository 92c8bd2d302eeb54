/*
 * Shows the fragment's existing view-binding root as one lazy-list item that fills the width and
 * wraps its content height.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun LazyItemScope.renderItem(fragment: RegisterSuccessFragment) {
    // The factory uses `fragment.binding.root`, so the binding must already be set when this item
    // first composes.
    AndroidView(
        { fragment.binding.root },
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
    )
}
