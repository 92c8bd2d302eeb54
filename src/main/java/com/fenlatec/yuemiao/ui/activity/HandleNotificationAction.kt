/*
 * Fetches a notification's detail by id and key, then routes the user. An empty jump URL opens
 * either an article in the H5 fragment (for the service-notice type) or the caller's prepared page
 * args. App-scheme URLs go to an ACTION_VIEW intent, and any other URL opens in the H5 fragment.
 * Each failed request shows the server's message as a toast.
 */
package com.fenlatec.yuemiao.ui.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.ui.fragment.showToast
import kotlin.jvm.internal.Ref
import app.ui.fragment.NoticeType
import app.ui.PageArgs

/**
 * The Ref parameters are read through element when this runs, so the values used are whatever the
 * refs hold at that moment.
 */
suspend fun handleNotificationAction(
    noticeId: Ref.IntRef,
    noticeKey: Ref.ObjectRef<String>,
    activity: HomeActivity,
    pageArgs: PageArgs,
    noticeType: Ref.IntRef
) {
    val api = App.yueMiaoService
    val resp = api.getAppNotificationDetail(noticeId.element, noticeKey.element)
    val data = resp.data
    if (resp.ok && data != null) {
        val jumpUrl = data.jumpUrl
        // A null or empty jump URL falls back to in-app navigation instead of any URL handling.
        if (jumpUrl.isNullOrEmpty()) {
            // Only this notice type loads an article by objectId; every other type reuses pageArgs
            // unchanged.
            if (noticeType.element == NoticeType.FU_WU_TONG_ZHI_1044.code) {
                val objectId = data.objectId
                val detail = App.yueMiaoService.getVaccineArticleDetail(objectId)
                val detailData = detail.data
                if (detail.ok && detailData != null) {
                    val bundle = Bundle().apply {
                        putString("title", detailData.title)
                        putString("content", detailData.content)
                    }
                    navigateToAction(activity.navController, R.id.h5Fragment, bundle)
                } else {
                    showToast(detail.msg)
                }
            } else {
                activity.navController.navigate(pageArgs.position, pageArgs.args)
            }
        } else if (jumpUrl.contains("yuemiaoApp://ymh5") ||
            jumpUrl.contains("yuemiaoapp://ymh5") ||
            jumpUrl.contains("yuemiaoapp://app") ||
            jumpUrl.contains("yuemiaoApp://app")
        ) {
            try {
                if (jumpUrl.contains("yuemiaoApp://app")) {
                    data.jumpUrl = jumpUrl.replace("yuemiaoApp://app", "yuemiaoapp://app")
                }
                // Reads data.jumpUrl rather than the local copy so that the rewritten scheme is
                // used.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(data.jumpUrl))
                // NEW_TASK lets the target activity start in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                showToast("链接错误，无法跳转")
            }
        } else {
            // Mutates the caller's PageArgs, so the caller sees the H5 target and URL afterwards.
            pageArgs.position = R.id.h5Fragment
            pageArgs.args = Bundle().apply {
                putString("url", data.jumpUrl)
            }
            activity.navController.navigate(pageArgs.position, pageArgs.args)
        }
    } else {
        // Reached when the request is not ok or returns no data.
        showToast(resp.msg)
    }
}
