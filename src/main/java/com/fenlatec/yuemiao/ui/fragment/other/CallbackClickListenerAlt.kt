/*
 * Behaves exactly like CallbackClickListener. Any click calls webClickForCardOrZoneshare on the
 * fragment with the held bridge callback function.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import android.view.View
import com.ycbjie.webviewlib.inter.CallBackFunction

private class CallbackClickListenerAlt(
    private val fragment: WebViewFragment,
    private val function: CallBackFunction
) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.webClickForCardOrZoneshare(function)
    }
}
