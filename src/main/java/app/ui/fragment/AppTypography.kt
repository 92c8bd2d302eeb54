package app.ui.fragment

import common.AppTypography

/** The app's Material typography (common.AppTypography) as the shrunk build's wrapper: k() h6, m() subtitle1. */
fun appTypography(): r1.t2_2 = r1.t2_2(AppTypography.material)
