/*
 * Maps a pager index to a one-based module number, so index 0 becomes 1L, and switches to it with
 * the selected category or an empty string.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

class PageSelected(
    private val fragment: WikiSearchFragment
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        WikiSearchFragment.getViewModel(fragment).switchModule(
            index + 1L,
            WikiSearchFragment.getSharedViewModel(fragment).getSelectedCategory().value ?: ""
        )
    }
}
