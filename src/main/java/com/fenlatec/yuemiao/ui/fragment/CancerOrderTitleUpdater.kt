/*
 * Sets the fragment's title text to the fixed cancer-order submission heading.
 */
package com.fenlatec.yuemiao.ui.fragment

suspend fun updateCancerOrderTitle(orderFragment: OrderFragment) {
    orderFragment.binding.titleText.text = "两癌订单提交"
}
