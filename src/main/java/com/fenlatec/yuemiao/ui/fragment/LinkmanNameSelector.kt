/*
 * Maps a Linkman to its name wherever a (Linkman) -> CharSequence is expected.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.network.bean.Linkman

object LinkmanNameSelector : (Linkman) -> CharSequence {
    override fun invoke(linkman: Linkman): CharSequence = linkman.name
}
