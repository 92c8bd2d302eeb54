/*
 * Handles the promotion image click in SubscribePopup: it reports the button click, opens a deep
 * link for the subscribed product, then calls the popup's n().
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.Intent
import android.net.Uri
import android.view.View
import app.util.AnalyticsReporter
import com.fenlatec.yuemiao.network.bean.CanSubscribeRegisterProductVo
import kotlin.jvm.internal.Ref

internal class PromotionSubscribeClickAction(
    private val product: Ref.ObjectRef<CanSubscribeRegisterProductVo>,
    private val fragment: RegisterSuccessFragment,
    private val popup: SubscribePopup
) : (View) -> Unit {
    override fun invoke(view: View) {
        AnalyticsReporter.getInstance().reportPopupButtonClick(
            "疫苗订阅成功两癌宣传弹窗",
            "",
            "",
            "订阅成功"
        )
        // product.element is read at click time, and its id is inserted into the JSON carried in
        // the data query parameter of this ACTION_VIEW URI.
        val subscribeIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("exampleApp://h5.example/app/value?data={\"type\":23,\"id\":${product.element.id},\"uFromOutCode\":\"ymdyla\",\"uFrom\":\"ymdyla\"}")
        )
        fragment.startActivity(subscribeIntent)
        popup.n()
    }
}
