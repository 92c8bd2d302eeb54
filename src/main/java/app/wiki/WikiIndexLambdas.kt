/*
 * Holds a lazy-list item that adds 20dp of vertical space, kept as one shared lambda instance.
 */
package app.wiki

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object WikiIndexLambdas {

  val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(20.dp))
  }
}
