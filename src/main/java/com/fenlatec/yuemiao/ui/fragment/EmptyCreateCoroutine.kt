package com.fenlatec.yuemiao.ui.fragment

/**
 * A no-op suspend hook; calling it returns at once.
 */
class EmptyCreateCoroutine {
    suspend operator fun invoke() {
        // Nothing to do on creation.
    }
}
