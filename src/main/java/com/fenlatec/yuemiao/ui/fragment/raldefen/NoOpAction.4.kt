/*
 * Action that does nothing when invoked, for callers needing a () -> Unit.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

object NoOpAction : () -> Unit { override fun invoke() = Unit }
