/*
 * Click handler that registers the selected contact for the lottery inside a coroutine, then picks
 * the next sheet step or toast from the server result.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.fenlatec.yuemiao.network.bean.Linkman
import com.fenlatec.yuemiao.network.bean.LotteryDetail
import com.fenlatec.yuemiao.network.bean.RegisterRequest
import com.fenlatec.yuemiao.ui.fragment.showToast
import app.network.YueMiaoNetwork
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SignUpAction(
    private val coroutineScope: CoroutineScope,
    private val lotteryDerailFragment: LotteryDerailFragment,
    private val currentLinkman: MutableState<Int>,
    private val linkmen: State<List<Linkman>>,
    private val currentStep: MutableState<Int>,
    private val sheetState: ModalBottomSheetState,
    private val lotteryDetail: MutableState<LotteryDetail>

) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            // A value of -1 means no contact is chosen, and returning here also avoids indexing
            // the list with -1.
            if (currentLinkman.value == -1) {
                showToast("请选择联系人")
                return@launch
            }
            val item = linkmen.value[currentLinkman.value]
            // A contact with no ID card number goes to step 1 instead of being registered.
            if (item.idCardNo.isNullOrEmpty()) {
                currentStep.value = 1
                return@launch
            }
            // The ids come from the fragment's lotteryDetail, not from the lotteryDetail state
            // passed in.
            val result = YueMiaoNetwork.getService().lotteryRegister(
                RegisterRequest(
                    lotteryDerailFragment.lotteryDetail.id,
                    lotteryDerailFragment.lotteryDetail.departmentVaccineId,
                    item.id
                )
            )
            if (result.ok) {
                sheetState.hide()
                lotteryDerailFragment.loadDetail()
                showToast("报名成功")
            } else {
                // Code "100001" goes to step 3. Any other failure that returns data stores it and
                // shows step 2, and only a failure with no data toasts the server message.
                if (result.code == "100001") {
                    currentStep.value = 3
                } else {
                    if (result.data != null) {
                        lotteryDetail.value = result.data
                        currentStep.value = 2
                    } else {
                        showToast(result.msg)
                    }
                }

            }
        }
    }
}
