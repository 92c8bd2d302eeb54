/*
 * Click callback for the trust ad: it sends a TrustAdOpenAction for the same entry and ad through
 * requireLoginForAction.
 */
package app.feed

import tracking.EntryItem
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.ui.fragment.home.HomeFragment

class TrustAdClickHandler(
    private val fragment: HomeFragment,
    private val entry: EntryItem,
    private val ad: AdVo,
) : () -> Unit {
    override fun invoke() {
        requireLoginForAction(fragment, TrustAdOpenAction(entry, fragment, ad))
    }
}
