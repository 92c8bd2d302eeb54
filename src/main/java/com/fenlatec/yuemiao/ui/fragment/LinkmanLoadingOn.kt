/*
 * When invoked, switches the fragment's linkman loading flag on.
 */
package com.fenlatec.yuemiao.ui.fragment

class LinkmanLoadingOn(private val fragment: OrderFragment) : Function0<Unit> {

    override operator fun invoke() {
        fragment.setLinkmanLoading(true)
    }
}
