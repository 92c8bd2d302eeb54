/*
 * Click handler for annotated text that sets sheetOpen to true when the clicked offset carries an
 * annotation with the given tag.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString

// 点击位置带有指定标签的注解时置为 true
internal class ProtocolLinkClickHandler(
    private val annotated: AnnotatedString,
    private val tag: String,
    private val sheetOpen: MutableState<Boolean>
) : (Int) -> Unit {
    override fun invoke(offset: Int) {
        val hasTag = annotated.getStringAnnotations(offset, offset).any { it.tag == tag }
        // Clicks outside tagged text do nothing, and this handler never sets the flag back to
        // false.
        if (hasTag) {
            writeSheetOpen(sheetOpen, true)
        }
    }
}
