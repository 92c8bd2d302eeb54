/*
 * A second do-nothing () -> Unit that returns Unit without touching any state.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

object NoOpSecondaryAction : () -> Unit { override fun invoke() = Unit }
