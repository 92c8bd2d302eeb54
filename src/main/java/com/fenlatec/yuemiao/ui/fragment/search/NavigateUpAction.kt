/*
 * Zero-argument callback that looks up the navigation controller owning the given ComposeView and
 * calls navigateUp on it when invoked.
 */
package com.fenlatec.yuemiao.ui.fragment.search

import androidx.compose.ui.platform.ComposeView
import kotlin.jvm.internal.Lambda
import on.a_2
import androidx.navigation.Navigation

class NavigateUpAction(private val view: ComposeView) : Lambda<Unit>(0), a_2<Unit> {
    override fun invoke() {
        navigateUp()
    }

    private fun navigateUp() {
        Navigation.findNavController(view).navigateUp()
    }
}
