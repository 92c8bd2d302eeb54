/*
 * Returns the current title from the fragment's uiState each time it is called.
 */
package com.fenlatec.yuemiao.ui.fragment.community

class TitleGetter(
    private val fragment: PostEditFragment
) : Function0<String> {
    override fun invoke() = fragment.uiState.title
}
