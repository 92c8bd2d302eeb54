/*
 * Shows or hides the system bars of the fragment's activity window through its insets controller.
 * Each call builds a fresh SystemBarConfig from the caller's block, so no setting carries over
 * between calls.
 */
package systembar

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment

/** How a screen shows a system bar: immersive hides it; otherwise it is shown. */
class SystemBarConfig {
    var isImmersive = false
    var isNavigationBarEnabled = false
}

private fun Fragment.applyBar(type: Int, block: SystemBarConfig.() -> Unit): SystemBarConfig {
    val config = SystemBarConfig().apply(block)
    val window = requireActivity().window
    val controller = WindowCompat.getInsetsController(window, window.decorView)
    if (config.isImmersive) controller.hide(type) else controller.show(type)
    return config
}

fun Fragment.statusBar(block: SystemBarConfig.() -> Unit) {
    val config = applyBar(WindowInsetsCompat.Type.statusBars(), block)
    // The navigation bar copies only isImmersive from this config; with isNavigationBarEnabled
    // false it is left as it was.
    if (config.isNavigationBarEnabled) navigationBar { isImmersive = config.isImmersive }
}

fun Fragment.navigationBar(block: SystemBarConfig.() -> Unit) {
    applyBar(WindowInsetsCompat.Type.navigationBars(), block)
}
