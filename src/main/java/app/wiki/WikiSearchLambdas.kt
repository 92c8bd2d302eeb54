/*
 * Holds the fixed pieces of the wiki search field as shared composable lambdas: the gray hint text
 * and the search icon.
 */
package app.wiki

import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.ui.fragment.textStyles
import com.fenlatec.yuemiao.R

object WikiSearchLambdas {
  val `lambda-1`: @Composable () -> Unit = {
    Text(text = "搜索您想要的内容",
      color = Color(0xFFC8CACC), style = textStyles.hint)
  }

  val `lambda-2`: @Composable () -> Unit = {
    Icon(painter = painterResource(R.drawable.icon_wiki_search), "")
  }
}
