package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.DpSize
import com.fenlatec.yuemiao.R

/**
 * A check box drawn from icons: [disabledIconRes] when not [enabled], else [selectIconRes] when
 * [selected] and [unselectIconRes] when not. A tap calls [onClick] only while enabled.
 */
@Composable
fun IconCheckBox(
    selectIconRes: Int,
    disabledIconRes: Int,
    selected: Boolean,
    size: DpSize,
    enabled: Boolean = true,
    unselectIconRes: Int = R.drawable.ic_check_unselect,
    onClick: () -> Unit,
) {
    Image(
        painterResource(if (!enabled) disabledIconRes else if (selected) selectIconRes else unselectIconRes),
        null,
        Modifier.size(size).clickable(enabled = enabled, onClick = onClick)
    )
}
