/*
 * Shares and posts the outcome of a vaccine grab or subscription. createShareParams builds a
 * ShareImage link for external sharing. postToCommunity first asks for upload credentials, then
 * uploads the bitmap, then creates a community post. Its text comes from buildGrabText or
 * buildSubscribeText, and the step after that is left to the popup. The two string checks test a
 * code string for fixed substrings.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.COSCredential
import com.fenlatec.yuemiao.network.bean.Post
import com.tencent.cos.xml.transfer.TransferState
import app.config.ServerConfig
import community.feed.generateFileName
import community.feed.getImageUrl
import com.blankj.utilcode.util.ImageUtils
import kotlinx.coroutines.launch
import app.network.YueMiaoNetwork
import share.ShareImage

/**
 * Fills a ShareImage with the given title, content, share type and bitmap. By default the link is
 * the server's publicity page and the image is the round launcher icon.
 */
fun createShareParams(
    context: Context,
    title:String = "",
    content: String = "",
    url: String = ServerConfig.instance.baseHost + "index.html#/ymApp/publicity?isApp=true",
    image: Bitmap = BitmapFactory.decodeResource( context.resources, R.mipmap.ic_launcher_round),
    type: Int = 3
) =
    ShareImage().also {
        it.title = title
        it.description = content
        it.shareType = type
        // The default url already contains "?", so the link ends in
        // "isApp=true&shareplat=Android". A url without "?" gets "?shareplat=Android" appended
        // instead.
        it.link = url + if (url.contains("?")) "&shareplat=Android" else "?shareplat=Android"
        it.bitmap = image
    }


/**
 * This is a plain substring test, so any longer string that merely contains one of these digit
 * runs also matches.
 */
fun String.hasSpecialCode():Boolean{
    return this.contains("8802")||this.contains("8803")
}

/**
 * These four substrings include both codes checked by hasSpecialCode, so every string that passes
 * hasSpecialCode also passes this check.
 */
fun String.isSpecialProduct():Boolean{
    return this.contains("8801")||
        this.contains("8802")||this.contains("8803")||this.contains("8806")
}

/**
 * Shows a loading popup, then works in the fragment's lifecycle scope. This happens when
 * credentials are refused, when the upload fails and after the post is attempted. In each of these
 * cases the popup is dismissed and popup.handleShareType(shareType) is called, so the share flow
 * continues even when posting did not happen.
 */
fun Fragment.postToCommunity(
    bitmap: Bitmap,
    memberBuff: Int,
    shareType: Int,
    vaccineName: String,
    popup: ShareUnifyForSuccessBottom,
    type: Int = 0,
    vaccineType: Int = 0
){

    val loading = XPopup.Builder(activity)
        .m(false)
        .asLoading()
        .show()

    lifecycleScope.launch {

        val resp = YueMiaoNetwork.getService().getCosCredential()
        if (resp.ok && resp.data != null) {
            val task = CosUploads.uploadBytes(
                requireContext(),
                resp.data as COSCredential,
                ImageUtils.bitmap2Bytes(bitmap),
                generateFileName() + "png"
            )
            // The listener may fire for many transfer states. Only COMPLETED and FAILED are acted
            // on, and all other states are ignored.
            task.setTransferStateListener {
                if (it == TransferState.COMPLETED) {
                    // The transfer callback cannot suspend, so a new coroutine is launched. It
                    // runs in the fragment's lifecycle scope and is cancelled when that lifecycle
                    // is destroyed.
                    lifecycleScope.launch {
                        // the target id depends on which host the build points at
                        val number = if ("https://api.vaccine-app.example".contains("3") || !"https://api.vaccine-app.example".contains("1")) 52L else 18L
                        // type 0 selects the grab wording, and any other value selects the
                        // subscribe wording.
                        val content = if (type == 0) {
                            buildGrabText(memberBuff, vaccineName,vaccineType)
                        } else {
                            buildSubscribeText(memberBuff, vaccineName,vaccineType)
                        }
                        // The post goes to topic 2 with an empty title, the generated text and a
                        // single image URL taken from the finished upload.
                        val result = YueMiaoNetwork.getService().createPost(
                            Post(
                                topicId = 2,
                                images = mutableListOf(CosUploads.uploadAndAwait(task).getImageUrl()),
                                expireTime = number.toInt(),
                                content = content,
                                title = ""
                            )
                        )
                        // The toast appears only for a successful post with shareType 1. The popup
                        // is notified whether or not the post succeeded.
                        if (result.ok && shareType == 1) {
                            showCustomToast("分享成功")
                        }
                        loading.dismiss()
                        popup.handleShareType(shareType)
                    }
                } else if (it == TransferState.FAILED) {
                    loading.dismiss()
                    popup.handleShareType(shareType)
                }
            }
        } else {
            loading.dismiss()
            popup.handleShareType(shareType)
        }
    }
}

/**
 * vaccineType 0 names the 4-valent HPV vaccine, and any other value names the 9-valent one.
 * memberBuff 1 picks the member-buff sentence, and any other value picks the alternative. For
 * example, (1, _, 1) gives the member-buff sentence naming the 9-valent vaccine.
 */
fun buildSubscribeText(
    memberBuff: Int,
    vaccineName: String,
    vaccineType: Int,
): String {

    val vaccine = if (vaccineType == 0) "HPV4价疫苗" else "HPV9价疫苗"
    if (memberBuff == 1) {
        return "在禾安会员buff的加持下，终于订阅到${vaccine}～"
    } else {
        return "我是天选之子，在禾安订阅到了${vaccine}～"
    }

}

/**
 * Makes the same choices as buildSubscribeText, but its sentences say the vaccine was grabbed
 * rather than subscribed to.
 */
fun buildGrabText(
    memberBuff: Int,
    vaccineName: String,
    vaccineType: Int,
): String {

    val vaccine = if (vaccineType == 0) "HPV4价疫苗" else "HPV9价疫苗"

    if (memberBuff == 1) {
        return "在禾安会员buff的加持下，轻松抢到${vaccine}～"
    } else {
        return "我是天选之子，在禾安抢到了${vaccine}～"
    }

}
