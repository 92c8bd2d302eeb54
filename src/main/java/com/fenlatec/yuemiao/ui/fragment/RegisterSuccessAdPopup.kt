/*
 * Shows a centered popup with one ad image for the register-success screen. When `vo.grouped` is
 * set, it also shows the grouped label. Tapping the image logs an ad click, hands `vo` to the
 * fragment's navigation controller through `handleAdClick`, and then dismisses the popup. The
 * close button only dismisses it.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import coil.load
import com.lxj.xpopup.core.CenterPopupView
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.BaseResp
import app.mitavio.EventTracker
import common.addShapeClick
import kotlin.jvm.internal.Ref
import pages.handleAdClick

class RegisterSuccessAdPopup(private val vo: AdVo, private val resp: BaseResp<List<AdVo>>, private val pageRef: Ref.ObjectRef<String>, private val fragment: RegisterSuccessFragment, context: Context) :
    CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.register_success_ad_popup
    }

    /**
     * The layout must be inflated by `super.onCreate()` before any `findViewById` lookup here can
     * find its views.
     */
    override fun onCreate() {
        super.onCreate()
        if (vo.grouped) {
            findViewById<TextView>(R.id.grouped).show()
        }
        findViewById<ImageView>(com.ycbjie.webviewlib.R.id.image).apply {
            load(vo.imageUrl)

            addShapeClick {
                // The click is logged with the first entry of `resp.data`, not with `vo`. So
                // `resp.data` must be non-empty when the image is tapped. `pageRef.element` is
                // read at click time, so the latest page value is recorded.
                EventTracker.getInstance().trackAdClick(
                    "com.fenlatec.yuemiao.ui.fragment.RegisterSuccessFragment",
                    "疫苗订阅弹窗",
                    resp.data[0].name,
                    resp.data[0].id,
                    pageRef.element,
                    fragment.homeViewModel.registerInfo.registerId,
                    1,
                    "",
                )

                // Navigation uses the fragment's controller, because the popup has no navigation
                // controller of its own.
                fragment.findNavController().handleAdClick(vo)
                dismiss()
            }
        }

        findViewById<ImageView>(R.id.dismiss).addShapeClick {
            dismiss()
        }
    }
}
