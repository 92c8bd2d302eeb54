/*
 * Handles the register action: it checks the chosen contact, sends a registration request and
 * routes the reply into UI state, all inside one coroutine on the supplied scope. Results are
 * reported either by a toast or by writing 1, 2 or 3 into idCardStep. In the 2 case, detail is
 * also replaced with the data the server returned.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.Linkman
import com.fenlatec.yuemiao.network.bean.LotteryDetail
import com.fenlatec.yuemiao.network.bean.RegisterRequest
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import kotlinx.coroutines.launch
import r1.x0_2

class RegisterLotteryAction(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val fragment: LotteryDerailFragment,
    private val selectedLinkman: MutableState<Int>,
    private val linkmans: State<List<Linkman>>,
    private val idCardStep: MutableState<Int>,
    private val repository: x0_2,
    private val detail: MutableState<LotteryDetail>
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // A value of -1 means no contact is selected, and this check stops the list lookup
            // below from using -1 as an index.
            if (LotteryDerailStepStates.readIndex(selectedLinkman) == -1) {
                showCustomToast("请选择联系人")
                return@launch
            }

            val selectedMan = LotteryDerailStates.readLinkmans(linkmans)[LotteryDerailStepStates.readIndex(selectedLinkman)]

            // A contact with a null or empty ID card number cannot register. Step 1 is written and
            // no request is sent.
            if (selectedMan.idCardNo.isNullOrEmpty()) {
                LotteryDerailStepStates.writeStep(idCardStep, 1)
                return@launch
            }

            // The request carries the lottery id, the department vaccine id and the chosen
            // contact's id. The first two are read from fragment.lotteryDetail at the moment the
            // action runs.
            val resp = App.yueMiaoService.lotteryRegister(
                RegisterRequest(
                    fragment.lotteryDetail.id,
                    fragment.lotteryDetail.departmentVaccineId,
                    selectedMan.id
                )
            )

            if (resp.ok) {
                // On success, repository.i() runs first, then the fragment reloads its detail, and
                // the success toast comes last.
                repository.i()

                fragment.loadDetail()

                showCustomToast("报名成功")
            } else {
                // Code 100001 always leads to step 3, even when the response also carries data.
                if (resp.code == "100001") {
                    LotteryDerailStepStates.writeStep(idCardStep, 3)
                } else {
                    // For any other failure, returned data replaces detail and moves to step 2.
                    // Without data, only the server's msg is shown.
                    if (resp.data != null) {
                        LotteryDerailStepStates.writeDetail(detail, resp.data)
                        LotteryDerailStepStates.writeStep(idCardStep, 2)
                    } else {
                        showCustomToast(resp.msg)
                    }
                }
            }
        }
    }
}
