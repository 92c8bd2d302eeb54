/*
 * Shows the shared order-success dialog in its HPV variant. onCreate shows the generic image and
 * price text and hides the cancer-screening image. Tapping the image reports an analytics click,
 * picks a route from resp, and then dismisses. The close view only dismisses.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.lxj.xpopup.core.CenterPopupView
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.VaccinCancerSuccessPopVo
import app.navigation.AppNavigator
import app.util.AnalyticsReporter
import app.util.setClickListener

internal class HpvSuccessPopup(
    private val resp: BaseResp<VaccinCancerSuccessPopVo>,
    private val fragment: ReserveSuccessFragment,
    context: Context
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_vacc_order_success
    override fun onCreate() {
        super.onCreate()
        // These visibilities are the reverse of CancerVaccinePopup's, because both popups inflate
        // the same layout.
        findViewById<ImageView>(R.id.ivPop).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.ivPopVaccinCancer).visibility = View.GONE
        findViewById<TextView>(R.id.ivPopCancelHealthPrice).visibility = View.VISIBLE
        findViewById<View>(R.id.ivPop).setClickListener {
            AnalyticsReporter.getInstance().reportPopupClick("两癌预约成功HPV疫苗宣传弹窗", "", "", "预约成功")
            // When isSingle is true, the app moves within the fragment's nav graph to the product
            // screen with resp.data.id. Otherwise routing goes through AppNavigator with depaCode
            // and type 1.
            if (resp.data.isSingle) {
                fragment.findNavController().navigate(
                    R.id.action_to_productFragment,
                    Bundle().apply { putLong("id", resp.data.id) }
                )
            } else {
                AppNavigator.navigateByType(resp.data.depaCode, 1)
            }
            dismiss()
        }
        findViewById<View>(R.id.ivPopCancelVaccinCancer).setClickListener { dismiss() }
    }
}
