/*
 * Shows the register-order-success dialog for one product. onCreate hides the register image.
 * Tapping the main image reports an analytics click, opens a yuemiaoApp deep link through the
 * fragment, and dismisses. The close view only dismisses.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.lxj.xpopup.core.CenterPopupView
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CanSubscribeRegisterProductVo
import app.util.AnalyticsReporter
import app.util.setClickListener

internal class RegisterSuccessPopup(
    private val product: CanSubscribeRegisterProductVo,
    private val fragment: ReserveSuccessFragment,
    context: Context
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_register_order_success
    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.ivPopRegister).visibility = View.GONE
        findViewById<View>(R.id.ivPop).setClickListener {
            AnalyticsReporter.getInstance().reportPopupClick("疫苗预约成功两癌宣传弹窗", "", "", "预约成功")
            // The URI carries a JSON object with type 23 and fixed source codes. product.id is put
            // in without quotes, so it appears as a JSON number.
            val intentData = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("yuemiaoApp://ymh5/yuemiao/value?data={\"type\":23,\"id\":${product.id},\"uFromOutCode\":\"ymyyla\",\"uFrom\":\"ymyyla\"}")
            )
            // startActivity throws ActivityNotFoundException when no installed activity handles
            // this URI. In that case dismiss is not reached.
            fragment.startActivity(intentData)
            dismiss()
        }
        findViewById<View>(R.id.ivPopCancelVaccinCancer).setClickListener { dismiss() }
    }
}
