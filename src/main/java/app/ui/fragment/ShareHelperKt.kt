/*
 * Builds share payloads and posts a result image to the community. createShareInfo fills a
 * ShareDataHolder and tags the URL with the share platform. postToCommunity fetches storage
 * credentials, uploads the bitmap, then creates a post worded by getGrabShareText or
 * getSubscribeShareText. Every exit path calls o() on the popup and then popup.dispatchShareType.
 * The code-check helpers match result codes by substring.
 */
package app.ui.fragment

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.COSCredential
import com.fenlatec.yuemiao.network.bean.Post
import com.fenlatec.yuemiao.ui.fragment.ShareUnifyForSuccessBottom
import com.fenlatec.yuemiao.ui.fragment.awaitResult
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import com.fenlatec.yuemiao.ui.fragment.uploadBytes
import com.tencent.cos.xml.transfer.TransferState
import config.ApiConfig
import kotlinx.coroutines.launch
import media.createFileName
import media.replaceHost
import share.ShareDataHolder
import util.BitmapUtils

/**
 * 分享数据
 */
fun createShareInfo(context: Context, title: String = "", content: String = "",
                    url: String = ApiConfig.h5BaseUrl() + "index.html#/ymApp/publicity?isApp=true",
                    image: Bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.logo),
                    shareType: Int = 3
): ShareDataHolder {
    // The url gains shareplat=Android, joined with & when it already has a query (as the default
    // url does) and with ? otherwise.
    val shareData = ShareDataHolder()
    shareData.title = title
    shareData.content = content
    shareData.shareType = shareType

    //追加分享平台
    shareData.url = if (url.contains("?")) {
        "$url&shareplat=Android"
    } else {
        "$url?shareplat=Android"
    }
    shareData.image = image
    return shareData
}

fun Fragment.postToCommunity(bitmap: Bitmap, type: Int, shareType: Int, vaccineName: String,
                             popup: ShareUnifyForSuccessBottom, reserveType: Int = 0, hpvType: Int = 0) {

    // popupView is kept so that each exit path below can call o() on it before dispatching.
    val popupView = XPopup.Builder(activity)
        .m(false)
        .c().G()
    // lifecycleScope cancels this work when the fragment's lifecycle is destroyed.
    lifecycleScope.launch {

        val bean = App.api.getCosCredential()
        // If the credential request is not ok or carries no data, the upload is skipped and the
        // code goes straight to the else branch.
        if (bean.ok && bean.data != null) {
            //上传图片到cos
            val task = uploadBytes(requireContext(),
                bean.data as COSCredential,
                BitmapUtils.bitmap2Bytes(bitmap),
                createFileName() + "png")
            // Only COMPLETED and FAILED are acted on. Other transfer states are ignored, so o()
            // and dispatch wait for one of these two.
            task.setTransferStateListener {
                if (it == TransferState.COMPLETED) {
                    // A new coroutine is needed because the transfer listener is not a suspend
                    // context, while createPost and awaitResult are called inside it.
                    lifecycleScope.launch {
                        // 帖子有效天数
                        var expireDays = 18L
                        // As written, the literal has no "1", so the condition holds and
                        // expireDays becomes 52.
                        if ("https://application.example".contains("3")
                            || !"https://application.example".contains("1")) {
                            expireDays = 52L
                        }
                        // A reserveType of 0 selects the grab wording, and any other value selects
                        // the subscribe wording.
                        val bean = App.api.createPost(Post(
                            expireTime = expireDays, content =
                            if (reserveType == 0) {
                                getGrabShareText(type, vaccineName, hpvType)
                            } else {
                                getSubscribeShareText(type, vaccineName, hpvType)
                            }, topicId = 2, topicName = "",
                            images = mutableListOf(replaceHost(awaitResult(task)))))
                        if (bean.ok) {
                            // The toast appears only for shareType 1 and only when the post
                            // succeeded.
                            if (shareType == 1) {
                                showCustomToast("分享成功")
                            }
                        }
                        // This runs whether or not createPost succeeded.
                        popupView.o()
                        popup.dispatchShareType(shareType)
                    }
                } else if (it == TransferState.FAILED) {
                    // A failed upload ends the same way as missing credentials.
                    popupView.o()
                    popup.dispatchShareType(shareType)
                }
            }
        } else {
            popupView.o()
            popup.dispatchShareType(shareType)
        }
    }
}

/**
 * The match is by substring, so any string containing 8802 or 8803, such as "x8803y", counts.
 */
fun String.isSubscribeCode() = contains("8802") || contains("8803")

/**
 * An hpvType of 0 names the 4-valent vaccine and any other value the 9-valent one. A type of 1
 * picks the membership wording.
 */
fun getGrabShareText(type: Int, vaccineName: String, hpvType: Int): String {
    val hpvName = if (hpvType == 0) {
        "HPV4价疫苗"
    } else {
        "HPV9价疫苗"
    }
    return if (type == 1) {
        "在健享会员buff的加持下，轻松抢到$hpvName～"
    } else {
        "我是天选之子，在健享抢到了$hpvName～"
    }
}

/**
 * The vaccine and type choices work as in getGrabShareText, with subscription wording instead.
 */
fun getSubscribeShareText(type: Int, vaccineName: String, hpvType: Int): String {
    val hpvName = if (hpvType == 0) {
        "HPV4价疫苗"
    } else {
        "HPV9价疫苗"
    }
    return if (type == 1) {
        "在健享会员buff的加持下，终于订阅到$hpvName～"
    } else {
        "我是天选之子，在健享订阅到了$hpvName～"
    }
}

/**
 * Every string that satisfies isSubscribeCode also satisfies this check.
 */
fun String.isSuccessCode(): Boolean = contains("8801") || contains("8802") ||
        contains("8803") || contains("8806")
