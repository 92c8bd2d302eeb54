/*
 * Click handler that registers the selected contact for the fragment's lottery. Inside a coroutine
 * it checks the selection and the contact's ID card number, then calls lotteryRegister. On failure
 * it moves to a follow-up step by writing step. The caller's UI shares the Compose state in
 * selectedIndex, linkmen and step. A rejection that carries a LotteryDetail stores it in detail.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.Linkman
import com.fenlatec.yuemiao.network.bean.LotteryDetail
import com.fenlatec.yuemiao.network.bean.RegisterRequest
import com.fenlatec.yuemiao.ui.fragment.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RegisterClick(
    private val scope: CoroutineScope,
    private val fragment: LotteryDerailFragment,
    private val selectedIndex: MutableState<Int>,
    private val linkmen: State<List<Linkman>>,
    private val step: MutableState<Int>,
    private val sheetState: ModalBottomSheetState,
    private val detail: MutableState<LotteryDetail?>
) : (() -> Unit) {

    override fun invoke() {
        scope.launch {
            // An index of -1 means no contact is chosen, and a "please select a contact" toast is
            // shown.
            if (selectedIndex.value == -1) {
                ToastUtils.show("请选择联系人")
                return@launch
            }
            // The index is read against the list's current value, so it must point to an entry of
            // that list.
            val linkman = linkmen.value[selectedIndex.value]
            val idCardNo = linkman.idCardNo
            // A contact with a null or empty ID card number is not submitted; step 1 is set
            // instead.
            if (idCardNo == null || idCardNo.isEmpty()) {
                step.value = 1
                return@launch
            }
            val rsp = App.activityRepository().lotteryRegister(
                RegisterRequest(
                    fragment.lotteryDetail.id,
                    fragment.lotteryDetail.departmentVaccineId,
                    linkman.id
                )
            )
            // On success the sheet is hidden before the fragment reloads its detail, then a
            // success toast is shown.
            if (rsp.ok) {
                sheetState.hide()
                fragment.loadDetail()
                ToastUtils.show("报名成功")
            } else {
                // Code "100001" sets step 3, returned data sets step 2, and any other failure only
                // shows the server message.
                if (rsp.code == "100001") {
                    step.value = 3
                } else if (rsp.data != null) {
                    detail.value = rsp.data
                    step.value = 2
                } else {
                    ToastUtils.show(rsp.msg)
                }
            }

        }
    }

}
