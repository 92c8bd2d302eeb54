/*
 * A shared click handler, reached through instance, that closes the one-key login authorization
 * page whatever view was clicked.
 */
package com.fenlatec.yuemiao.ui.activity

import android.view.View
import com.chuanglan.shanyan_sdk.OneKeyLoginManager

class FinishLoginAction : Function1<View, Unit> {

    companion object {
        val instance = FinishLoginAction()
    }

    override fun invoke(it: View) {
        OneKeyLoginManager.getInstance().finishAuthActivity()
    }

}
