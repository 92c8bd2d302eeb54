/*
 * A single shared callback that accepts a linkman list and ignores it.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.network.bean.Linkman

object LinkmanListCallback : Function1<List<Linkman>, Unit> {

    override fun invoke(list: List<Linkman>) {
        return
    }
}
