/*
 * Maps a linkman to its name, so it fits a joinToString transform.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.network.bean.Linkman

object LinkmanNameMapper : Function1<Linkman, CharSequence> {

    override fun invoke(it: Linkman): CharSequence {
        return it.name
    }
}
