/*
 * Fetches share data for the subscription. On success it shows a custom bottom share popup whose
 * image combines a message naming the catalog, the shared URL and a scaled icon. On failure it
 * shows the response message. The response also supplies the popup's QR code encoding and jump id,
 * and ShareChannelTrack receives the channel the user picks.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.SubscribeVo
import common.ShareContentFactory

suspend fun shareOtherSuspend(
    vo: SubscribeVo,
    fragment: SubDetailFragment
) {
    // The function suspends here, and the popup is built only after the call returns.
    val resp = App.Companion
        .apiService()
        .getSubscribeShareData(vo.subscribe.id)
    if (resp.ok) {
        // The fragment's context and activity are used, so this must run while the fragment is
        // attached, since requireContext throws otherwise.
        XPopup.Builder(fragment.context)
            .q(true)
            .popupAnimation(PopupAnimation.NoAnimation)
            .asCustom(
                ShareUnifyBottom(
                    fragment.activity as Activity,
                    vo,
                    isOnlySubmit = false,
                    isShowSticker = true,
                    shareBmp = ShareContentFactory.create(
                        fragment.requireContext(),
                        "我在康卫平台为你预约了接种" + vo.catalogName + "，记得准时去门诊接种哦！",
                        "",
                        resp.data!!.sharedUrl,
                        Bitmap.createScaledBitmap(
                            BitmapFactory.decodeResource(
                                fragment.requireContext().resources,
                                R.drawable.img_prick_money_icon,
                                BitmapFactory.Options().apply {
                                    // createScaledBitmap below sizes the decoded icon to exactly
                                    // 211 by 169 with filtering, whatever the resource's own size.
                                    outWidth = 211
                                    outHeight = 169
                                }
                            ),
                            211,
                            169,
                            true
                        ),
                        10
                    ),
                    desc = "疫苗预约详情他人分享",
                    sharedQRCodeEncoding = resp.data!!.sharedQRCodeEncoding,
                    shareUserMinaEncryptId = resp.data!!.minaJumpEncryptId,
                    shareChannelTrack = ShareChannelTrack
                )
            )
            .show()
    } else {
        // On failure no popup is built and resp.data is never read.
        ToastUtils.showToast(resp.msg)
    }
}
