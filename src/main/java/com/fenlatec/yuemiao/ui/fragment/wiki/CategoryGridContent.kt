/*
 * Returns a LazyGridScope builder that lays out the encyclopaedia grid from top to bottom: one
 * full-width banner item, then, for each category in categoryVoList, a full-width title chip
 * followed by one grid cell per entry, and finally a full-width 16dp spacer. The banner's key is
 * adVoList.toString(), so a different ad list gives a new key.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import app.ui.wiki.WikiIndexUiState

import com.fenlatec.yuemiao.ui.fragment.typography

/**
 * Builds the content of the encyclopaedia grid: the banner at the top, then
 * for every category its title followed by its encyclopaedia entries.
 */
fun CategoryGridContent(
    uiState: WikiIndexUiState,
    fragment: WikiIndexFragment
): LazyGridScope.() -> Unit = {
    val encyclopaediaIndex = uiState.encyclopaediaIndex
    item(
        key = encyclopaediaIndex.adVoList.toString(),
        span = { GridItemSpan(this.maxLineSpan) }
    ) {
        // The span of maxLineSpan makes the banner fill a whole row, whatever the grid's column
        // count.
        WikiIndexBannerItem(fragment, encyclopaediaIndex)
    }
    uiState.encyclopaediaIndex.categoryVoList.forEach { item ->
        item(
            key = item.name,
            span = { GridItemSpan(this.maxLineSpan) },
        ) {
            // The coloured, 2dp-rounded background sits on the Row, so it wraps only the padded
            // title text rather than the whole row.
            Row(
                modifier = Modifier
                    .background(color = Color(0xffc5de2e), shape = RoundedCornerShape(2.dp))
            ) {
                Text(
                    text = item.name,
                    style = typography.subtitle2,
                    color = Color(0xffffffff),
                    modifier = Modifier.padding(start = 4.dp, top = 2.dp, end = 9.dp)
                )
            }
        }
        // Capturing the list once means the key lambda and GridItemContent index into the same
        // list that sized count.
        val itemList = item.encyclopaediaList
        // Keys join the category name and the entry name, for example "A" + "B" gives "AB". The
        // same entry name under two categories therefore still gets two different keys.
        items(
            count = itemList.size,
            key = { item.name + itemList[it].name },
            itemContent = GridItemContent(itemList, fragment)
        )
    }
    item(
        key = null,
        span = { GridItemSpan(this.maxLineSpan) }
    ) { Spacer(modifier = Modifier.height(16.dp)) }
}
