/*
 * A centered popup that shows the subscription promotion layout; in z() it hides the top close
 * icon and wires the promotion and close views.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.Context
import android.view.View
import android.widget.ImageView
import app.util.setClickListener
import com.lxj.xpopup.core.CenterPopupView
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CanSubscribeRegisterProductVo
import kotlin.jvm.internal.Ref

internal class SubscribePopup(
    private val product: Ref.ObjectRef<CanSubscribeRegisterProductVo>,
    private val fragment: RegisterSuccessFragment,
    context: Context
) : CenterPopupView(context) {
    override fun getImplLayoutId() = R.layout.popup_subscribe_promotion

    override fun z() {
        super.z()
        findViewById<ImageView>(R.id.iv_top_close).visibility = View.GONE

        // The click action gets this popup so it can call n() after opening the link, just as the
        // iv_close handler below calls n() directly.
        findViewById<View>(R.id.iv_promotion).setClickListener(PromotionSubscribeClickAction(product, fragment, this))
        findViewById<View>(R.id.iv_close).setClickListener {
           n()
        }

    }
}
