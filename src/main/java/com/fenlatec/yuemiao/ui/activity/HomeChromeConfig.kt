package com.fenlatec.yuemiao.ui.activity

import androidx.annotation.ColorRes
import com.fenlatec.yuemiao.R

/**
 * Chrome settings for the home screen: status bar spacer, toolbar, background colour
 * and status bar tint.
 */
data class HomeChromeConfig(
    val showStatusBarSpacer: Boolean,
    val showToolbar: Boolean,
    @ColorRes val chromeBackgroundRes: Int,
    val lightStatusBar: Boolean,
    val showLayer: Boolean = false,
    val showBack: Boolean = true,
    val showTitle: Boolean = true,
    val showShare: Boolean = false
) {
    companion object {

        /**
         * The five bottom-bar tabs; the bottom bar shows only on these.
         */
        val tabDestinations: Set<Int> = setOf(
            R.id.mineBaby, R.id.borrowedForm, R.id.reserveVaccine, R.id.emptyMenuItem,
            R.id.dest_selected_circle_fragment
        )

        // R.id values
        val idSetBase: Set<Int> = setOf(
            2131362642, 2131364837, 2131363602, 2131363525, 2131363716, 2131363897,
            2131363899, 2131363902, 2131363895, 2131363795, 2131362354, 2131364942,
            2131364943, 2131363789, 2131364916, 2131364852, 2131364807, 2131362396,
            2131364432, 2131363464, 2131362353, 2131362352, 2131362362, 2131364839,
            2131363896, 2131364849, 2131362644, 2131364068, 2131362355, 2131362361,
            2131363181, 2131363637, 2131364830, 2131362295, 2131362363, 2131364808,
            2131364070, 2131362916
        )

        /**
         * Every id in this set also appears in idSetBase.
         */
        val idSetExtra: Set<Int> = setOf(
            2131362916, 2131362644, 2131363525, 2131364942, 2131362396
        )

        /**
         * The base and extra ids are subtracted, so this set never overlaps either of them. For
         * example, 2131362642 is listed here but dropped, because idSetBase contains it.
         */
        val idSetCombined: Set<Int> = setOf(
            2131362373, 2131364848, 2131364851, 2131362642, 2131364837, 2131363469,
            2131363796, 2131363785, 2131364850, 2131364841, 2131363795, 2131363716,
            2131362361, 2131363602, 2131362825, 2131363417, 2131363897, 2131363896,
            2131363895, 2131363898, 2131363899, 2131363900, 2131363901, 2131363902,
            2131364944, 2131361824, 2131364943, 2131364933, 2131362604, 2131362362,
            2131362354, 2131363688, 2131364914, 2131363789, 2131364916, 2131364852,
            2131364808, 2131364807, 2131364432, 2131363663, 2131363564, 2131363464,
            2131364839, 2131362917, 2131363882, 2131364809, 2131364068, 2131362645,
            2131362364, 2131364806, 2131362643, 2131362647, 2131362641, 2131362353,
            2131362352, 2131364849, 2131362355, 2131363181, 2131363637, 2131364929,
            2131364934, 2131364830, 2131362295, 2131362363, 2131364070
        ) - idSetBase - idSetExtra

        /**
         * Hides the spacer, the toolbar and all toolbar controls over a transparent background;
         * showLayer keeps its default of false.
         */
        fun transparentConfig(lightStatusBar: Boolean = true) =
            HomeChromeConfig(
                showStatusBarSpacer = false,
                showToolbar = false,
                chromeBackgroundRes = android.R.color.transparent,
                lightStatusBar = lightStatusBar,
                showBack = false,
                showTitle = false,
                showShare = false
            )

        /**
         * Shows the status bar spacer but keeps the toolbar and its back, title and share controls
         * hidden.
         */
        fun toolbarConfig(@ColorRes backgroundRes: Int = 2131100519, lightStatusBar: Boolean = true) =
            HomeChromeConfig(
                showStatusBarSpacer = true,
                showToolbar = false,
                chromeBackgroundRes = backgroundRes,
                lightStatusBar = lightStatusBar,
                showLayer = false,
                showBack = false,
                showTitle = false,
                showShare = false
            )

        /**
         * Shows both the spacer and the toolbar, with the layer. Back and title stay on and share
         * stays off through the defaults.
         */
        fun layeredToolbarConfig(
            @ColorRes backgroundRes: Int = 2131100519,
            lightStatusBar: Boolean = true
        ) = HomeChromeConfig(
            showStatusBarSpacer = true,
            showToolbar = true,
            chromeBackgroundRes = backgroundRes,
            lightStatusBar = lightStatusBar,
            showLayer = true
        )
    }


}
