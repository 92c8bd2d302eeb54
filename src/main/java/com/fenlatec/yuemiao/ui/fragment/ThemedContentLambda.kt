/*
 * Composable that renders ThemedContentBody for the fragment inside MdcTheme, bridging the
 * view-based Material theme into Compose.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.Composable
import com.google.android.material.composethemeadapter.MdcTheme

internal class ThemedContentLambda(private val fragment: DepartmentIndexFragment) {
    @Composable
    operator fun invoke() {
        MdcTheme {
            ThemedContentBody(fragment)
        }
    }
}
