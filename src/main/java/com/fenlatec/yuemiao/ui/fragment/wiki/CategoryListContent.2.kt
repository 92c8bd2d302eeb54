/*
 * Builds the wiki index's category list inside a lazy column. The class is itself a function of
 * LazyListScope, so an instance can be passed wherever such a content lambda is expected, and
 * calling it adds one row per entry of categoryVoListAll. Entries flagged as anchor points are
 * drawn as section headers, with a small colour bar and semi-bold text, while other entries open a
 * wiki detail screen when tapped. The caller owns selectedIndex, and because every row reads it
 * during composition, changing its value recomposes the rows to move the highlight.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import app.navigation2.GlobalDirections
import app.ui.wiki.WikiIndexUiState
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.Encyclopaedia
import com.fenlatec.yuemiao.ui.fragment.AppFonts

/**
 * The fragment supplies both the nav controller and the navigation arguments. selectedIndex is
 * compared against each entry's position in the full list.
 */
class CategoryListContent(
    private val uiState: WikiIndexUiState,
    private val fragment: WikiIndexFragment,
    private val selectedIndex: MutableState<Int>
) : (LazyListScope) -> Unit {
    /**
     * Add category content
     */
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.addCategoryItems()
    }

    /**
     * Each entry becomes its own lazy item, so rows are composed only as they scroll into view.
     */
    private fun LazyListScope.addCategoryItems() {
        // index counts header and child entries alike, so selectedIndex must use the same
        // numbering. For example, with a header at 0 and children at 1 and 2, a value of 2
        // highlights the second child.
        uiState.encyclopaediaIndex.categoryVoListAll.forEachIndexed { index, encyclopaedia ->
            item {
                // The padding comes before clickable and background, so the tap area and the white
                // fill cover only the area inside the 20dp horizontal inset.
                Row(
                    modifier = Modifier
                        .padding(vertical = 0.dp, horizontal = 20.dp)
                        .clickable {
                            // Anchor entries are section headers and do not open a detail page
                            if (!encyclopaedia.anchorPoint) {
                                // The detail screen receives the entry's id and name, plus the
                                // fragment's own type argument as indexId.
                                fragment.findNavController().navigate(
                                    GlobalDirections.wikiDetailAction(
                                        identifier = encyclopaedia.id,
                                        indexId = fragment.navArgs.type,
                                        title = encyclopaedia.name
                                    )
                                )
                            }
                        }
                        .background(colorResource(id = R.color.white)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Only header rows get the 4×12dp bar, and its colour follows the selection in
                    // the same way as the text colour.
                    if (encyclopaedia.anchorPoint) {
                        Spacer(
                            modifier = Modifier
                                .background(
                                    color = if (selectedIndex.value == index) colorResource(id = R.color.primary_500) else colorResource(
                                        R.color.grey_scale_500
                                    ),
                                    RoundedCornerShape(3.dp)
                                )
                                .size(4.dp, 12.dp)
                                .align(Alignment.CenterVertically)
                        )
                        // This adds a fixed 8dp gap after the bar. Non-header rows have neither
                        // the bar nor the gap, so their text starts at the padded edge.
                        Spacer(
                            modifier = Modifier.size(
                                width = 8.dp,
                                height = 8.dp
                            )
                        )
                    }
                    // The text fills the rest of the row's width. Its colour marks the selection,
                    // and its weight marks a header.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 17.dp, horizontal = 0.dp),
                        text = encyclopaedia.name,
                        color = if (selectedIndex.value == index)
                            colorResource(id = R.color.primary_500)
                        else
                            colorResource(id = R.color.grey_scale_500),
                        fontWeight = if (encyclopaedia.anchorPoint) FontWeight.SemiBold else FontWeight.Normal,
                        textAlign = TextAlign.Left,
                        overflow = TextOverflow.Ellipsis,
                        style = AppFonts.typography.subtitle1
                    )
                }
            }
        }
    }
}
