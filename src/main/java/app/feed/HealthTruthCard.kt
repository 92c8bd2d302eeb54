/*
 * Renders a home-feed quiz card for one health question: a header with the participant count, the
 * question text, then either a two-sided true/false bar or a grid of answer chips, an optional
 * analysis link and an optional catalog card. HomeHealthTruthCard holds the multi-select state and
 * picks the section from healthTruth.type and answerList size. Every section reads the same
 * HealthTruthVo and reports picks through onSubmit as the question plus a list of answer ids.
 * While answerStatus is 2 the sections take input; otherwise they show per-answer percentages and
 * correct or wrong marks from chooseAnswerList.
 */
package app.feed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.HealthTruthVo

/**
 * Builds the "N% of people chose" caption and, when isChosen, appends "(your choice)" in blue;
 * e.g. (40, true) gives "40%的人选择(你的选择)" with only the bracketed tail coloured.
 */
fun percentLabel(percent: Int, isChosen: Boolean) = buildAnnotatedString {
  append("$percent%的人选择")
  if (isChosen) {
    withStyle(SpanStyle(color = Color(0xFF0078F5))) {
      append("(你的选择)")
    }
  }
}

/**
 * Keeps a result bar's share between 0.15 and 0.85 so neither side vanishes or fills the row; e.g.
 * 0.05 becomes 0.15 and 0.97 becomes 0.85.
 */
private fun clampFraction(value: Float) = value.coerceIn(0.15f, 0.85f)

@Composable
fun HomeHealthTruthCard(
  healthTruth: HealthTruthVo,
  onSubmit: (HealthTruthVo, List<Int>) -> Unit,
  onDetailClick: () -> Unit,
  onCatalogCardClick: () -> Unit,
  onCatalogWantClick: () -> Unit,
  onCatalogReserveClick: () -> Unit,
) {
  // Keyed on id and answerStatus, so the selection is rebuilt from userChooseAnswers, with nulls
  // dropped, when the card shows another question or its status changes. Between those, chip taps
  // mutate this snapshot state list, which recomposes the chips.
  val selectedAnswers = remember(healthTruth.id, healthTruth.answerStatus) {
    mutableStateListOf<Int>().apply {
      addAll(healthTruth.userChooseAnswers.filterNotNull())
    }
  }
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .background(Color.White)
  ) {
    // Decorative image pinned to the top-end corner; as the Box's first child it is drawn beneath
    // the column that follows.
    Image(
      painter = painterResource(R.drawable.ic_health_up_1),
      contentDescription = null,
      contentScale = ContentScale.Fit,
      modifier = Modifier
        .align(Alignment.TopEnd)
        .padding(end = 12.dp)
        .size(89.dp, 74.dp)
    )
    Column(modifier = Modifier.fillMaxWidth()) {
      Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
          .fillMaxWidth()
          .padding(top = 24.dp)
      ) {
        Image(
          painter = painterResource(id = R.drawable.ic_health_dark),
          contentDescription = null,
          modifier = Modifier
            .padding(start = 12.dp)
            .size(85.dp, 17.dp)
        )
        // Participant count sits right after the header image with no spacing of its own.
        Text(
          text = "·${healthTruth.answerNum}人参与",
          fontSize = 12.sp,
          color = Color(0xFF007DFF)
        )
      }
      // Type 1 questions get a blue "[多选]" (multi-select) prefix ahead of the question text.
      val annotated = buildAnnotatedString {
        if (healthTruth.type == 1) {
          withStyle(SpanStyle(color = Color(0xFF0078F5))) {
            append("[多选]")
          }
        }
        append(healthTruth.question)
      }
      Text(
        text = annotated,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        color = Color(0xFF1A2129),
        lineHeight = 25.sp,
        modifier = Modifier.padding(
          start = 12.dp,
          top = 4.dp,
          end = 12.dp
        )
      )
      Spacer(modifier = Modifier.height(12.dp))
      // The true/false layout reads answerList[0] and [1] directly, so it is used only for type 2
      // with at least two answers. Every other case, including type 2 with fewer answers, falls
      // back to the chip grid.
      if (healthTruth.type == 2 && healthTruth.answerList.size >= 2) {
        showTrueFalseSection(healthTruth, onSubmit)
      } else {
        showChoiceSection(healthTruth, selectedAnswers, onSubmit)
      }
      // answerStatus 2 means the question is still open for answering
      if (healthTruth.answerStatus != 2) {
        // Type 2 gets no gap before the analysis link; other types get 16dp.
        Spacer(modifier = Modifier.height(if (healthTruth.type == 2) 0.dp else 16.dp))
        showDetailEntry(onDetailClick)
      }
      // The catalog card appears only when catalogInfo is non-null, and its three click callbacks
      // are passed straight through.
      healthTruth.catalogInfo?.let { catalogInfo ->
        Spacer(modifier = Modifier.height(16.dp))
        Box(modifier = Modifier.padding(horizontal = 12.dp)) {
          FeedCatalogCard(
            catalogInfo = catalogInfo,
            onCardClick = onCatalogCardClick,
            onWantClick = onCatalogWantClick,
            onReserveClick = onCatalogReserveClick
          )
        }
      }
      Spacer(modifier = Modifier.height(16.dp))
    }
  }
}

@Composable
private fun showChoiceSection(
  healthTruth: HealthTruthVo,
  selectedAnswers: MutableList<Int>,
  onSubmit: (HealthTruthVo, List<Int>) -> Unit,
) {
  // Lays the answers out two per row; e.g. three answers give rows [a, b] and [c].
  val rows = healthTruth.answerList.chunked(2)
  Column(modifier = Modifier.fillMaxWidth()) {
    rows.forEachIndexed { rowIndex, row ->
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(14.dp),
        verticalAlignment = Alignment.Top,
      ) {
        // Each chip gets weight 1, so two chips split the row evenly after the 14dp gap.
        row.forEach { answer ->
          showChoiceAnswerItem(
            modifier = Modifier.weight(1f),
            answer = answer,
            isAnswering = healthTruth.answerStatus != 2,
            isMultiple = healthTruth.type == 1,
            isSelected = answer.id in selectedAnswers,
            isChosen = answer.id in healthTruth.chooseAnswerList
          ) {
            // Taps act only while answerStatus is 2. Type 0 submits the tapped id at once; any
            // other type toggles the id in selectedAnswers, the state list owned by the caller.
            if (healthTruth.answerStatus == 2) {
              if (healthTruth.type == 0) {
                onSubmit(healthTruth, listOf(answer.id))
              } else {
                if (answer.id in selectedAnswers) {
                  selectedAnswers.remove(answer.id)
                } else {
                  selectedAnswers.add(answer.id)
                }
              }
            }
          }
        }
        // A lone last chip gets a weighted spacer beside it, so it keeps half the width instead of
        // stretching across the row.
        if (row.size == 1) {
          Spacer(modifier = Modifier.weight(1f))
        }
      }
      // Rows are separated by 16dp, with no gap after the last one.
      if (rowIndex != rows.lastIndex) {
        Spacer(modifier = Modifier.height(16.dp))
      }
    }
    // The submit button shows only for an open type 1 question. It sends a toList snapshot of the
    // current selection, which is an empty list if nothing is selected.
    if (healthTruth.answerStatus == 2 && healthTruth.type == 1) {
      Spacer(modifier = Modifier.height(16.dp))
      Text(
        text = "提交",
        fontSize = 14.sp,
        color = Color(0xFF0078F5),
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
        modifier = Modifier
          .fillMaxWidth()
          .padding(horizontal = 12.dp)
          .border(0.5.dp, Color(0xFF0078F5), RoundedCornerShape(50))
          .noRippleClickable { onSubmit(healthTruth, selectedAnswers.toList()) }
          .padding(vertical = 10.dp)
      )
    }
  }
}

@Composable
private fun showChoiceAnswerItem(
  modifier: Modifier = Modifier,
  answer: HealthTruthVo.Answer,
  isAnswering: Boolean,
  isMultiple: Boolean,
  isSelected: Boolean,
  isChosen: Boolean,
  onClick: () -> Unit,
) {
  // isAnswering here is true when answerStatus is not 2 and switches the chip into result mode. In
  // that mode the correct answer always gets the check icon and a chosen wrong answer gets the
  // star; an unchosen wrong answer gets no icon.
  val isRight = isAnswering && answer.isCorrect
  val isWrong = isAnswering && !answer.isCorrect && isChosen
  // Traced cases: in result mode, a chosen correct answer is light blue, a chosen wrong answer is
  // light red, and unchosen answers are grey. Outside result mode, a selected chip is light blue
  // and the rest are grey.
  val background = when {
    isAnswering && isChosen -> if (answer.isCorrect) Color(0xFFE6F2FF) else Color(0xFFFEEDEA)
    isAnswering -> Color(0xFFF4F5F7)
    isSelected -> Color(0xFFE6F2FF)
    else -> Color(0xFFF4F5F7)
  }
  // The 38:9 aspect ratio ties chip height to the width given by the parent's weight.
  Box(
    modifier = modifier
      .aspectRatio(38f / 9f)
      .background(background, RoundedCornerShape(20.dp))
      .noRippleClickable(onClick = onClick)
  ) {
    Column(
      modifier = Modifier
        .align(Alignment.Center)
        .height(36.dp),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // In result mode every incorrect answer's text turns red, whether or not the user chose it;
      // labels are cut to one line.
      Text(
        text = answer.answer,
        fontSize = 13.sp,
        fontWeight = FontWeight.Bold,
        color = if (isAnswering && !answer.isCorrect) Color(0xFFF54531) else Color(0xFF1A2129),
        textAlign = TextAlign.Center,
        maxLines = 1
      )
      // The percentage caption shows only in result mode. It is plain text, not percentLabel, so
      // it carries no "your choice" tag.
      if (isAnswering) {
        Text(
          text = "${answer.percent}%的人选择",
          fontSize = 9.sp,
          color = Color(0xFF898C8F),
          textAlign = TextAlign.Center
        )
      }
    }
    if (isRight || isWrong) {
      Image(
        painter = painterResource(if (isRight) R.drawable.ic_health_correct else R.drawable.ic_health_star),
        contentDescription = null,
        modifier = Modifier
          .align(Alignment.CenterEnd)
          .padding(end = 12.dp)
          .size(16.dp)
      )
    }
  }
}

@Composable
private fun showDetailEntry(onClick: () -> Unit) {
  // The click target spans the full row width, not only the centred label and icon.
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .noRippleClickable(onClick = onClick),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Center
  ) {
    Text(
      text = "查看解析",
      fontSize = 12.sp,
      color = Color(0xFF0078F5),
      fontWeight = FontWeight.Medium
    )
    Spacer(modifier = Modifier.width(2.dp))
    Image(
      painter = painterResource(id = R.drawable.ic_health_eye),
      contentDescription = null,
      modifier = Modifier
        .size(14.dp)
        .alpha(0.95f),
      contentScale = ContentScale.Fit
    )
  }
}

@Composable
private fun showTrueFalseSection(
  healthTruth: HealthTruthVo,
  onSubmit: (HealthTruthVo, List<Int>) -> Unit,
) {
  // Safe indexing depends on the caller's answerList size check.
  val leftAnswer = healthTruth.answerList[0]
  val rightAnswer = healthTruth.answerList[1]
  val isAnswering = healthTruth.answerStatus == 2
  Column(
    modifier = Modifier
      .fillMaxWidth()
      .padding(horizontal = 12.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // While open, both halves get equal weight, and a tap on either side submits that side's
    // single id at once. The divider image sits between them.
    if (isAnswering) {
      Box(
        modifier = Modifier
          .fillMaxWidth()
          .height(40.dp)
      ) {
        Row(
          modifier = Modifier.fillMaxWidth(),
          verticalAlignment = Alignment.Top,
          horizontalArrangement = Arrangement.Start
        ) {
          Box(
            modifier = Modifier
              .weight(1f)
              .fillMaxWidth()
              .height(40.dp)
              .background(Color(0xFF0078F5), RoundedCornerShape(topStart = 20.dp, bottomStart = 20.dp))
              .noRippleClickable { onSubmit(healthTruth, listOf(leftAnswer.id)) },
            contentAlignment = Alignment.CenterStart
          ) {
            Text(
              text = leftAnswer.answer,
              fontSize = 14.sp,
              color = Color.White,
              modifier = Modifier.padding(start = 28.dp)
            )
          }
          Image(
            painter = painterResource(R.drawable.ic_health_true_false),
            contentDescription = null,
            modifier = Modifier.size(35.dp, 40.dp)
          )
          Box(
            modifier = Modifier
              .weight(1f)
              .fillMaxWidth()
              .height(40.dp)
              .background(Color(0xFFFF7E29), RoundedCornerShape(topEnd = 20.dp, bottomEnd = 20.dp))
              .noRippleClickable { onSubmit(healthTruth, listOf(rightAnswer.id)) },
            contentAlignment = Alignment.CenterEnd
          ) {
            Text(
              text = rightAnswer.answer,
              fontSize = 14.sp,
              color = Color.White,
              modifier = Modifier.padding(end = 28.dp)
            )
          }
        }
      }
    } else {
      // Bar widths follow only the left answer's percent, and the right bar takes the complement,
      // so the weights always sum to 1 whatever rightAnswer.percent holds. E.g. a left percent of
      // 92 gives weights 0.85 and 0.15.
      val leftPercent = clampFraction(leftAnswer.percent / 100f)
      val rightPercent = 1f - leftPercent
      // These flags come from chooseAnswerList and only drive the "(your choice)" tag in the
      // captions below.
      val leftSelected = leftAnswer.id in healthTruth.chooseAnswerList
      val rightSelected = rightAnswer.id in healthTruth.chooseAnswerList
      // Both icons are decided by leftAnswer.correct alone: if it is 1, the left side gets the
      // check and the right side the star; otherwise it is the reverse.
      val leftIcon = if (leftAnswer.correct == 1) R.drawable.ic_health_correct else R.drawable.ic_health_star
      val rightIcon = if (leftAnswer.correct == 1) R.drawable.ic_health_star else R.drawable.ic_health_correct
      // Box stacks its children, so the label row below is drawn over the coloured bars.
      Box(
        modifier = Modifier
          .fillMaxWidth()
          .height(40.dp)
      ) {
        Row(
          modifier = Modifier.fillMaxWidth(),
          verticalAlignment = Alignment.Top,
          horizontalArrangement = Arrangement.Start
        ) {
          Box(
            modifier = Modifier
              .weight(leftPercent)
              .height(40.dp)
              .background(Color(0xFF0078F5), RoundedCornerShape(topStart = 20.dp, bottomStart = 20.dp))
          )
          Image(
            painter = painterResource(R.drawable.ic_health_true_false),
            contentDescription = null,
            modifier = Modifier.size(35.dp, 40.dp)
          )
          Box(
            modifier = Modifier
              .weight(rightPercent)
              .height(40.dp)
              .background(Color(0xFFFF7E29), RoundedCornerShape(topEnd = 20.dp, bottomEnd = 20.dp))
          )
        }
        // answer labels drawn over the result bars
        Row(
          modifier = Modifier
            .fillMaxWidth()
            .height(40.dp),
          verticalAlignment = Alignment.CenterVertically,
          horizontalArrangement = Arrangement.Start
        ) {
          // Each label takes half the row, so the labels sit at fixed edges rather than following
          // the bar widths.
          Text(
            text = leftAnswer.answer,
            fontSize = 14.sp,
            color = Color.White,
            modifier = Modifier
              .weight(1f)
              .padding(start = 28.dp)
          )
          Text(
            text = rightAnswer.answer,
            fontSize = 14.sp,
            color = Color.White,
            textAlign = TextAlign.End,
            modifier = Modifier
              .weight(1f)
              .padding(end = 28.dp)
          )
        }
      }
      Spacer(modifier = Modifier.height(12.dp))
      Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier.fillMaxWidth()
      ) {
        Row(
          verticalAlignment = Alignment.CenterVertically,
          horizontalArrangement = Arrangement.Start,
          modifier = Modifier.weight(1f)
        ) {
          Image(
            painter = painterResource(leftIcon),
            contentDescription = null,
            modifier = Modifier.size(20.dp)
          )
          Spacer(modifier = Modifier.width(8.dp))
          // Captions use the raw percent, not the clamped share, so a 92% caption can sit beside a
          // bar drawn at 85%.
          Text(
            text = percentLabel(leftAnswer.percent, leftSelected),
            fontSize = 12.sp,
            color = Color(0xFF898C8F),
            fontWeight = FontWeight.Medium
          )
        }
        Row(
          verticalAlignment = Alignment.CenterVertically,
          horizontalArrangement = Arrangement.End,
          modifier = Modifier.weight(1f)
        ) {
          Text(
            text = percentLabel(rightAnswer.percent, rightSelected),
            fontSize = 12.sp,
            color = Color(0xFF898C8F),
            fontWeight = FontWeight.Medium
          )
          Spacer(modifier = Modifier.width(8.dp))
          // The right side mirrors the left, with the caption first and the icon at the end.
          Image(
            painter = painterResource(rightIcon),
            contentDescription = null,
            modifier = Modifier.size(20.dp)
          )
        }
      }
    }
  }
}
