/*
 * Wraps a callback that receives a list of Linkman records, stored as the onLinkmanList property.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import com.fenlatec.yuemiao.network.bean.Linkman

data class LinkmanListConsumer(
    val onLinkmanList: (List<Linkman>) -> Unit
) {
    companion object Delegate {
        fun onLinkmanList(it: List<Linkman>) {

        }
    }
}
