/*
 * Fetches share details for the subscription and, on success, builds share parameters from a
 * message naming the vaccine catalog, the returned URL and a scaled title image. It then opens a
 * ShareUnifyBottom popup with the returned QR encoding and jump id, reporting share clicks through
 * ShareEventTracker. On failure the server message is toasted.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.SubscribeVo
import app.network.YueMiaoNetwork

/* compiled from: SubDetailFragment.kt */
internal suspend fun shareOther(vo: SubscribeVo, fragment: SubDetailFragment) {
    val subscribeLinkmanShardDetail =
        YueMiaoNetwork.INSTANCE.yuemiaoService.getLinkmanShardDetailByItemId(vo.subscribe.id)
    // The data field is dereferenced with !!, so a successful response must carry data or this
    // throws.
    if (subscribeLinkmanShardDetail.ok) {
        // The fragment must be attached; a null activity fails the cast.
        val activity = fragment.activity as Activity
        val shareParams = createShareParams(
            fragment.requireContext(),
            "我在约苗平台为你预约了接种" + vo.catalogName + "，记得准时去门诊接种哦！",
            "",
            subscribeLinkmanShardDetail.data!!.sharedUrl,
            Bitmap.createScaledBitmap(
                BitmapFactory.decodeResource(
                    fragment.requireContext().resources,
                    R.drawable.svg_share_hibiscus_title,
                    BitmapFactory.Options().apply {
                        outWidth = 211
                        outHeight = 169
                    }
                ),
                211,
                169,
                true
            ),
            10
        )
        XPopup.Builder(fragment.context).p(true).t(md.b.NoAnimation)
            .b(
                ShareUnifyBottom(
                    activity,
                    vo,
                    false,
                    true,
                    shareParams,
                    "疫苗预约详情他人分享",
                    sharedQRCodeEncoding = subscribeLinkmanShardDetail.data!!.sharedQRCodeEncoding,
                    minaJumpEncryptId = subscribeLinkmanShardDetail.data!!.minaJumpEncryptId,
                    onShareClick = ShareEventTracker
                )
            ).F()
    } else {
        showCustomToast(
            subscribeLinkmanShardDetail.msg
        )
    }
}
