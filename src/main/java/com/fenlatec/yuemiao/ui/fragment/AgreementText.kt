/*
 * Fills a TextView with the login agreement sentence in which three bracketed document titles can
 * be tapped. Each tap goes to a private opener. The opener builds an Intent for WebViewActivity
 * that carries a URL from ServerConfig.instance and a display title, starts it with the passed
 * Context, and then reports the tapped view to ClickTracker. The three openers differ only in
 * which URL builder they call and in the title string. dpToPx just forwards to DensityUtils.dp2px.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.fenlatec.yuemiao.ui.activity.WebViewActivity
import app.config.ServerConfig
import app.settings.ClickTracker
import util.DensityUtils
import span.PrivacyTextBuilder

fun dpToPx(value: Int): Int = DensityUtils.dp2px(value)

/**
 * 设置用户和隐私政策Agreement文字样式
 *
 * 使用PrivacyTextBuilder构建带有可点击文字的协议说明文本，
 * 包含用户协议、隐私政策、青少年隐私政策三个可点击区域。
 *
 * @param protocol 目标TextView容器
 * @param context 用于打开协议页面
 */
fun setupAgreementText(protocol: TextView, context: Context) {
    // Pieces are appended in reading order. Each clickable call follows the title it is paired
    // with and uses the same color literal. Its lambda receives the tapped View, which the opener
    // passes on to ClickTracker.
    PrivacyTextBuilder.of(protocol)
        .append("阅读并同意")
        .append("《用户协议》")
        .clickable(
            Color.parseColor("#FF0078F5"),
            false
        ) { openUserAgreement(context, it) }
        .append("《隐私政策》")
        .clickable(
            Color.parseColor("#FF0078F5"),
            false
        ) { openPrivacyPolicy(context, it) }
        .append("《儿童/青少年隐私政策》")
        .clickable(
            Color.parseColor("#FF0078F5"),
            false
        ) { openChildPrivacyPolicy(context, it) }
        .append(",未注册的手机号将自动注册悦禾账号")
        .build()
}

/**
 * 打开《用户协议》WebView
 * URL来自ServerConfig.buildSessionUrl()
 */
private fun openUserAgreement(context: Context, view: View) {
    val intent = Intent(context, WebViewActivity::class.java).apply {
        putExtra("url", ServerConfig.instance.buildSessionUrl())
        putExtra("title", "用户协议")
    }
    context.startActivity(intent)
    ClickTracker.trackClick(view)
}

/**
 * 打开《隐私政策》WebView
 * URL来自ServerConfig.buildCacheUrl()
 */
private fun openPrivacyPolicy(context: Context, view: View) {
    val intent = Intent(context, WebViewActivity::class.java).apply {
        putExtra("url", ServerConfig.instance.buildCacheUrl())
        putExtra("title", "隐私政策")
    }
    context.startActivity(intent)
    ClickTracker.trackClick(view)
}

/**
 * 打开《儿童/青少年隐私政策》WebView
 * URL来自ServerConfig.buildLogUrl()
 */
private fun openChildPrivacyPolicy(context: Context, view: View) {
    val intent = Intent(context, WebViewActivity::class.java).apply {
        putExtra("url", ServerConfig.instance.buildLogUrl())
        putExtra("title", "儿童/青少年隐私政策")
    }
    context.startActivity(intent)
    ClickTracker.trackClick(view)
}
