package com.fenlatec.yuemiao.ui.fragment

import android.view.View

// Does nothing; replaced once the post data has loaded.
object EmptyAvatarClickListener : Function1<View, Unit> {
    /**
     * Stays on binding.n if ugcPostInit fails, so taps remain ignored.
     */
    override fun invoke(it: View) {
    }
}
