/*
 * Navigates to an entry's detail screen. The AppDirections it builds carry the entry id, the
 * fragment's wikiParams.type and the entry name.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import com.fenlatec.yuemiao.network.bean.Encyclopaedia
import navigation.AppDirections

class OpenEncyclopaediaAction(
    private val encyclopaedia: Encyclopaedia,
    private val fragment: WikiIndexFragment
) : () -> Unit {
    override fun invoke() {
        val directions = AppDirections.actionToEncyclopaediaDetail(
            encyclopaedia.id,
            fragment.wikiParams.type,
            encyclopaedia.name
        )
        r5.d_2.a(fragment)
            .U(directions)
    }
}
