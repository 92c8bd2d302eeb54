/*
 * Loads a checkup product's detail, its reviews, claimable coupons and department info, and runs a
 * per-second countdown. Each loader launches a coroutine in viewModelScope and writes its result
 * into a private MutableStateFlow, which the UI reads through a read-only StateFlow. Failures are
 * printed. Except for the detail, a failure leaves the previous value in place. Only the detail
 * reports errors through UiState. claimCoupon patches the list loaded by getCoupons, so position
 * must refer to that list.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.YueMiaoNetwork
import app.ui.empty.UiState
import app.ui.empty.UiState.Error
import app.ui.empty.UiState.Initial
import app.ui.empty.UiState.Success
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.CouponAbleVo
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.network.bean.Pagination
import com.fenlatec.yuemiao.network.bean.PhysicaldetailsVo
import com.fenlatec.yuemiao.network.bean.ProductCommentReq
import com.fenlatec.yuemiao.network.bean.Review
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CheckupDetailViewModel : ViewModel() {
    /**
     * Starts as Initial so the UI can tell a detail that has not loaded yet apart from Success and
     * Error.
     */
    private val detailState = MutableStateFlow<UiState<PhysicaldetailsVo>>(Initial)
    val detailFlow = detailState.asStateFlow()

    /**
     * Stays null until the first comment response arrives, and becomes null again if a response
     * carries no data.
     */
    private val commentsState = MutableStateFlow<Pagination<Review>?>(null)
    val commentsFlow = commentsState.asStateFlow()

    private val couponsState = MutableStateFlow<List<CouponAbleVo>>(arrayListOf())
    val couponsFlow = couponsState.asStateFlow()

    /**
     * Holds the running countdown so that a new start can cancel it, which keeps a single loop
     * writing countDownState at a time.
     */
    private var countDownJob: Job? = null
    private val countDownState = MutableStateFlow<Long>(0)
    val countDownFlow = countDownState.asStateFlow()

    private val departmentState = MutableStateFlow<DepartmentVo?>(null)
    val departmentFlow = departmentState.asStateFlow()

    fun getDetail(id: Long) {
        viewModelScope.launch {
            // Reset before the request; if it throws, the state becomes Error.
            detailState.value = Initial
            try {
                val resp = YueMiaoNetwork.getService().findById(id)
                // A response without data becomes Error, carrying the server's code and message.
                if (resp.data != null) {
                    detailState.value = Success(resp.data)
                } else {
                    detailState.value = Error(resp.code, resp.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                detailState.value = Error(message = "网络异常，请稍后重试")
            }
        }
    }

    fun getComments(id: Long) {
        viewModelScope.launch {
            try {
                val resp =
                    YueMiaoNetwork.getService().commentItem(ProductCommentReq(id, 2001))
                // On failure nothing is written, so a page loaded earlier stays shown.
                commentsState.value = resp.data
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getCoupons(productSpecification: Long) {
        viewModelScope.launch {
            try {
                val resp =
                    YueMiaoNetwork.getService().myCoupon(productSpecification, 2001)
                // Null data becomes an empty list, so this flow never holds null.
                couponsState.value = resp.data.orEmpty()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun claimCoupon(position: Int, couponAbleVo: CouponAbleVo, onResult: (BaseResp<Any>)->Unit) {
        viewModelScope.launch {
            try {
                val resp = YueMiaoNetwork.getService().receive(mutableMapOf<String, String>().apply {
                    put("cop", couponAbleVo.cop)
                    put("cp", couponAbleVo.cp)
                })
                // The local list changes only when the server accepts the claim. onResult still
                // receives the response either way, but it is not called when the request throws.
                if (resp.ok) {
                    // Only the entry at position is replaced, by a copy with status 2. If position
                    // is outside the list, no entry changes.
                    couponsState.value = couponsState.value.mapIndexed { index, couponAbleVo ->
                        when (index) {
                            position ->  couponAbleVo.copy(
                                status = 2,
                            )
                            else -> couponAbleVo
                        }
                    }.toList()
                }
                onResult(resp)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun getDepartmentDetail(physicaldepartment: String) {
        viewModelScope.launch {
            try {
                val resp = YueMiaoNetwork.getService().getDepartmentDetail(physicaldepartment)
                departmentState.value = resp.data
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 开始倒计时
     */
    fun startCountDownUntil(deadline: Long) {
        // The deadline is in epoch milliseconds, and the remaining time is truncated to whole
        // seconds. For example, 5,500 ms ahead gives 5, and a deadline already passed gives 0.
        val duration = ((deadline - System.currentTimeMillis()) / 1000).coerceAtLeast(0)
        startCountDown(duration)
    }

    /**
     * 开始倒计时
     */
    fun startCountDown(duration: Long) {
        // Cancelling first stops an earlier loop from interleaving its values with the new one.
        countDownJob?.cancel()
        countDownJob =
            viewModelScope.launch {
                // Emits duration + 1 values one second apart, e.g. 3, 2, 1, 0 for duration 3. The
                // job ends one second after 0 is emitted.
                for (i in duration downTo 0) {
                    countDownState.value = i
                    delay(1000)
                }
            }
    }

}
