/*
 * An action that passes y(i) to the tab layout's G, then calls getReplyMessage(-1L) on the
 * fragment's view model.
 */
package com.fenlatec.yuemiao.ui.fragment.community

private class SelectItemAction(
    private val fragment: CommunityHomeFragment,
    private val i: Int
) : () -> Unit {
    override fun invoke() = run {
        fragment.binding.tabLayout.G(fragment.binding.tabLayout.y(i))
        fragment.requireViewModel().getReplyMessage(-1L)
    }
}
