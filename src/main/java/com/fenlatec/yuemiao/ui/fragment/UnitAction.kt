package com.fenlatec.yuemiao.ui.fragment

/**
 * No-op action run once the fragment is resumed.
 */
class UnitAction : () -> Unit {
    /**
     * Nothing needs to run on resume. This only lets withResumed be used as a wait.
     */
    override operator fun invoke() {}
}
