/*
 * Draws a tab's label, larger and bold when selected and normal otherwise, followed by either an
 * indicator image or filler space.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.fenlatec.yuemiao.R

class TabLabel(
    private val selected: Boolean,
    private val label: String,
) {

    @Composable
    fun buildTabLabel() {
        val color = if (selected) {
            colorResource(R.color.lottery_text_secondary)
        } else {
            colorResource(R.color.lottery_text_secondary)
        }
        val fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
        val fontSize = if (selected) 20.sp else 16.sp
        // The two padding modifiers put 12dp on each side and 16dp above the text.
        Text(
            text = label,
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .padding(top = 16.dp),
            color = color,
            fontSize = fontSize,
            fontWeight = fontWeight
        )
        // The selected tab shows an indicator image below its label.
        if (selected) {
            // Below the text, a selected tab adds 6 + 6 + 16 = 28dp and an unselected tab adds
            // 29dp. Tab heights therefore differ by 1dp, on top of the 20sp versus 16sp text.
            Spacer(modifier = Modifier.height(6.dp))
            AsyncImage(
                model = R.drawable.tab_indicator,
                contentDescription = "",
                modifier = Modifier.size(24.dp, 6.dp)
            )
            Spacer(modifier = Modifier.height(16.dp))
        } else {
            // This space takes the place of the indicator block, so unselected tabs use nearly the
            // same vertical room.
            Spacer(modifier = Modifier.height(29.dp))
        }
    }
}
