/*
 * A composable that shows a clickable 退款详情 text when the checkup status matches entry 3 of
 * RefundStatusTable.getStatuses(), or matches entry 5 and has a refundSubmissionTime. Clicking the
 * text runs RefundNavigationAction with the given NavController.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.messages.RefundStatusTable
import app.messages.RegisterDetailTextStyles
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import h1.G
import q3.t_2

/**
 * Refund detail link shown in the price part of InspectionSubDetailFragment.
 */
internal class RefundPriceSection(
    private val vo: CheckUpSubscribeVo,
    private val navController: NavController
){
    @Composable
    fun renderRefundSection(){
        // 退款详情
        if (
            vo.status == RefundStatusTable.getStatuses()[3].d() ||
            vo.status == RefundStatusTable.getStatuses()[5].d() && vo.refundSubmissionTime != null
        ) {
            Text(
                text = "退款详情",
                modifier = Modifier
                    .G()
                    .clickable(onClick = RefundNavigationAction(navController)),
                color = colorResource(id = com.fenlatec.yuemiao.R.color.yellow_ffb35c),
                fontSize = 14.sp,
                overflow = t_2.a.b(),
                style = RegisterDetailTextStyles.getTypography().k()
            )
        }
    }
}
