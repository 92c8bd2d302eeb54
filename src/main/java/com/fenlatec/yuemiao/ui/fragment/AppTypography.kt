package com.fenlatec.yuemiao.ui.fragment

import androidx.compose.material.Typography
import common.AppTypography

/** The app's Material typography (common.AppTypography): h6, subtitle1, subtitle2. */
val appTypography: Typography get() = AppTypography.material
