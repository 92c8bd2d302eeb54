/*
 * Shows a centered popup for one ad. It loads the ad image, reveals a label for grouped ads, sends
 * image taps to CenterAdClickListener and closes on the dismiss icon.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import app.mitavio.ShapeUtils
import coil.load
import com.lxj.xpopup.core.CenterPopupView
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.BaseResp
import kotlin.jvm.internal.Ref

class CenterAdPopupView(val vo: AdVo, private val resp: BaseResp<List<AdVo>>, private val valueRef: Ref.ObjectRef<String>, private val fragment: ReserveSuccessFragment, context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = 2131558521
    override fun onCreate() {
        super.onCreate()
        // The label is shown only for grouped ads; otherwise it keeps its layout visibility.
        if (vo.grouped) {
            show(findViewById<TextView>(R.id.grouped))
        }
        val image = findViewById<ImageView>(com.ycbjie.webviewlib.R.id.image)
        image.load(vo.imageUrl)
        // Passes this popup so the listener can act on it.
        ShapeUtils.setClickListener(image, CenterAdClickListener(resp, valueRef, fragment, vo, this))
        val close = findViewById<ImageView>(R.id.dismiss)
        ShapeUtils.setClickListener(close) {
            dismiss()
        }
    }


}
