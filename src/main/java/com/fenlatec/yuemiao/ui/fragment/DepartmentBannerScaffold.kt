/*
 * Wraps the department banner in AppTheme, so its colours and styles come from the app theme.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.Composable
import theme.AppTheme

internal class DepartmentBannerScaffold(
    private val fragment: DepartmentIndexFragment,
) {

    @Composable
    fun renderScreen() {
        AppTheme {
            DepartmentBannerPager(
                fragment = fragment,
            ).renderImages()
        }
    }
}
