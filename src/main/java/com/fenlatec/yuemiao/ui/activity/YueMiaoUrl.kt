/*
 * Puts a check in front of navigation to destinations that carry a "url" argument: the URL's host
 * is matched against App.urlList, which is fetched from the settings service while it is empty. A
 * matched entry of type 1 runs the action at once. Otherwise a confirm popup counts down three
 * seconds, naming the matched provider if there is one, then closes and runs the action. The
 * NavController extensions read "url" and navigate inside that action.
 */
package com.fenlatec.yuemiao.ui.activity

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.ui.fragment.showLoadingToast
import com.tencent.smtt.sdk.QbSdk
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

fun checkUrl(context: Context, url: String, block: () -> Unit) {
    val host = Uri.parse(url).host
    // A missing host, including the empty string passed when there is no url argument, skips the
    // check and runs block directly.
    if (host.isNullOrEmpty()) {
        return block()
    }
    if (App.urlList.isEmpty()) {
        // This fetches the list without blocking the calling thread, then continues. A failed or
        // empty result leaves the list empty, so the next call fetches it again.
        MainScope().launch {
            try {
                val result = App.yueMiaoService.settings()
                if (result.ok) {
                    if (result.data != null) {
                        App.urlList = result.data.urls
                    }
                } else {
                    showLoadingToast(result.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // This runs even when the fetch failed, so the popup then falls back to the generic
            // text.
            showUrlCheck(context, host, block)
        }
        return
    }
    showUrlCheck(context, host, block)
}

private fun showUrlCheck(context: Context, host: String, block: () -> Unit) {
    // The first entry whose url appears anywhere in the host wins, e.g. an entry with url
    // example.com matches host m.example.com.
    val matched = App.urlList.firstOrNull { host.contains(it.url) }
    val countdown = 3
    var content = "s 后即将进入第三方网站"
    if (matched != null) {
        if (matched.type == 1) {
            return block()
        }
        content = "s 后即将跳转至第三方网站，该网站由【${matched.name}】提供服务"
    }
    val confirmPopupView = XPopup.Builder(context).k(false).j(false).asConfirm("温馨提示","${countdown}$content","","",
        {

        },
        {

        }, true, R.layout.xpopup_center_impl_confirm
    );
    confirmPopupView.G()
    object : CountDownTimer(countdown * 1000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            // 这里更新弹窗的文字
            confirmPopupView.contentTextView.text = "${(millisUntilFinished / 1000) + 1}$content"
        }

        override fun onFinish() {
            // 倒计时结束时的操作（例如关闭弹窗并执行一些操作）
            confirmPopupView.o()
            try {
                // Exceptions from block are caught and printed, so a failing navigation does not
                // escape the timer callback.
                block()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }.start()

}
fun clearWebViewCache(context: Context) {
    QbSdk.clearAllWebViewCache(context,true)
}
fun NavController.navigateWithUrlCheck(resId: Int, args: Bundle?) {
    checkUrl(context,args?.getString("url")?:""){
        navigate(resId,args)
    }
}

fun NavController.navigateWithDirectionsCheck(directions: NavDirections) {
    checkUrl(context,directions.arguments.getString("url")?:""){
        navigate(directions)
    }
}
