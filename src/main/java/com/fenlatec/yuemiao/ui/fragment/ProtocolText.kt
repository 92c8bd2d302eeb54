/*
 * Builds the consent text with SpanUtils: a plain lead-in and then three clickable agreement
 * titles, each opening WebViewActivity with that agreement's address and title as extras.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.widget.TextView
import app.config.AppConfig
import com.blankj.utilcode.util.SpanUtils
import com.fenlatec.yuemiao.ui.activity.WebViewActivity

/**
 * The consent line beside the login check box: "我已阅读并同意" and the three agreements, each
 * opening its page in WebViewActivity.
 */
fun TextView.setProtocolText(activity: Activity) {
    fun open(url: String, title: String) =
        activity.startActivity(Intent(activity, WebViewActivity::class.java).putExtra("url", url).putExtra("title", title))
    val linkColor = Color.parseColor("#FF0078F5")
    // Each setClickSpan styles only the segment appended just before it, so the lead-in stays
    // plain; false turns underlining off, and create() puts the result on this TextView.
    SpanUtils.with(this)
        .append("我已阅读并同意")
        .append("《用户协议》").setClickSpan(linkColor, false) { open(AppConfig.userAgreementUrl, "用户协议") }
        .append("《隐私政策》").setClickSpan(linkColor, false) { open(AppConfig.privacyManageUrl, "隐私政策") }
        .append("《儿童/青少年隐私政策》").setClickSpan(linkColor, false) { open(AppConfig.childrenPrivacyUrl, "儿童/青少年隐私政策") }
        .create()
}
