/*
 * Supplies the lazy-list content for a vaccine survey screen as a function of LazyListScope, so an
 * instance can be passed wherever a LazyColumn content lambda is expected. It emits a header for
 * the survey detail, then one row per question paired by index with the answer list, then a submit
 * button. The button hands the same answer, fragment and scope to ValidateAnswersAction.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.SurveyAnswer
import com.fenlatec.yuemiao.network.bean.SurveyDetail
import kotlinx.coroutines.CoroutineScope
import app.checkup.ui.YueMiaoButton
import app.ui.fragment.QuestionItem

class SurveyLazyColumn(
    private val detail: SurveyDetail,
    private val answer: SurveyAnswer,
    private val fragment: VaccineSubSurveyFragment,
    private val scope: CoroutineScope,
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyColumn: LazyListScope) {
        // LazyColumn 内容：问卷标题 + 每道题的选项 + 提交按钮
        lazyColumn.item {
            with(SurveyDetailItem(detail)) { renderItem() }
        }

        // With no questions only the header and the button are emitted.
        if (detail.questions.isNotEmpty()) {
            val questions = detail.questions
            // Every question row reports a null content type, so all rows share one type for
            // reuse; answer.answers is read by the same index, so it must hold at least as many
            // entries as questions.
            lazyColumn.items(
                count = questions.size,
                contentType = { questions[it].let { null } },
                itemContent = { index ->
                    val question = questions[index]
                    val answerItem = answer.answers[index]
                    QuestionItem(
                        question,
                        fragment,
                        answerItem,
                        Modifier
                            .background(Color(0xFFF7F8F9))
                            .padding(horizontal = 16.dp)
                            .padding(top = 15.dp)
                    )
                }
            )
        }


        lazyColumn.item {
            //提交按钮
            Box(
                contentAlignment = Alignment.TopStart,
            ) {
                // The grey background is drawn before the 20dp top padding, so that gap shows grey
                // above the white card that holds the button.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color(0xfff7f8f9))
                        .padding(top = 20.dp)
                        .background(Color.White)
                        .padding(16.dp),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The label is "确定" (confirm) only when the vaccine detail's
                    // appointmentProcess is 2, otherwise "下一步" (next step).
                    YueMiaoButton(
                        onClick = ValidateAnswersAction(answer, fragment, scope),
                        text = if (fragment.homeViewModel.vaccineDetail().appointmentProcess == 2) "确定" else "下一步",
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(48.dp)
                    )
                }

                // A 0.5dp divider line, 20dp below the button card.
                Spacer(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp)
                        .height(0.5.dp)
                        .background(colorResource(id = R.color.color_eeeeee))
                )
            }
        }
    }
}
