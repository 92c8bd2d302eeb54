/*
 * Holds two reusable composable lambdas for the search field. One draws a light grey placeholder
 * title in the subtitle1 style, and the other draws the empty-search icon.
 */
package app.ui.search

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.ui.fragment.AppFonts

internal object SearchMidComposables {

    /**
     * The colour value is ARGB with a full alpha byte, so the text is drawn fully opaque.
     */
    val titleLambda: @Composable () -> Unit = {
        Text(
            text = "搜索您想要的内容",
            color = Color(0xFFC8CACC),
            style = AppFonts.typography.subtitle1
        )
    }

    /**
     * This uses the same drawable as HomeSearchComposables.iconLambda but is a separate lambda, so
     * editing one does not change the other.
     */
    val iconLambda: @Composable () -> Unit = {
        Icon(painter = painterResource(id = R.drawable.ic_search_empty), contentDescription = "")
    }

}
