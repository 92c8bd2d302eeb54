package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.lottery.clickable
import coil.compose.AsyncImage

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
) {
    val image = if (checked) checkedUrl else unCheckUrl
    AsyncImage(
        model = image,
        contentDescription = null,
        modifier = modifier.size(20.dp).clickable { onItemClick(image, !checked) },
    )
}
