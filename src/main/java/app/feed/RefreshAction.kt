/*
 * No-argument callback that asks the fragment to show its privacy popup.
 */
package app.feed

import com.fenlatec.yuemiao.ui.fragment.home.HomeFragment

class RefreshAction(
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        fragment.showPrivacyPopup()
    }
}
