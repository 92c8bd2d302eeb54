/*
 * Holds a do-nothing two-argument callback, the default for LocalServiceCard's onItemClick.
 */
package app.feed

import com.fenlatec.yuemiao.network.bean.LocalServiceData

internal val NoOpItemClick: (LocalServiceData, Int) -> Unit = { _, _ -> }
