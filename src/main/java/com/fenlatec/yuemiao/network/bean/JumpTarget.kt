package com.fenlatec.yuemiao.network.bean

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Subclasses must live in this package and module, and every field stays mutable after
 * construction.
 */
@StabilityInferred(parameters = 0)
sealed class JumpTarget(
    var forwardType: Int = 10,
    var miniappLinkUrl: String = "",
    var miniappOriginId: String = "",
    var customButtonForwardType: Int = 0,
    var customButtonMiniappLinkUrl: String = "",
    var customButtonMiniappOriginId: String = "",
    var miniProgramType: Int? = null,
    var extraInfoDic: Any? = null,
) : Grouped() {
    /** Whether home lists show the item on the app (Ym) or the check-up (Cv) home, as download or recommend links. */
    open val dlYmHome: Boolean get() = false
    open val dlCvHome: Boolean get() = false
    open val rlYmHome: Boolean get() = false
    open val rlCvHome: Boolean get() = false
}
