/*
 * Shows the shared order-success dialog in its cancer-screening variant. onCreate hides the
 * generic image and price text and shows the cancer-screening image. Tapping that image reports an
 * analytics click, moves the owning fragment to the check-up product screen with the id from resp,
 * and dismisses. The close view only dismisses.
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
import app.util.AnalyticsReporter
import app.util.setClickListener

internal class CancerVaccinePopup(
    private val fragment: ReserveSuccessFragment,
    private val resp: BaseResp<VaccinCancerSuccessPopVo>,
    context: Context
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_vacc_order_success
    override fun onCreate() {
        super.onCreate()
        // HpvSuccessPopup inflates the same layout with the opposite visibilities, so all three
        // views are set here explicitly.
        findViewById<ImageView>(R.id.ivPop).visibility = View.GONE
        findViewById<ImageView>(R.id.ivPopVaccinCancer).visibility = View.VISIBLE
        findViewById<TextView>(R.id.ivPopCancelHealthPrice).visibility = View.GONE
        findViewById<View>(R.id.ivPopVaccinCancer).setClickListener {
            AnalyticsReporter.getInstance().reportPopupClick("疫苗预约成功体检两癌宣传弹窗", "", "", "预约成功")
            // checkUpProductId is read from resp when the image is tapped, not when the popup is
            // built.
            fragment.findNavController().navigate(
                R.id.action_to_checkUpProductFragment,
                Bundle().apply { putLong("id", resp.data.checkUpProductId) }
            )
            dismiss()
        }
        findViewById<View>(R.id.ivPopCancelVaccinCancer).setClickListener { dismiss() }
    }
}
