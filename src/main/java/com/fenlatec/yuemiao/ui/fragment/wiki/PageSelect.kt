/*
 * Loads content for a zero-based page index as page i + 1 (index 0 loads page 1), with the
 * selected tag or an empty string.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

internal class PageSelect constructor(private val fragment: WikiSearchFragment) : (Int) -> Unit {
    fun selectPage(i: Int) {
        fragment.wikiSearchViewModel.loadContent(
            (i + 1).toLong(),
            (fragment.sharedViewModel.selectedTag.value as String?) ?: ""
        )
    }

    override operator fun invoke(p1: Int) {
        selectPage(p1)
    }
}
