/*
 * Holds a do-nothing two-argument callback, the default for LocalServiceCard's onItemLongClick.
 */
package app.feed

import com.fenlatec.yuemiao.network.bean.LocalServiceData

internal val NoOpItemLongClick: (LocalServiceData, Int) -> Unit = { _, _ -> }
