/*
 * Draws the fragment's content section inside the AppSurface wrapper, from a single composable
 * call.
 */
package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.runtime.Composable
import theme.AppSurface

/**
 * 渲染科室内容
 */
private class DepartmentContentRenderer(
    private val fragment: DepartmentIndexFragment,
) {
    @Composable
    fun renderContent() {
        AppSurface {
            ContentSection(fragment)
        }
    }
}
