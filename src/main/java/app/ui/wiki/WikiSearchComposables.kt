/*
 * Provides the hint text and the leading icon for the wiki search field as composable lambdas that
 * can be reused.
 */
package app.ui.wiki

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.ui.fragment.typography

object WikiSearchComposables {


    /**
     * Grey hint text in the theme's subtitle1 style.
     */
    val searchTitleLambda: @Composable () -> Unit = {
        Text(
            text = "搜索您想要的内容",
            color = Color(0xFFC8CACC),
            style = typography.subtitle1
        )
    }

    /**
     * By default, Icon tints the drawable with the current content color.
     */
    val searchIconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.self_icon_search_left),
            contentDescription = ""
        )
    }

}
