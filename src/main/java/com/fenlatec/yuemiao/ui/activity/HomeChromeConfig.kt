/*
 * Holds the flags for which chrome parts the home screen shows: status bar spacer, toolbar,
 * background colour, status bar tint, and the layer, back, title and share controls. The companion
 * groups navigation destination ids into sets and offers three factory functions that build the
 * common flag combinations. Because this is a data class, two configs with the same flags compare
 * equal and can be copied with single flags changed.
 */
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
    /**
     * Static lookups and factories; each set below is built once and never changes afterwards.
     */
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
            R.id.chrome_dest_0352, R.id.chrome_dest_0be5, R.id.chrome_dest_0712, R.id.chrome_dest_06c5, R.id.chrome_dest_0784, R.id.secKillListFragment,
            R.id.chrome_dest_083b, R.id.titleText_13, R.id.titleText_12, R.id.chrome_dest_07d3, R.id.chrome_dest_0232, R.id.chrome_dest_0c4e,
            R.id.chrome_dest_0c4f, R.id.limitSpace, R.id.chrome_dest_0c34, R.id.chrome_dest_0bf4, R.id.chrome_dest_0bc7, R.id.csModule9,
            R.id.chrome_dest_0a50, R.id.actionButton_4, R.id.nameInput, R.id.chrome_dest_0230, R.id.contentLayout_5, R.id.vaccineSubscribeFragment,
            R.id.secKillDetailFragment, R.id.chrome_dest_0bf1, R.id.chrome_dest_0354, R.id.subDetailFragment, R.id.checkUpSubDetailFragment, R.id.layoutSix,
            R.id.inspectionSubDetailFragment, R.id.chrome_dest_0735, R.id.chrome_dest_0bde, R.id.chrome_dest_01f7, R.id.chrome_dest_023b, R.id.chrome_dest_0bc8,
            R.id.subSsyOrderDetailFragment, R.id.chrome_dest_0464
        )

        /**
         * Every id in this set also appears in idSetBase.
         */
        val idSetExtra: Set<Int> = setOf(
            R.id.chrome_dest_0464, R.id.chrome_dest_0354, R.id.chrome_dest_06c5, R.id.chrome_dest_0c4e, R.id.csModule9
        )

        /**
         * Keeps only ids of the literal set that are in neither idSetBase nor idSetExtra. For
         * example, chrome_dest_0352 is listed both here and in idSetBase, so it is dropped, while
         * chrome_dest_0245 appears only here and stays. The result keeps the literal set's order
         * for the ids that are left.
         */
        val idSetCombined: Set<Int> = setOf(
            R.id.chrome_dest_0245, R.id.chrome_dest_0bf0, R.id.chrome_dest_0bf3, R.id.chrome_dest_0352, R.id.chrome_dest_0be5, R.id.messageDetailFragment2,
            R.id.chrome_dest_07d4, R.id.chrome_dest_07c9, R.id.chrome_dest_0bf2, R.id.chrome_dest_0be9, R.id.chrome_dest_07d3, R.id.chrome_dest_0784,
            R.id.layoutSix, R.id.chrome_dest_0712, R.id.completeVaccinationInfoFragment, R.id.chrome_dest_0659, R.id.secKillListFragment, R.id.secKillDetailFragment,
            R.id.titleText_12, R.id.title_9, R.id.chrome_dest_083b, R.id.chrome_dest_083c, R.id.label_one, R.id.titleText_13,
            R.id.wikiListFragment, R.id.WIkiDetailFragment, R.id.chrome_dest_0c4f, R.id.webViewFragment, R.id.chrome_dest_032c, R.id.contentLayout_5,
            R.id.chrome_dest_0232, R.id.chrome_dest_0768, R.id.chrome_dest_0c32, R.id.limitSpace, R.id.chrome_dest_0c34, R.id.chrome_dest_0bf4,
            R.id.chrome_dest_0bc8, R.id.chrome_dest_0bc7, R.id.chrome_dest_0a50, R.id.chrome_dest_074f, R.id.recyclerList, R.id.actionButton_4,
            R.id.vaccineSubscribeFragment, R.id.chrome_dest_0465, R.id.chrome_dest_082a, R.id.chrome_dest_0bc9, R.id.subDetailFragment, R.id.chrome_dest_0355,
            R.id.chrome_dest_023c, R.id.chrome_dest_0bc6, R.id.chrome_dest_0353, R.id.chrome_dest_0357, R.id.chrome_dest_0351, R.id.nameInput,
            R.id.chrome_dest_0230, R.id.chrome_dest_0bf1, R.id.checkUpSubDetailFragment, R.id.inspectionSubDetailFragment, R.id.chrome_dest_0735, R.id.chrome_dest_0c41,
            R.id.chrome_dest_0c46, R.id.chrome_dest_0bde, R.id.chrome_dest_01f7, R.id.chrome_dest_023b, R.id.subSsyOrderDetailFragment
        ) - idSetBase - idSetExtra

        /**
         * Hides spacer, toolbar, back, title and share and uses a transparent background; only the
         * status bar tint can be chosen, and showLayer keeps its false default.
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
         * Shows only the status bar spacer in the given colour; the toolbar itself stays hidden,
         * as do back, title, share and the layer.
         */
        fun toolbarConfig(@ColorRes backgroundRes: Int = R.color.white, lightStatusBar: Boolean = true) =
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
         * The only factory that shows both toolbar and layer; back and title keep their true
         * defaults and share its false default, so the toolbar carries a back button and a title.
         */
        fun layeredToolbarConfig(
            @ColorRes backgroundRes: Int = R.color.white,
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
