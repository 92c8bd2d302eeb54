// Stand-in for g1.y, the shortened top-level Modifier.width(Dp) of androidx.compose.foundation.layout.SizeKt, as
// imported by real Compose code (import g1.y; Modifier.y(width)).
package g1

import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

fun Modifier.y(width: Dp): Modifier = width(width)
