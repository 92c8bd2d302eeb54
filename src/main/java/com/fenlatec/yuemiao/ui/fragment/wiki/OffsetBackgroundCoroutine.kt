/*
 * Picks the cardTen background from an offset: a negative offset sets a resource background, while
 * zero or positive makes it transparent.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

 internal class OffsetBackgroundCoroutine(
    val offset: Int,
    val fragment3: WikiFragment
) {
    operator fun invoke() {
        if (offset < 0) {
            fragment3.bindingOf().cardTen.setBackgroundResource(2131100413)
        } else {
            fragment3.bindingOf().cardTen.setBackgroundResource(android.R.color.transparent)
        }
    }
}
