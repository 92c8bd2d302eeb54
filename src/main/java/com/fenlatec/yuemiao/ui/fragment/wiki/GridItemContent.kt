/*
 * Returns the itemContent lambda for a grid items(count) call. It receives a cell index and looks
 * up items[index], so the caller must size count from this same list. Each cell is a 56dp-tall,
 * 4dp-rounded card. Tapping it runs WikiIndexEntryNavigation with the entry and the fragment.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.Encyclopaedia
import com.fenlatec.yuemiao.ui.fragment.typography

/**
 * Renders one encyclopaedia entry of the category grid as a clickable card
 * with its title and an icon in the bottom end corner.
 */
fun GridItemContent(
    items: List<Encyclopaedia>,
    fragment: WikiIndexFragment
): @Composable LazyGridItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    Box(
        modifier = Modifier
            .background(color = Color(0xFFF7F8F9), shape = RoundedCornerShape(4.dp))
            .height(56.dp)
            .clickable(
                onClick = WikiIndexEntryNavigation(item, fragment)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The align modifier centres the title vertically at the start, overriding the Box's
        // TopStart default. With one line and an ellipsis, a long name cannot grow past the card's
        // 56dp height.
        Text(
            text = item.name,
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 16.dp),
            style = typography.subtitle1,
            fontSize = 14.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        // This is a decorative image with no content description, so accessibility services skip
        // it. It sits in a fixed 44×48dp box in the bottom-end corner. ContentScale.None draws the
        // drawable at its own size, anchored top-start in that box, and clips any part that does
        // not fit.
        AsyncImage(
            model = R.drawable.encyclopaedia_shadow,
            contentDescription = null,
            modifier = Modifier
                .size(44.dp, 48.dp)
                .align(Alignment.BottomEnd),
            alignment = Alignment.TopStart,
            contentScale = ContentScale.None
        )
    }
}
