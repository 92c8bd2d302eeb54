/*
 * Keeps one prebuilt composable lambda that draws the ic_clear icon with an empty content
 * description; composableLambdaInstance creates it once with a fixed key, so every caller shares
 * that single instance.
 */
package app.ui.search

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import com.fenlatec.yuemiao.R

internal object ComposableSingletonsHomeSearchFragment {
    @Suppress("UNCHECKED_CAST")
    val homeSearchLambda1: (Composer, Int) -> Unit = composableLambdaInstance(
        500442289,
        false,
        @Composable {
            Icon(
                painter = painterResource(id = R.drawable.ic_clear),
                contentDescription = "",
            )
        }
    ) as (Composer, Int) -> Unit
}
