/*
 * A shared no-op callback that accepts a linkman list and ignores it.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import com.fenlatec.yuemiao.network.bean.Linkman

object EmptyLinkmanConsumer : (List<Linkman>) -> Unit {
    override fun invoke(p1: List<Linkman>) {
        // Intentionally empty.
    }

}
