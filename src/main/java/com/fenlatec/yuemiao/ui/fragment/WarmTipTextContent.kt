package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import common.appTypography as appTextStyles

/**
 * The warm tip shown in the [SubListFragment].
 *
 * @param fragment the [SubListFragment] whose selected index decides whether the tip is shown.
 */
class WarmTipTextContent(
    private val fragment: SubListFragment
) {
    @Composable
    operator fun invoke() = drawWarning()

    /**
     * Draws the tip text on a rounded background, only while the selected index is 2.
     */
    @Composable
    private fun drawWarning() {
        // Reading index.value here makes the tip appear and disappear as the selection moves onto
        // or off index 2.
        if (fragment.index.value == 2) {
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(top = 14.dp)
            ) {
                Text(
                    text = "温馨提示：门诊特惠两癌筛查预约单请切换至‘体检’查看",
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color(0xFFFFF7D6), RoundedCornerShape(8.dp))
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    fontSize = 12.sp,
                    lineHeight = 16.sp,
                    style = appTextStyles.regular
                )
            }
        }
    }
}
