package com.fenlatec.yuemiao.ui.fragment.wiki

/**
 * Any negative offset, even -1, gives the solid background; zero or positive stays transparent.
 */
suspend fun WikiFragment.appBarOffsetBackgroundCoroutine(offset: Int) {
    // Solid background while the app bar is scrolled up, transparent otherwise
    if (offset < 0) {
        binding.constraintLayoutTen.setBackgroundResource(2131100519)
    } else {
        binding.constraintLayoutTen.setBackgroundResource(android.R.color.transparent)
    }
}
