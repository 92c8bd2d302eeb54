/*
 * Reloads the order on every payment-state emission, after clearing the flow's replay cache so
 * later collectors do not receive that state again.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.util.Log
import com.fenlatec.yuemiao.App
import kotlinx.coroutines.flow.collectLatest

suspend fun collectPaymentState(orderFragment: OrderFragment) {
    App.paymentStateFlow().collectLatest {
        Log.i("Info", ">>>>>>>>>>====it.first${it.first}>>>>it.first=${it.second}")
        App.paymentStateFlow().resetReplayCache()
        Log.i("Info", ">>>>>>>>>>====it.first${it.first}>>>>it.first=${it.second}")
        orderFragment.reloadOrder()
    }
}
