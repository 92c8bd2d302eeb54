/*
 * Renders a registration-conditions dialog card with a centered title, a body of requirement lines
 * built from the current LotteryDetail, a divider and a confirm label. Each requirement field is
 * fetched through readDetail(detailState) whenever the body text is built. The confirm label's
 * click handler is a ReturnDismissAction over stepState. It is remembered, so it is rebuilt only
 * when a different stepState is passed.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.LotteryDetail
import com.fenlatec.yuemiao.ui.fragment.fontFamily
import com.fenlatec.yuemiao.ui.fragment.typography

import app.lottery.click

@Composable
fun RegistrationConditionDialogContent(
  stepState: MutableState<Int>, detailState: MutableState<LotteryDetail>
) {
  // Only top padding is set here; the card's bottom gap comes from the confirm label's 16dp
  // vertical padding.
  Column(
    Modifier
      .width(311.dp)
      .background(Color.White, RoundedCornerShape(8.dp))
      .padding(top = 24.dp)
  ) {
    Column(
      Modifier
        .fillMaxWidth()
        .padding(horizontal = 0.dp)
    ) {
      Text(
        text = "报名条件",
        color = colorResource(id = R.color.black_447),
        modifier = Modifier
          .fillMaxWidth(),
        fontSize = 16.sp,
        fontFamily = fontFamily,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center
      )
      Spacer(Modifier.height(16.dp))
      // One requirement per line: sex, birthday range, region, ID card prefix
      Text(
        buildString {
          val infos = mutableListOf<String>()
          // The birthday line is built before the list but added to it second. It stays empty when
          // both bounds are blank, so the isNotEmpty check skips it. take(10) keeps at most the
          // first 10 characters of each bound.
          val birthday = buildString {
            val birthdayStart = readDetail(detailState).birthdayStart
            val birthdayEnd = readDetail(detailState).birthdayEnd
            // With both bounds the text is a range joined by 至. With only a start it ends in 之后,
            // and with only an end it ends in 之前.
            if (!birthdayStart.isBlank() && !birthdayEnd.isBlank()) {
              append("出生日期：${birthdayStart.take(10)}至${birthdayEnd.take(10)}")
            } else if (!birthdayStart.isBlank()) {
              append("出生日期：${birthdayStart.take(10)}之后")
            } else if (!birthdayEnd.isBlank()) {
              append("出生日期：${birthdayEnd.take(10)}之前")
            }
          }
          // A value of 0 adds no sex line, 1 yields 男性, and any other nonzero value yields 女性.
          if (readDetail(detailState).sexRequired != 0) {
            infos.add(
              "性别：${if (readDetail(detailState).sexRequired == 1) "男性" else "女性"}"
            )
          }
          if (birthday.isNotEmpty()) {
            infos.add(birthday)
          }
          if (readDetail(detailState).regionRequiredFullName.isNotEmpty()) {
            infos.add("地区：${readDetail(detailState).regionRequiredFullName}")
          }
          if (readDetail(detailState).idCardRequired.isNotEmpty()) {
            infos.add("证件号开头信息：${readDetail(detailState).idCardRequired}")
          }
          // Lines are joined with newlines, so with no requirement set the body text is empty
          // while its surrounding spacers remain.
          append(infos.joinToString("\n"))
        },
        color = colorResource(id = R.color.black_447),
        modifier = Modifier
          .fillMaxWidth()
          .padding(horizontal = 24.dp),
        fontSize = 14.sp,
        fontFamily = fontFamily,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Start,
        lineHeight = 22.sp
      )
      Spacer(Modifier.height(16.dp))
      Divider(
        Modifier.fillMaxWidth(), thickness = 0.5.dp, color = colorResource(
          id = R.color.button_hos
        )
      )
      // Keyed on stepState, the handler instance survives recompositions and is replaced only when
      // a different state object arrives.
      val onClick = remember(stepState) {
        return@remember ReturnDismissAction(stepState)
      }
      Text(
        text = "我知道了",
        modifier = Modifier
          .fillMaxWidth()
          .padding(vertical = 16.dp)
          .click(onClick = onClick),
        color = Color(0xFF0078F5),
        fontSize = 16.sp,
        textAlign = TextAlign.Center,
        style = typography.subtitle1
      )
    }
  }
}
