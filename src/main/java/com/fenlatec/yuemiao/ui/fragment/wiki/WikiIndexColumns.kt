/*
 * Draws the encyclopaedia index from a WikiIndexUiState: the bar's title follows the index type,
 * the left column lists the categories and the right column lists each category with its entries.
 * Both columns iterate the same categoryVoList, one item per category, so a position in one column
 * refers to the same category in the other. The caller holds the selection, both list states and
 * the follow flag; these composables only report taps through onFollow and onSelect. A tap on an
 * entry navigates to the detail page with the entry's id and name and the index type.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.navigation2.GlobalDirections
import app.ui.wiki.WikiIndexUiState
import com.fenlatec.yuemiao.R
import kotlinx.coroutines.CoroutineScope

// The three parts of the encyclopaedia index screen (WikiIndexFragment): a bar with back and the
// index title, the category list on the left and the categories' entries on the right.

@Composable
fun WikiIndexToolBar(context: Context, navController: NavController, view: ComposeView, uiState: WikiIndexUiState) {
    // A Box lets the back icon sit at the start and the title at the centre, each placed
    // independently of the other.
    Box(Modifier.fillMaxWidth().height(44.dp).background(colorResource(R.color.white))) {
        Icon(
            painterResource(R.drawable.ic_toolbar_back_gray_24), null,
            Modifier.align(Alignment.CenterStart).padding(start = 16.dp).size(24.dp).clickable { navController.popBackStack() }
        )
        // Types 2 and 3 have their own titles; any other value falls back to 疫苗百科.
        Text(
            when (uiState.encyclopaediaIndex.type) { 2 -> "检查解析"; 3 -> "疾病百科"; else -> "疫苗百科" },
            Modifier.align(Alignment.Center), fontSize = 16.sp
        )
    }
}

/** Categories; a tap asks the right column to follow (onFollow(true)) and selects the category. */
@Composable
fun RowScope.WikiIndexLeftColumn(
    uiState: WikiIndexUiState, selected: Int, listState: LazyListState, scope: CoroutineScope,
    onFollow: (Boolean) -> Unit, onSelect: (Int) -> Unit
) {
    // The weights 0.32 and 0.68 add up to the whole row width shared with the right column.
    LazyColumn(Modifier.fillMaxHeight().weight(0.32f).background(colorResource(R.color.white)), state = listState) {
        // A tap calls onFollow(true) first, then onSelect with this category's position.
        itemsIndexed(uiState.encyclopaediaIndex.categoryVoList) { index, category ->
            Text(
                category.name,
                Modifier.fillMaxWidth().clickable { onFollow(true); onSelect(index) }.padding(vertical = 14.dp, horizontal = 12.dp),
                color = colorResource(if (selected == index) R.color.color_1569D5 else R.color.color_2D333A),
                fontSize = 14.sp
            )
        }
    }
}

/** One item per category (its name, then its entries); an entry opens the encyclopaedia detail page. */
@Composable
fun RowScope.WikiIndexRightColumn(
    uiState: WikiIndexUiState, selected: Int, listState: LazyListState, padding: PaddingValues, view: ComposeView
) {
    // contentPadding insets the list's content while the list itself still fills the column.
    LazyColumn(Modifier.fillMaxHeight().weight(0.68f), state = listState, contentPadding = padding) {
        // There is one item per category, so the item index matches the left column's index for
        // the same category.
        itemsIndexed(uiState.encyclopaediaIndex.categoryVoList) { _, category ->
            Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                Text(category.name, Modifier.padding(vertical = 8.dp), fontSize = 15.sp, color = colorResource(R.color.color_2D333A))
                // Entries are laid out inside their category's item rather than as separate lazy
                // items, so each category scrolls as one block.
                category.encyclopaediaList.forEach { entry ->
                    Text(
                        entry.name,
                        Modifier.fillMaxWidth().clickable {
                            // The index type travels with the entry, so the detail page is opened
                            // for the same kind of index.
                            view.findNavController().navigate(
                                GlobalDirections.wikiDetailAction(id = entry.id, type = uiState.encyclopaediaIndex.type, name = entry.name)
                            )
                        }.padding(vertical = 10.dp),
                        fontSize = 14.sp
                    )
                }
            }
        }
    }
}
