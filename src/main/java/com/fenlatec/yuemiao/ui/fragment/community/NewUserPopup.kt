/*
 * A centred popup that logs its showing, loads the response's image and wires two taps. The image
 * goes to BannerClickListener and the dismiss view goes to DismissClickListener, and both get this
 * popup so they can close it.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import android.content.Context
import android.view.View
import android.widget.ImageView
import app.mitavio.EventTracker
import coil.imageLoader
import coil.request.ImageRequest
import com.lxj.xpopup.core.CenterPopupView
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.NewUserGuidePopUpResp
import com.ycbjie.webviewlib.R
import util.setOnClick

class NewUserPopup(
    private val resp: BaseResp<NewUserGuidePopUpResp>,
    private val fragment: CommunityHomeFragment,
    context: Context
) : CenterPopupView(context) {
    // Layout with the banner image and the dismiss button
    override fun getImplLayoutId() = 2131558521

    override fun onCreate() {
        super.onCreate()
        EventTracker.getInstance()
            .trackShow("新手引导福利弹窗", "new01","社区")
        findViewById<ImageView>(R.id.image).let { imageView ->
            val url = resp.data.url
            // The image loads asynchronously through the context's Coil loader, and the view is
            // set as the target so the image is applied when the request finishes.
            imageView.context.imageLoader.enqueue(
                ImageRequest.Builder(imageView.context)
                    .data(url)
                    .target(imageView)
                    .build()
            )
            imageView.setOnClick(BannerClickListener(resp, fragment, this))
        }
        // The dismiss id comes from the app's R, while the image id above comes from the webview
        // library's R.
        findViewById<View>(com.fenlatec.yuemiao.R.id.dismiss).setOnClick(DismissClickListener(resp, fragment, this))
    }
}
