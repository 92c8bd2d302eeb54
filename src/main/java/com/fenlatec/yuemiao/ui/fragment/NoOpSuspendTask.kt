package com.fenlatec.yuemiao.ui.fragment

// No-op suspend task
class NoOpSuspendTask {
    /**
     * Returns at once without suspending or doing any work.
     */
    suspend operator fun invoke() {}
}
