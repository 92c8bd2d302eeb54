/*
 * Holds a reusable composable lambda that draws the empty-search drawable as an icon with an empty
 * content description.
 */
package app.ui.search

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.fenlatec.yuemiao.R

internal object HomeSearchComposables {

    val iconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_search_empty),
            contentDescription = ""
        )
    }
}
