/*
 * A centered popup that shows the new-user guide image from resp.data.url. In A it logs event 270,
 * loads the image with Coil, and binds the agree and close callbacks. It passes itself to both
 * callbacks so that they can call o on it.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.Context
import android.view.View
import android.widget.ImageView
import coil.load
import com.lxj.xpopup.core.CenterPopupView
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.NewUserGuidePopUpResp
import com.ycbjie.webviewlib.R
import app.mitavio.EventTracker
import utils.setOnClick

class NewUserGuidePopupView(
    private val resp: BaseResp<NewUserGuidePopUpResp>,
    private val fragment: VaccineProductListFragment,
    context: Context
) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int = 2131558521

    override fun A() {
        super.A()
        EventTracker.getInstance().trackEvent270(
            "新手引导福利弹窗",
            "new01",
            "疫苗产品列表"
        )
        // The image id comes from the webview library's R class, while the dismiss id comes from
        // the app's own R class.
        val imageView = findViewById<ImageView>(R.id.image)
        imageView.load(resp.data.url)
        imageView.setOnClick(NewUserGuideAgreeCallback(fragment, resp, this))

        val dismiss = findViewById<View>(com.fenlatec.yuemiao.R.id.dismiss)
        dismiss.setOnClick(NewUserGuideCloseCallback(resp, this))
    }
}
