/*
 * Turns a tap offset in annotated text into a flag update: if any annotation covering that offset
 * carries the configured tag, the shared agreement-click state is set to true through
 * LotteryDerailScreen.
 */
package com.fenlatec.yuemiao.ui.fragment.lottery

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString

class AgreementAnnotationClickAction(
    private val annotatedString: AnnotatedString,
    private val tag: String,
    private val agreementClicked: MutableState<Boolean>,
) : (Int) -> Unit {
    override operator fun invoke(offset: Int) {
        // Only taps on text annotated with the given tag set the flag
        annotatedString.getStringAnnotations(offset, offset)
            .any { it.tag == tag }.also {
                // A tap on untagged text leaves the state as it was, because this action never
                // sets it back to false.
                if (it) {
                    LotteryDerailScreen.setAgreementLinkTapped(agreementClicked, true)
                }
            }
    }
}
