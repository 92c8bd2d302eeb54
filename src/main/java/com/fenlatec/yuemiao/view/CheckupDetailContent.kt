/*
 * Returns a composable lambda instead of being one, so the popup can keep the content and draw it
 * later. The tags sit in a full-width Row with its own scroll state and 6 dp gaps, so a long list
 * scrolls sideways instead of wrapping.
 */
package com.fenlatec.yuemiao.view

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenlatec.yuemiao.network.bean.PhysicaldetailsVo

/**
 * Compose body of the checkup detail popup: the package's catalogue names (trackVo) as one
 * scrollable row of small tags.
 */
fun CheckupDetailContent(vo: PhysicaldetailsVo): @Composable () -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // An empty trackVo leaves the row blank.
        vo.trackVo.forEach {
            // The background is set before the padding, so the 6 × 2 dp padding falls inside the
            // grey rounded tag.
            Text(
                text = it.name,
                fontSize = 12.sp,
                color = Color(0xFF666666),
                modifier = Modifier
                    .background(Color(0xFFF5F5F5), RoundedCornerShape(4.dp))
                    .padding(horizontal = 6.dp, vertical = 2.dp)
            )
        }
    }
}
