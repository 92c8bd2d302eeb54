/*
 * Click handler that closes the one-key login SDK's auth activity on any click.
 */
package com.fenlatec.yuemiao.ui.activity

import android.view.View
import com.chuanglan.shanyan_sdk.OneKeyLoginManager

internal object FinishAuthOnClick : (View) -> Unit {
    override fun invoke(v: View) {
        OneKeyLoginManager.getInstance().finishAuthActivity()
    }
}
