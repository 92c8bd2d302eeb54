/*
 * Click handler that checks survey answers before moving on. It first writes uploaded file URLs
 * into the answer values, then requires every value to be non-empty. Valid answers either submit
 * the order and survey in the given scope, when the appointment process is 2, or navigate to the
 * order screen. Otherwise a toast says all questions are required.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.network.bean.SurveyAnswer
import com.tencent.cos.xml.model.CosXmlResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ValidateAnswersAction(
    private val answer: SurveyAnswer,
    private val fragment: VaccineSubSurveyFragment,
    private val scope: CoroutineScope
) : () -> Unit {

    override fun invoke() {
        // Answers with uploaded files take the comma-separated file URLs as their value
        answer.answers.filter { it.cosXmlResults.isNotEmpty() }.forEach { ans ->
            val urls = ans.cosXmlResults.map(CosXmlResult::accessUrl)
            ans.value = urls.joinToString(",")
        }

        // An empty answer list counts as valid, because all returns true when there are no
        // elements.
        val isAllValid = answer.answers.all { it.value.isNotEmpty() }

        if (isAllValid) {
            if (fragment.homeViewModel.vaccineDetail().appointmentProcess == 2) {
                scope.launch {
                    SubmitAnswerCoroutine(fragment, answer).invoke()
                }
            } else {
                val uFrom = fragment.args.uFrom
                fragment.findNavController().navigate(
                    VaccineSubSurveyDirections.Companion.toOrderFragment(0, uFrom)
                )
            }
        }

        if (!isAllValid) {
            ToastUtils2.show("所有题目都是必填")
        }
    }
}
