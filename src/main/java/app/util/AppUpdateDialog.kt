/*
 * Shows an app-update prompt built from an AppUpdateResp, unless the response's version equals the
 * fixed string "5.8.1", in which case only a toast appears. Otherwise a chained builder gets the
 * APK URL, the update content, a click callback, an update configuration and a custom-layout UI
 * configuration before update() runs. A view callback then fills the custom layout's image,
 * version and content views from the same response. dpToPx converts dp to pixels and sizes the
 * image's corner radius.
 */
package app.util

import android.content.Context
import android.content.res.Resources
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.config.AppConfig
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.blankj.utilcode.util.PathUtils
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.AppUpdateResp
import com.fenlatec.yuemiao.ui.fragment.showCustomToast

fun showUpdateDialog(context: Context, appUpdateResp: AppUpdateResp,owner: LifecycleOwner) {
    // When the version matches, the toast is shown and the update flow below is skipped.
    if (appUpdateResp.version=="5.8.1") {
        showCustomToast("已是最新版本")
        return
    }
        // The storageDir argument uses !!, so this chain throws a NullPointerException when
        // PathUtils reports no external cache path.
        mm.c.c()
        .a(appUpdateResp.androidApkUrl)
        .o("updateTitle")
        .n(appUpdateResp.content)
        .j(object : ok.b {
            override fun onClick(): Boolean {
                // Persists the offered version under AppConfig.ignoreVersionKey in App.metaKV, so
                // other code reading that key can match it against a later response.
                App.metaKV.edit()
                    .putString(AppConfig.ignoreVersionKey, appUpdateResp.version)
                    .apply()
                return false
            }

        })
        .m(
            sk.b(
                alwaysShowDownloadDialog = false,
                forceUpdate = appUpdateResp.forceUpdate,
                storageDir = PathUtils.getExternalAppCachePath()!!,
                apkKey = "yuemiao",
                showNotification = false
            )
        )
        .l(
            sk.a_2(
                uiType = "CUSTOM",
                layoutResId = R.layout.layout_custom_dialog,
                positiveButtonText = "立即更新",
                negativeButtonText = "以后再说"
            )
        )
        .k(object : ok.c {
            // Every findViewById result and the root itself are null-checked, so a layout missing
            // any of these ids only skips that view.
            override fun a(
                root: View?,
                updateConfig: sk.b,
                uiConfig: sk.a_2
            ) {
                root?.findViewById<ImageView>(R.id.image)?.let { imageView ->
                    val loader = j.a_2.a(imageView.context)
                    val builder = ImageRequest.Builder(imageView.context)
                        .data(R.drawable.icon_update_top)
                        .target(imageView)
                    // Coil's two-argument form rounds only the top-left and top-right corners,
                    // leaving the bottom square; at density 3.0 each radius is 36 px.
                    builder.transformations(RoundedCornersTransformation(12.dpToPx(), 12.dpToPx()))
                    loader.enqueue(builder.build())
                }
                root?.findViewById<TextView>(R.id.version)?.apply {
                    // A version of "5.9.0" is shown as "v5.9.0".
                    text="v${appUpdateResp.version}"
                }
                root?.findViewById<TextView>(R.id.content)?.apply {
                    // The content is treated as HTML, and compact mode separates block elements
                    // with single line breaks.
                    text=Html.fromHtml(
                        appUpdateResp.content,
                        Html.FROM_HTML_MODE_COMPACT or Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE
                    )
                    // Lets long content scroll inside the TextView instead of being cut off.
                    movementMethod = ScrollingMovementMethod.getInstance()
                }
            }

        })
        .update()

}

/**
 * Uses the system display metrics rather than a Context's, so 12 on a density-3.0 screen gives
 * 36f.
 */
fun Number.dpToPx(): Float =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    )
