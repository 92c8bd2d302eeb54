/*
 * Runs the wrapped action only if the condition, fixed at construction, was true.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

class ConditionalAction(
    private val condition: Boolean,
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (condition) {
            action()
        }
    }
}
