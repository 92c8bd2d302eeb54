package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.Composable
import theme.AppTheme

/**
 * Hosts the warm tip of the given [SubListFragment] inside the app theme.
 *
 * @param fragment The [SubListFragment] to display the warm tip for.
 */
class WarmTipContent(
    private val fragment: SubListFragment
) {
    @Composable
    operator fun invoke() = drawWarningHost()

    @Composable
    private fun drawWarningHost() {
        // AppTheme supplies the theme values to the tip text. Nothing is drawn unless the selected
        // index is 2.
        AppTheme {
            WarmTipTextContent(fragment)()
        }
    }
}
