/*
 * Sets the bean-time progress bar to browseTimeSec3 minus millis in whole seconds.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

 internal class UpdateProgressAction(
    val fragment: WikiFragment,
    private val millis: Long
) : () -> Unit {
    override operator fun invoke() {
        // For example, browseTimeSec3 30 and millis 12500 give 30 - 12 = 18, since the division
        // truncates.
        val newProgress = fragment.browseTimeSec3 - (millis / 1000).toInt()
        fragment.bindingOf().beanTime.progressBar.progress = newProgress
    }
}
