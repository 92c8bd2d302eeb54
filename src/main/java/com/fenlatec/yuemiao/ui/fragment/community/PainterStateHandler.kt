package com.fenlatec.yuemiao.ui.fragment.community

import coil.compose.AsyncImagePainter

object PainterStateHandler : (AsyncImagePainter.c) -> Unit {

    override fun invoke(state: AsyncImagePainter.c) {
        onPainterState(state)
    }

    /**
     * Acts only on the d_2 state; every other painter state is ignored.
     */
    fun onPainterState(state: AsyncImagePainter.c) {
        if (state is AsyncImagePainter.c.d_2) {
            state.b().a()
        }
    }
}
