package com.fenlatec.yuemiao.ui.fragment.wiki

import com.fenlatec.yuemiao.R

/**
 * Any negative offset, even -1, gives the solid background; zero or positive stays transparent.
 */
suspend fun WikiFragment.appBarOffsetBackgroundCoroutine(offset: Int) {
    // Solid background while the app bar is scrolled up, transparent otherwise
    if (offset < 0) {
        binding.constraintLayoutTen.setBackgroundResource(R.color.white)
    } else {
        binding.constraintLayoutTen.setBackgroundResource(android.R.color.transparent)
    }
}
