package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

/** The checkup-center screen's content, drawn by CheckupCenterContent. */
@Composable
fun CheckupContentComposable(fragment: CheckUoCenterFragment, view: ComposeView) = CheckupCenterContent(fragment, view)()
