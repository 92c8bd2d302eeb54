package com.fenlatec.yuemiao.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class OrderSyncViewModel : ViewModel() {

    val counter = MutableStateFlow(0L)

    /**
     * Read-only view of counter, handed out by getCountFlow.
     */
    internal val countFlow: StateFlow<Long> = counter.asStateFlow()

    fun increment() {
        // update applies the increment atomically, so concurrent increment calls never lose a
        // count.
        counter.update { it + 1 }
    }

    fun getCountFlow(): StateFlow<Long> {
        return countFlow
    }
    /** True once a payment finished (the pay sheet / WeChat pay result); pages showing an order re-check it. */
    val paySuccess = kotlinx.coroutines.flow.MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    fun notifyPaySuccess() {
        increment()
        paySuccess.tryEmit(true)
    }
}
