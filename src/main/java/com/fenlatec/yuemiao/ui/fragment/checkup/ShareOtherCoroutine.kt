/*
 * Fetches share details for a checkup subscription. On success it shows a bottom share popup with
 * the shared link, QR code encoding and a scaled default icon; on failure it toasts the server
 * message. It must run inside a coroutine because the service call suspends. The fragment must be
 * attached, since requireContext throws otherwise.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.fenlatec.yuemiao.ui.fragment.ShareUnifyBottom
import com.fenlatec.yuemiao.ui.fragment.createShareParams
import com.fenlatec.yuemiao.ui.fragment.showToastMessage
import com.lxj.xpopup.enums.PopupAnimation
import network.ApiClient

class ShareOtherCoroutine(
    private val vo: CheckUpSubscribeVo,
    private val fragment: CheckUpSubDetailFragment
) {
    suspend operator fun invoke() {


        // The request is keyed by the subscription's id, and the response data supplies the shared
        // URL, the QR code encoding and the jump id passed to the popup.
        val baseResp =
            ApiClient.getService().checkupLinkmanShardDetailById(vo.id)
        if (baseResp.ok) {
            XPopup.Builder(fragment.context)
                .p(true)
                .t(PopupAnimation.NoAnimation)
                .b(ShareUnifyBottom(
                    fragment.activity as Activity, vo, false, true,
                    createShareParams(
                        fragment.requireContext(),
                        "我在示例平台为你预约了项目服务，记得准时去检查哦！",
                        "",
                        baseResp.data.sharedUrl,
                        Bitmap.createScaledBitmap(
                            BitmapFactory.decodeResource(
                                fragment.requireContext().resources, R.drawable.share_default_icon,
                                BitmapFactory.Options().apply {
                                    // outWidth and outHeight are output fields that the decoder
                                    // overwrites, so the final 211 by 169 size comes from
                                    // createScaledBitmap below.
                                    outWidth = 211
                                    outHeight = 169
                                }
                            ),
                            211, 169, true
                        ),
                        10
                    ),
                    "项目预约详情他人分享",
                    shareQrcode = baseResp.data.sharedQRCodeEncoding,
                    shareSubId = baseResp.data.minaJumpEncryptId,
                    shareClickType = TrackShareLambda
                )).F()
        } else {
            // On failure only the response message is shown and no popup is built.
            showToastMessage(baseResp.msg)
        }
    }
}
