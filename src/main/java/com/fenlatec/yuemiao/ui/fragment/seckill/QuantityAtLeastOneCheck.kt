package com.fenlatec.yuemiao.ui.fragment.seckill

/**
 * Predicate function: returns true if quantity >= 1.
 */
object QuantityAtLeastOneCheck : (Int) -> Boolean {
    /**
     * Same rule as QuantityAtLeastOne: any value below 1 is rejected.
     */
    override fun invoke(quantity: Int): Boolean = quantity >= 1
}
