package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A label-less check box drawn from two images (drawable ids or URLs): [checkedUrl] when [checked],
 * else [unCheckUrl]. A tap reports the wanted new state as onItemClick(this box's current image, !checked).
 */
@Composable
fun YueMiaoCheckBoxOnly(
    checkedUrl: Any,
    unCheckUrl: Any,
    checked: Boolean,
    modifier: Modifier = Modifier,
    onItemClick: (Any, Boolean) -> Unit = { _, _ -> },
) = app.ui.fragment.YueMiaoCheckBoxOnly(checkedUrl, unCheckUrl, checked, modifier = modifier) {
    onItemClick(if (checked) checkedUrl else unCheckUrl, !checked)
}
