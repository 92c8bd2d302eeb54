/*
 * Sets the fragment's title text to the fixed default order-submission heading.
 */
package com.fenlatec.yuemiao.ui.fragment

suspend fun updateOrderTitle(orderFragment: OrderFragment) {
    orderFragment.binding.titleText.text = "订单提交"
}
