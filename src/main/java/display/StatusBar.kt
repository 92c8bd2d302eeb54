package display

import androidx.fragment.app.Fragment
import util.DensityUtils

/** Height of the system status bar in px, for padding a page's header below it. */
fun Fragment.statusBarHeight(): Int = DensityUtils.statusBarHeight(requireContext())
