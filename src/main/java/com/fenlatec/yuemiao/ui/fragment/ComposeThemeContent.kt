/*
 * Wraps the fragment's composable content in MdcTheme, so the Compose UI takes its colors and type
 * from the Material view theme.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.Composable
import com.google.android.material.composethemeadapter.MdcTheme

@Composable
fun ComposeThemeContent(fragment: DepartmentIndexFragment) {
    MdcTheme { fragment.DepartmentIndexContent() }
}
