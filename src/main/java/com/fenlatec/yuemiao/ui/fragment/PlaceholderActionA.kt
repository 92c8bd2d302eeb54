package com.fenlatec.yuemiao.ui.fragment

// No-op click handler
object PlaceholderActionA : () -> Unit {
	/**
	 * Given as the click action for the full-size backdrop layer, so tapping it does nothing.
	 */
	override fun invoke() {
		doNothing()
	}

	private fun doNothing() {}
}
