/*
 * Builds the login agreement line and opens the matching policy page when one of its titles is
 * tapped. showAgreement writes a sentence into a TextView with three clickable titles, and each
 * title's click calls one of the three Context extensions. Each extension starts WebViewActivity
 * with a "url" and a "title" extra, then passes the tapped view to o_2.r. transformId is a
 * separate dp-to-pixel helper.
 */
package app.ui.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.fenlatec.yuemiao.ui.activity.WebViewActivity
import app.config.AppConfig
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.SizeUtils
import hl.o_2

/**
 * Each setClickSpan applies only to the text appended just before it, so the opening phrase and
 * the closing registration note stay plain. The spans use an opaque blue (#FF0078F5) with
 * underline turned off. create() ends the chain and writes the text into protocol.
 */
fun showAgreement(protocol: TextView, context: Context) {
    SpanUtils.with(protocol)
        .append("阅读并同意")
        .append("《用户协议》")
        .setClickSpan(Color.parseColor("#FF0078F5"), false) {
            context.openUserAgreement(it)
        }
        .append("《隐私政策》")
        .setClickSpan(Color.parseColor("#FF0078F5"), false) {
            context.openPrivacyPolicy(it)
        }
        .append("《儿童/青少年隐私政策》")
        .setClickSpan(Color.parseColor("#FF0078F5"), false) {
            context.openChildPrivacyPolicy(it)
        }
        .append(",未注册的手机号将自动注册约苗账号")
        .create()
}

/**
 * The three open functions differ only in the URL taken from AppConfig and the title shown;
 * WebViewActivity reads both from the extras under the keys "url" and "title".
 */
fun Context.openUserAgreement(view: View) {
    startActivity(
        Intent(this, WebViewActivity::class.java).apply {
            putExtra(
                "url",
                AppConfig.userAgreementUrl
            )
            putExtra(
                "title", "用户协议"
            )
        })
    o_2.r(view)
}

fun Context.openPrivacyPolicy(view: View) {
    startActivity(Intent(this, WebViewActivity::class.java).apply {
        putExtra(
            "url",
            AppConfig.privacyManageUrl
        )
        putExtra(
            "title", "隐私政策"
        )
    })
    o_2.r(view)
}

fun Context.openChildPrivacyPolicy(view: View) {
    startActivity(Intent(this, WebViewActivity::class.java).apply {
        putExtra(
            "url",
            AppConfig.childrenPrivacyUrl
        )
        putExtra(
            "title", "儿童/青少年隐私政策"
        )
    })
    o_2.r(view)
}

/**
 * Treats the value as dp and returns whole pixels; on a screen of density 2.0, 8 becomes 8 * 2 +
 * 0.5 = 16.5, which truncates to 16.
 */
fun transformId(id: Int): Int =
    SizeUtils.dp2px(id.toFloat())
