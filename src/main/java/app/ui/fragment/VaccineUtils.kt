/*
 * Fragment and app helpers for location, unit conversion, ad clicks and update prompts.
 * getLastKnownLocation reads the network provider's cached fix with the permission lint
 * suppressed. The matching check is hasLocationPermission, which passes when either fine or coarse
 * location is granted. handleAdClick sends an ad either to HomeActivity by deep link or to the web
 * fragment. showUpdateDialog configures an update prompt whose custom layout is filled in by a
 * view callback.
 */
package app.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import app.mitavio.EventTracker
import app.config.AppConfig
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.blankj.utilcode.util.ActivityUtils
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.AppUpdateResp
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.ui.activity.navigateToAction
import com.fenlatec.yuemiao.ui.fragment.runAdAction
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import com.blankj.utilcode.util.PathUtils
import com.permissionx.guolindev.PermissionX
import iq.c_2
import org.json.JSONObject

fun Fragment.getLastKnownLocation(): Location? {
    // Returns null when the service is unavailable or the network provider has no cached fix. Only
    // a non-null fix is reported, as event 310 with latitude, longitude and a WGS84 label.
    val lm = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager?

    @SuppressLint("MissingPermission")
    val pos: Location? = lm?.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
    pos?.let {
        EventTracker.getInstance().sendEvent(310, JSONObject().apply {
            put("latitude", it.latitude)
            put("longitude", it.longitude)
            put("coordinate", "WGS84")
        })
    }

    return pos

}

/**
 * Converts using the system display metrics rather than a context's, and returns a Float. At a
 * density of 2, 12.dpToPx() gives 24f.
 */
fun Number.dpToPx() = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    this.toFloat(),
    Resources.getSystem().displayMetrics
)

fun handleAdClick(navController: NavController,windowAdVo: AdVo){
    runAdAction(windowAdVo){
        // The app-link prefix check ignores case and takes precedence over jumpUrl. A jumpUrl
        // needs at least two characters, and when neither case applies the block does nothing.
        if (windowAdVo.appLinkUrl.isNotEmpty() && windowAdVo.appLinkUrl.lowercase().startsWith("yuemiaoapp://")){
            Intent(Intent.ACTION_VIEW).apply {
                setClass(navController.context,HomeActivity::class.java)
                data = Uri.parse(windowAdVo.appLinkUrl)
            }.also {
                ActivityUtils.startActivity(it)
            }
        }else if (windowAdVo.jumpUrl.isNotEmpty() && windowAdVo.jumpUrl.length>1){
            val bundle = Bundle().apply {
                putString("url", windowAdVo.jumpUrl)
            }
            navController.navigateToAction(R.id.action_global_webFragment, bundle)
        }
    }
}

fun Fragment.hasLocationPermission(): Boolean {
    val finePermission = PermissionX.isGranted(requireContext(), android.Manifest.permission.ACCESS_FINE_LOCATION)

    val coarsePermission = PermissionX.isGranted(requireContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION)

    return coarsePermission or finePermission
}

/**
 * For version "5.2.1" the toast is shown and the dialog is not built.
 */
fun showUpdateDialog(context: Context, appUpdateResp: AppUpdateResp, owner: LifecycleOwner) {
    if (appUpdateResp.version == "5.2.1") {
        showCustomToast("已是最新版本")
        return
    }
    // The download settings take force from forceUpdate, cache the APK under the external app
    // cache path and skip the Wi-Fi check. The UI uses the custom default_update_prompt_dialog
    // layout with its own button texts.
    c_2
        .c()
        .a(appUpdateResp.androidApkUrl)
        .o("updateTitle")
        .n(appUpdateResp.content)
        .j(object : ko.b_2 {
            // Saves the offered version under AppConfig.ignoreVersionKey in App.kvStore.
            override fun a(): Boolean {
                App.kvStore.edit().putString(
                    AppConfig.ignoreVersionKey,
                    appUpdateResp.version
                ).apply()
                return false
            }
        })
        .m(
            oo.b_2(
                alwaysShowDownLoadDialog = false,
                force = appUpdateResp.forceUpdate,
                apkCacheDir = PathUtils.getExternalAppCachePath(),
                checkWifi = false
            )
        )
        .l(
            oo.a_2(
                uiType = "CUSTOM",
                uiLayoutId = R.layout.default_update_prompt_dialog,
                updateBtnText = "立即更新",
                cancelBtnText = "以后再说"
            )
        )
        .k(object : ko.c_2 {
            // Each view is looked up null-safely, so a layout missing one of these ids just leaves
            // that part unset. The top image gets 12dp rounded corners, the version shows as "v"
            // plus the version, and content is rendered as compact HTML in a scrollable TextView.
            override fun a(view: View?, updateConfig: oo.b_2, uiConfig: oo.a_2) {
                val ivTopBackground = view?.findViewById<ImageView?>(R.id.iv_top_background)
                ivTopBackground?.let {
                    val imageLoader = k6.a_2.a(ivTopBackground.context)
                    val builder = ImageRequest.Builder(ivTopBackground.context)
                        .data(R.drawable.bg_top)
                        .target(ivTopBackground)
                    builder.transformations(RoundedCornersTransformation(12.dpToPx(), 12.dpToPx()))
                    imageLoader.enqueue(builder.build())
                }

                val tvVersionDialog = view?.findViewById<TextView?>(R.id.tv_version_dialog)

                tvVersionDialog?.text = "v${appUpdateResp.version}"

                val tvUpdateTips = view?.findViewById<TextView?>(R.id.tv_update_tips)

                tvUpdateTips?.run {
                    text = Html.fromHtml(
                        appUpdateResp.content,
                        Html.FROM_HTML_MODE_COMPACT
                    )
                    movementMethod = ScrollingMovementMethod.getInstance()
                }

            }
        }).update()
}
