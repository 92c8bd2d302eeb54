package com.fenlatec.yuemiao.ui.fragment

/**
 * Sets the fragment's title text to a fixed reservation-submit label.
 */
fun setReservationSubmitLabel(fragment: OrderFragment) {
    fragment.binding.titleText.setText("预约订单提交")
}
