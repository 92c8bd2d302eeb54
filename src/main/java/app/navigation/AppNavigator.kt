/*
 * Central navigation entry point: fragment moves go through one shared NavController, and each
 * navigate call does nothing until that controller is set. Typed helpers build GlobalDirections
 * for clinic and vaccine pages. Web-bound methods pass their URL through
 * UrlInterceptor.checkYueMiaoURL, which runs the navigation either at once or after the user
 * confirms a dialog. Ads are dispatched in a fixed order: WeChat mini program first, then in-app
 * scheme deep links, then customer-service or web pages.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.json.JsonParser
import app.navigation2.GlobalDirections
import app.util.AnalyticsReporter
import app.util.MetadataBuilder
import app.util.PageScene
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.JumpTarget
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.ui.fragment.other.CustomerServiceWebFragment
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram

object AppNavigator {
    
    @JvmField
    var navController: NavController? = null
    
    fun navigateByType(
        code: String, 
        type: Int = 1, 
        deptType: Int = 1, 
        deptId: Long = -1L
    ) {
        // Types 1 and 2 have dedicated pages. Any other value, including 0 or a negative one, goes
        // to the inspection page, the only branch that receives type and deptType. Example: type 2
        // with deptId 7 drops the 7.
        when (type) {
            1 -> navController?.navigate(
                GlobalDirections.departmentVaccinesAction(code, deptId)
            )
            2 -> navController?.navigate(
                GlobalDirections.departmentCheckupAction(code)
            )
            else -> {
                navController?.navigate(
                    GlobalDirections.departmentInspectionAction(
                        type, code, deptType, deptId
                    )
                )
            }
        }
    }
    
    fun navigateToId(id: Long) {
        navController?.navigate(
            GlobalDirections.vaccineDetailAction(id = id)
        )
    }

    /**
     * Must run before any other method here navigates, or their calls are no-ops. Calling it again
     * replaces the controller for all later navigation.
     */
    fun setup(navController: NavController) {
        this.navController = navController
    }

    // Forward type 20 opens a WeChat mini program.
    fun isMiniProgramJump(jump: JumpTarget): Boolean {
        // A customButtonForwardType of 0 means forwardType decides. Example: custom 0 with forward
        // 20 gives true, while custom 5 with forward 20 gives false.
        return (if (jump.customButtonForwardType == 0) jump.forwardType else jump.customButtonForwardType) == 20
    }
    
    fun isYueMiaoScheme(url: String?): Boolean {
        return !url.isNullOrEmpty() && (url.lowercase().startsWith("yuemiaoapp://"))
    }
    
    fun navigateToActionId(actionId: Int) {
        navController?.navigate(actionId)
    }
    
    fun navigateToActionWithArgs(@IdRes actionId: Int, args: Bundle?) {
        navController?.navigate(actionId, args, null)
    }
    
    fun navigateToDirections(directions: NavDirections) {
        navController?.navigate(directions)
    }

    fun navigate(directions: NavDirections) = navigateToDirections(directions)

    fun navigate(@IdRes destinationId: Int, args: Bundle?) = navigateToActionWithArgs(destinationId, args)

    fun openCustomerService(
        scene: PageScene,
        vars: String,
        title: String = "在线客服"
    ) {
        navController?.navigate(
            R.id.customerServiceWebFragment,
            CustomerServiceWebFragment.createArguments(scene, vars, title)
        )
    }
    
    fun openUrl(url: String, args: Bundle? = null) {
        // The controller is captured now, so a confirmation that completes later still navigates
        // with it, even if setup has replaced it since.
        val controller = navController ?: return
        UrlInterceptor.checkYueMiaoURL(controller.context, url) {
            val bundle = args ?: Bundle()
            // When the caller passes a bundle, this writes into it and overwrites any existing url
            // entry.
            bundle.putString("url", url)
            controller.navigate(R.id.webFragment, bundle)
        }
    }
    
    fun openWebFragment(@IdRes webFragmentId: Int, args: Bundle?) {
        val controller = navController ?: return
        // A missing url argument becomes an empty string, which has no host, so UrlInterceptor
        // runs the navigation without a prompt.
        UrlInterceptor.checkYueMiaoURL(controller.context, args?.getString("url") ?: "") {
            controller.navigate(webFragmentId, args)
        }
    }

    fun openWebUrl(@IdRes webFragmentId: Int, url: String) {
        openWebFragment(
            webFragmentId,
            Bundle().apply { putString("url", url) }
        )
    }
    
    fun openWebDirections(directions: NavDirections) {
        val controller = navController ?: return
        UrlInterceptor.checkYueMiaoURL(controller.context, directions.arguments.getString("url") ?: "") {
            controller.navigate(directions)
        }
    }

    fun openUrlInWebPage(url: String) {
        openWebFragment(
            R.id.webFragment,
            Bundle().apply { putString("url", url) }
        )
    }
    
    fun navigateBack() {
        navController?.popBackStack()
    }

    fun openAd(context: Context, ad: AdVo) {
        // Mini program jumps win even when appLinkUrl or jumpUrl is also set.
        if (isMiniProgramJump(ad)) {
            showMiniProgramDialog(ad)
        } else {
            when {
                // Deep links go straight to HomeActivity, skipping the URL confirmation used for
                // web pages.
                isYueMiaoScheme(ad.appLinkUrl) -> openDeepLink(context, ad.appLinkUrl)
                // When neither the scheme nor a non-empty jumpUrl applies, the ad opens nothing.
                ad.jumpUrl.isNotEmpty() -> {
                    // An ad whose name contains the customer-service label opens the support page
                    // instead of the URL check. It passes the jumpUrl's query parameters as a JSON
                    // string in vars.
                    if (ad.name.contains("联系客服")) {
                        AnalyticsReporter.getInstance()
                            .reportClick("个人中心", "联系客服")
                        openCustomerService(
                            scene = PageScene.PROFILE_CENTER,
                            vars = MetadataBuilder.parseQueryParams(ad.jumpUrl)
                                .toJson()
                                .toString()
                        )
                    } else {
                        openWebFragment(
                            R.id.webFragment,
                            Bundle().apply { putString("url", ad.jumpUrl) }
                        )
                    }
                }
            }
        }
    }

    fun showMiniProgramDialog(jump: JumpTarget) {
        try {
            // Uses the top activity rather than a caller's context. Any failure while building or
            // showing the dialog is printed and swallowed, so nothing opens.
            val activity = ActivityUtils.getTopActivity()
            // Confirming starts the mini program, and the cancel action does nothing.
            XPopup.Builder(activity)
                .k(false)
                .j(false)
                .asConfirm(
                    "温馨提示",
                    "该服务将由【微信】提供，请确认是否允许跳转",
                    "不允许",
                    "允许",
                    { jump.openMiniProgram() }, {
                    },
                    false,
                    R.layout.view_LEFT_RIGHT_popup
                )
                .F()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun JumpTarget.openMiniProgram() {
        val launchMiniProgramReq = WXLaunchMiniProgram.Req()
        // Follows the same rule as isMiniProgramJump: with customButtonForwardType 0 the plain
        // mini-app fields apply, otherwise the custom-button ones.
        launchMiniProgramReq.userName = if (customButtonForwardType == 0) miniappOriginId else customButtonMiniappOriginId
        var passUrl = if (customButtonForwardType == 0) miniappLinkUrl else customButtonMiniappLinkUrl
        // An empty link leaves path unset in the request.
        if (passUrl.isNotEmpty()) {
            launchMiniProgramReq.path = passUrl
        }
        launchMiniProgramReq.miniprogramType = miniProgramType ?: 0
        extraInfoDic?.let {
            try {
                // If serialising extraInfoDic fails, the request is still sent, without extData.
                launchMiniProgramReq.extData = JsonParser.toJson(it)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        App.appState.wxApi.sendReq(launchMiniProgramReq)
    }

    fun openDeepLink(context: Context, url: String) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // The explicit class makes HomeActivity handle the URL, so the system does not resolve
            // the VIEW intent.
            setClass(context, HomeActivity::class.java)
            data = Uri.parse(url)
        }
        ActivityUtils.startActivity(intent)
    }
    /** A recommended check-up product of the booking detail: its product page. */
    fun openProduct(p: com.fenlatec.yuemiao.network.bean.DepartmentProductListRow) =
        navigateToDirections(GlobalDirections.checkUpDetailAction(p.id))

    /** A recommended two-cancer screening item: its screening detail page. */
    fun openCancerItem(t: com.fenlatec.yuemiao.network.bean.SubRaldeFenBeanVo) =
        navigateToDirections(GlobalDirections.raldeFenInspectionDetailAction(t.id))

    /** A recommended clinic: its home page. */
    fun openDepartment(d: com.fenlatec.yuemiao.network.bean.DepartmentVo) =
        navigateToDirections(GlobalDirections.departmentIndexAction(d.code))

    /** The web introduction page of a vaccine, by its code. */
    fun openVaccineDetail(vaccineCode: String) =
        openUrl(app.config.ServerConfig.webBasePath + "/#/vaccine-detail?vaccineCode=" + vaccineCode)

    /** The health-bean (welfare) centre. */
    fun openBeanCenter() = openUrl(app.config.ServerConfig.welfareUrl)
}
