/*
 * On a payment-type change, clears the global payment state, then has the fragment recheck the
 * payment result.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import com.fenlatec.yuemiao.App
import app.ui.fragment.PaymentMethod as PayType

fun handlePayTypeChange(fragment: CheckUpSubDetailFragment, it: Pair<PayType, Boolean>) {
    App.paymentState().reset()

    fragment.runPayResultCheck()
}
