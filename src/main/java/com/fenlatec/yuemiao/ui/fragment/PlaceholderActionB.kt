package com.fenlatec.yuemiao.ui.fragment

// No-op click handler
object PlaceholderActionB : () -> Unit {
	/**
	 * Given as the click action for the price card itself, so tapping it does nothing.
	 */
	override fun invoke() {
		doNothing()
	}

	private fun doNothing() {}
}
