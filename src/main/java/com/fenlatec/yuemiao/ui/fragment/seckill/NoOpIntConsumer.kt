package com.fenlatec.yuemiao.ui.fragment.seckill

/**
 * Consumer that does nothing when an integer is passed.
 */
object NoOpIntConsumer : (Int) -> Unit {
    /**
     * Used where an Int callback is required but the value is to be ignored.
     */
    override fun invoke(value: Int) {
        // Intentionally empty
    }
}
