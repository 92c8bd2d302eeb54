/*
 * Exposes the home bottom navigation padding as a Dp read from a dimension resource.
 */
package app.feed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import com.fenlatec.yuemiao.R

val HomeBottomNavigationPadding: Dp
    @Composable get() = dimensionResource(R.dimen.dp_55)
