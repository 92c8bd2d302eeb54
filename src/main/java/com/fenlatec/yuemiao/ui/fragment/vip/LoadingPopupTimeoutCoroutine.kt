package com.fenlatec.yuemiao.ui.fragment.vip

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

class LoadingPopupTimeoutCoroutine(
    private val localResult: Ref.ObjectRef<BasePopupView?>,
    private val fragment: MemberCenterHome2Fragment
) {
    suspend fun invokeSuspend(): Unit {
        // The popup is stored in the shared ref so the caller can dismiss it after the timeout
        // cancels this block.
        localResult.element = XPopup.Builder(fragment.activity)
            .m(false)
            .asLoading().show()
        // Keeps the loading popup up until the surrounding timeout cancels this block
        while (true) delay(200)
    }
}
