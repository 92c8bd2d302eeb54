/*
 * Callback for a successful Coil image load. It switches the shared third-image content scale to
 * Inside, so composables reading that state recompose with it.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImagePainter

class ThirdImageSuccessHandler(
    private val thirdImageScale: MutableState<ContentScale>
) : (AsyncImagePainter.State.Success) -> Unit {
    override fun invoke(p1: AsyncImagePainter.State.Success) {
        thirdImageScale.value = ContentScale.Inside

    }

}
