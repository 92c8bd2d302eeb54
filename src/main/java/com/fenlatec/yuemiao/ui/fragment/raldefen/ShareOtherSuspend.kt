/*
 * Fetches share details for a screening appointment and, on success, opens a bottom share popup;
 * otherwise it shows the server message as a toast. The suspending API call completes first, and
 * the popup is built from its returned shared URL, QR code encoding and jump id, so the fragment
 * must still be attached when the call resumes.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.fenlatec.yuemiao.ui.fragment.ShareUnifyBottom
import com.fenlatec.yuemiao.ui.fragment.showToast
import com.fenlatec.yuemiao.ui.fragment.createShareParams as createShareInfo
import com.lxj.xpopup.enums.PopupAnimation

suspend fun shareOther(launchAlbumVo: CheckUpSubscribeVo, fragment: InspectionSubDetailFragment) {
    // The record's id selects the share detail; resp.data is read only after ok is true.
    val resp = App.getApi().linkmanShardDetailById(launchAlbumVo.id)
    if (resp.ok) {
        //获取bitmap
        val options = BitmapFactory.Options()
        options.outWidth = 211
        options.outHeight = 169
        // The decoded drawable is scaled to exactly 211 by 169 pixels with filtering, whatever its
        // source size.
        val bitmap = Bitmap.createScaledBitmap(
            BitmapFactory.decodeResource(
                fragment.requireContext().resources,
                R.drawable.cancershareothericon,
                options
            ),
            211,
            169,
            true
        )
        val info = createShareInfo(
            fragment.requireContext(),
            "我在约苗平台为你预约了免费两癌筛查服务，记得准时去检查哦！",
            "",
            resp.data.sharedUrl,
            bitmap,
            10
        )
        XPopup.Builder(fragment.context)
            .p(true)
            .v(PopupAnimation.NoAnimation)
            .b(
                ShareUnifyBottom(
                    fragment.activity as Activity,
                    launchAlbumVo,
                    false,
                    true,
                    info,
                    "两癌预约详情他人分享",
                    false,
                    true,
                    resp.data.sharedQRCodeEncoding,
                    resp.data.minaJumpEncryptId
                ) { }
            )
            .G()
    } else {
        // On failure no popup is built; only the server message is shown.
        showToast(resp.msg)
    }
}
