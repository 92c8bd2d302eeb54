package com.fenlatec.yuemiao.ui.fragment.community

import coil.compose.AsyncImagePainter

object PainterStateHandler : (AsyncImagePainter.State) -> Unit {

    override fun invoke(state: AsyncImagePainter.State) {
        onPainterState(state)
    }

    /**
     * Acts only on the Success state; every other painter state is ignored.
     */
    fun onPainterState(state: AsyncImagePainter.State) {
        if (state is AsyncImagePainter.State.Success) {
            state.result.drawable
        }
    }
}
