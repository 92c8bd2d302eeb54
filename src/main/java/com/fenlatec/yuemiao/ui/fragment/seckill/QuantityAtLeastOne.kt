package com.fenlatec.yuemiao.ui.fragment.seckill

/**
 * Predicate function: returns true if quantity >= 1.
 */
object QuantityAtLeastOne : (Int) -> Boolean {
    /**
     * Zero and negative quantities give false; 1 and above give true.
     */
    override fun invoke(quantity: Int): Boolean = quantity >= 1
}
