/*
 * Reads the fragment's veil recycler view from its binding on each call, so the binding must exist
 * when this is invoked.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.skydoves.androidveil.VeilRecyclerFrameView

private class RecyclerViewProvider constructor(private val messageFragment: MessageFragment) :
    () -> VeilRecyclerFrameView {

    override fun invoke() = messageFragment.binding.veilRecyclerView
}
