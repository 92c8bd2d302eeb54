/*
 * Holds two shared composable lambdas, each created once through composableLambdaInstance with its
 * own fixed key: one draws the gray hint text for an empty search field, and the other draws the
 * ic_clear icon.
 */
package app.ui.search

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.ui.fragment.TextStyles
import com.fenlatec.yuemiao.R

internal object ComposableSingletonsSearchMidFragment {
    /**
     * Passing false for tracked fits a body that reads no changing state, and the cast gives
     * callers a plain (Composer, Int) function type.
     */
    @Suppress("UNCHECKED_CAST")
    val searchMidLambda1: (Composer, Int) -> Unit = composableLambdaInstance(
        -1207618548,
        false,
        @Composable {
            Text(
                "搜索您想要的内容",
                color = Color(0xFFC8CACC),
                style = TextStyles.hint()
            )
        }
    ) as (Composer, Int) -> Unit

    @Suppress("UNCHECKED_CAST")
    val searchMidLambda2: (Composer, Int) -> Unit = composableLambdaInstance(
        1731848333,
        false,
        @Composable {
            Icon(
                painter = painterResource(id = R.drawable.ic_clear),
                contentDescription = "",
            )
        }
    ) as (Composer, Int) -> Unit
}
