/*
 * Holds composable lambdas for two lazy lists: a no-network row inflated from an XML layout
 * binding, a detail arrow icon, and a centred end-of-list footer. The first-list and second-list
 * entries have the same content. Each is kept as a single lambda instance in this object.
 */
package department

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.ActivityNetworkNullBinding

internal object ComposableSingletons {
  /**
   * Inflates ActivityNetworkNullBinding through view interop, so the XML no-network layout appears
   * as a row of the list.
   */
  val firstListNetworkNull: @Composable LazyItemScope.() -> Unit = {
    AndroidViewBinding(ActivityNetworkNullBinding::inflate)
  }

  /**
   * The String parameter is not used. Tint is Unspecified, so the icon keeps the drawable's own
   * colours, and the empty content description gives accessibility services no label.
   */
  val firstListArrowIcon: @Composable (String) -> Unit = {
    Icon(
      painter = painterResource(id = R.drawable.icon_go_detail),
      contentDescription = "",
      tint = Color.Unspecified
    )
  }

  /**
   * The text fills the row's width, so TextAlign.Center centres it across the row, with 24dp of
   * padding above and below.
   */
  val firstListEndText: @Composable LazyItemScope.() -> Unit = {
    Text(
      text = "- 已经到底了 -",
      modifier =
      Modifier.fillMaxWidth().padding(
          start = 0.dp,
          top = 24.dp,
          end = 0.dp,
          bottom = 24.dp,
      ),
      color = colorResource(id = R.color.hint_color),
      fontSize = 12.sp,
      textAlign = TextAlign.Center,
    )
  }

  /**
   * This duplicates firstListArrowIcon, so a change made to one entry is not carried over to the
   * other.
   */
  val secondListArrowIcon: @Composable (String) -> Unit = {
    Icon(
      painter = painterResource(id = R.drawable.icon_go_detail),
      contentDescription = "",
      tint = Color.Unspecified
    )
  }

  val secondListNetworkNull: @Composable LazyItemScope.() -> Unit = {
    AndroidViewBinding(ActivityNetworkNullBinding::inflate)
  }

  val secondListEndText: @Composable LazyItemScope.() -> Unit = {
    Text(
      text = "- 已经到底了 -",
      modifier = Modifier.fillMaxWidth().padding(
          start = 0.dp,
          top = 24.dp,
          end = 0.dp,
          bottom = 24.dp,
      ),
      color = colorResource(id = R.color.hint_color),
      fontSize = 12.sp,
      textAlign = TextAlign.Center,
    )
  }
}
