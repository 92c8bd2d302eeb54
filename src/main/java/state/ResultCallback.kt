/*
 * Single-method callback that hands a HomeChromeConfig to its implementer.
 */
package state

import com.fenlatec.yuemiao.ui.activity.HomeChromeConfig

interface ResultCallback {
    fun onResult(chromeConfig: HomeChromeConfig)
}
