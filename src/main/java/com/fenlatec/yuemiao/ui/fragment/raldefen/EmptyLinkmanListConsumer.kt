/*
 * No-op list callback, used to observe linkman LiveData while ignoring each update.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import com.fenlatec.yuemiao.network.bean.Linkman

object EmptyLinkmanListConsumer : (List<Linkman>) -> Unit {
    override fun invoke(list: List<Linkman>) {}
}
