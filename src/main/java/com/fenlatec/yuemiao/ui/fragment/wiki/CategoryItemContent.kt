package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import app.ui.wiki.WikiIndexUiState

import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CategoryVo

import kotlinx.coroutines.CoroutineScope

/**
 * Renders a single category item of the category list. Handles selection state
 * with visual feedback (color, background) and triggers scroll-to-category
 * navigation when clicked. Uses the CategorySelectAction for click handling.
 */
fun CategoryItemContent(
    category: CategoryVo,
    selectedIndex: MutableState<Int>,
    index: Int,
    uiState: WikiIndexUiState,
    anchorIndex: MutableState<Int>,
    coroutineScope: CoroutineScope,
    listState: LazyListState
): @Composable LazyItemScope.() -> Unit = {
    val name = category.name
    val isSelected = selectedIndex.value == index

    Text(
        text = name,
        color = colorResource(id = if (isSelected) R.color.color_1569D5 else R.color.color_2D333A),
        textAlign = TextAlign.Center,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                onClick = CategorySelectAction(
                    selectedIndex,
                    index,
                    uiState,
                    category,
                    anchorIndex,
                    coroutineScope,
                    listState
                )
            )
            .background(color = colorResource(id = if (isSelected) R.color.color_F8F8F8 else R.color.color_FCFCFC))
            .padding(vertical = 17.dp),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
