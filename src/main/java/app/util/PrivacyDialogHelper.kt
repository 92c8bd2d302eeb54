/*
 * Shows a consent bottom sheet that the user can close only with its two buttons, and skips it
 * once the "isAllowPrivacy" preference is true. show inflates and styles the layout, fills the
 * text with four clickable links that each open a ServerConfig URL with ACTION_VIEW, and wires the
 * buttons to onAgreeClick and onRejectClick. Agreeing stores the flag and a timestamp, then
 * initializes third-party SDKs, asks for notification permission on newer devices and calls
 * onAgreed. Rejecting stores nothing, so the sheet appears again on the next call.
 */
package app.util

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.SpanUtils
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.bottomsheets.setPeekHeight
import coil.load
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.LayoutPrivacyPolicyBinding
import com.fenlatec.yuemiao.ui.fragment.dp
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import app.config.ServerConfig
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import state.initThirdPartySdks
import com.permissionx.guolindev.PermissionX
import app.settings.ClickTracker
import coil.transform.RoundedCornersTransformation

object PrivacyDialogHelper {

    /**
     * The fragment supplies the view lifecycle that the dialog is bound to and launches the link
     * intents. The activity supplies the inflater, the dialog context and the permission request.
     * When no onRejected is passed, rejecting finishes the activity.
     */
    fun show(
        fragment: Fragment,
        activity: AppCompatActivity,
        onAgreed: () -> Unit,
        onRejected: () -> Unit = { activity.finish() }
    ) {
        // Returns before any view is inflated, so a user who has already agreed never sees the
        // dialog or triggers its callbacks.
        if (App.prefs().getBoolean("isAllowPrivacy", false)) return

        val binding = LayoutPrivacyPolicyBinding.inflate(activity.layoutInflater)
        
        // Setup background gradient
        val rootGradient = GradientDrawable().apply {
            cornerRadius = 16.dp.toFloat()
            colors = intArrayOf(Color.parseColor("#FFC2E8FF"), Color.parseColor("#FFFFFFFF"))
            gradientType = GradientDrawable.LINEAR_GRADIENT
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
        }
        binding.rootLayout.background = rootGradient

        // Load top image with rounded top corners
        binding.top.load(R.drawable.privacy_top_image) {
            transformations(RoundedCornersTransformation(16.dp.toFloat(), 16.dp.toFloat()))
        }

        // With cancelable and cancelOnTouchOutside both false and noAutoDismiss set, back presses,
        // outside taps and button presses do not close the sheet by themselves, so each button
        // handler must call dismiss itself.
        val dialog = MaterialDialog(activity, BottomSheet(LayoutMode.WRAP_CONTENT))
            .cancelable(false)
            .cancelOnTouchOutside(false)
            .noAutoDismiss()
            .customView(
                viewRes = null,
                view = binding.root,
                scrollable = false,
                noVerticalPadding = true,
                horizontalPadding = false,
                dialogWrapContent = true
            )

        // Setup Buttons
        binding.ok.setRoundedBackground(
            color = Color.parseColor("#FF0078F5"),
            radius = 12
        )
        binding.ok.setOnClickListener { view ->
            onAgreeClick(dialog, activity, onAgreed, view)
        }

        binding.cancel.setRoundedBackground(
            color = Color.parseColor("#FFF9F9F9"),
            radius = 12
        )
        binding.cancel.setOnClickListener { view ->
            onRejectClick(dialog, onRejected, view)
        }

        // Build Privacy Text
        buildPrivacyText(fragment, binding.titleText)

        dialog.cornerRadius(16f)
        dialog.setPeekHeight(618.dp)
        // Binding to viewLifecycleOwner dismisses the sheet when the fragment's view is destroyed.
        // Reading that owner throws if the fragment has no view, so show must be called between
        // onCreateView and onDestroyView.
        dialog.lifecycleOwner(fragment.viewLifecycleOwner)
        dialog.show()
    }

    private fun buildPrivacyText(fragment: Fragment, textView: android.widget.TextView) {
        val builder = SpanUtils.with(textView)
        // Each setClickSpan styles only the segment appended just before it, so every link title
        // must be appended immediately before its span. The text holds an intro paragraph with
        // three links, then six numbered points, and the fifth point carries the fourth link.
        // create() applies the result to the TextView passed to with().
        builder.append("我们将通过")
            .append("《用户协议》")
            .setClickSpan(Color.parseColor("#FF0078F5"), false) { view ->
                openUserAgreement(fragment, view)
            }
            .append("《隐私政策》")
            .setClickSpan(Color.parseColor("#FF0078F5"), false) { view ->
                openPrivacyPolicy(fragment, view)
            }
            .append("帮助您了解我们为您提供的服务、我们如何处理个人信息以及您享有的权利，请您务必审慎阅读、充分理解。我们重视未成年人的个人信息保护，若您是未满18周岁的未成年人，请在监护人的指导下阅读并理解以上协议以及")
            .append("《儿童/青少年隐私政策》")
            .setClickSpan(Color.parseColor("#FF0078F5"), false) { view ->
                openChildPrivacy(fragment, view)
            }
            .append("。")
            .appendLine()
            .append("点击“同意”按钮，表示您已知情并同意以上协议和以下约定。")
            .appendLine()
            .append("1、为向您提供账号注册、预约服务、活动参与等功能，我们可能会基于具体业务场景收集您的个人信息，包括您的手机号、姓名、身份证号、家庭住址等。")
            .appendLine()
            .append("2、在您使用扫码、信息发布、查找附近门诊等服务时，我们需要获取您的相册、相机、麦克风、位置权限。")
            .appendLine()
            .append("3、为向您提供安全的APP保障及正常运营服务，我们将收集您的设备信息（含设备型号、操作系统版本、设备标识符）、ip地址、日志信息。")
            .appendLine()
            .append("4、我们非常重视用户隐私及信息安全，我们将竭力采用先进的技术和管理措施保护您个人信息的安全。未经您明确同意，我们不会和任何第三方共享您的个人信息。")
            .appendLine()
            .append("5、为了完善产品功能或提升服务质量，我们可能引入优质的第三方服务，青禾嵌入的第三方服务详见")
            .append("《第三方共享个人信息清单》")
            .setClickSpan(Color.parseColor("#FF0078F5"), false) { view ->
                openThirdPartyList(fragment, view)
            }
            .append("。")
            .appendLine()
            .append("6、我们尊重您的选择权，您可以访问、修改、删除您的个人信息并管理您的授权，我们也为您提供注销、投诉渠道。")
            .appendLine()
            .create()
    }

    private fun onAgreeClick(
        dialog: MaterialDialog,
        activity: AppCompatActivity,
        onAgreed: () -> Unit,
        v: View
    ) {
        val app = App
        // apply() writes asynchronously, but the in-memory preference is updated at once, so a
        // later show call in the same process already returns early.
        app.prefs().edit().putBoolean("isAllowPrivacy", true).apply()
        // The pattern records local time to the second with no time zone.
        app.prefs().putString("startAuthProtocolTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))
        dialog.dismiss()

        // Third-party SDKs start only after consent has been stored and the sheet dismissed.
        initThirdPartySdks(activity)

        // POST_NOTIFICATIONS is a runtime permission from API 33. The empty callback ignores the
        // result, so onAgreed runs without waiting for the user's answer.
        if (Build.VERSION.SDK_INT >= 33) {
            PermissionX.init(activity)
                .permissions(android.Manifest.permission.POST_NOTIFICATIONS)
                .request { _, _, _ -> }
        }
        onAgreed()
        ClickTracker.trackClick(v)
    }

    private fun onRejectClick(
        dialog: MaterialDialog,
        onRejected: () -> Unit,
        v: View
    ) {
        // Nothing is persisted on rejection, so the preference flag stays false.
        dialog.dismiss()
        onRejected()
        ClickTracker.trackClick(v)
    }

    /**
     * The user agreement link opens the URL from buildSessionUrl. Each link handler here opens its
     * URL and then records the click on the tapped view.
     */
    private fun openUserAgreement(fragment: Fragment, v: View) {
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(ServerConfig.buildSessionUrl())))
        ClickTracker.trackClick(v)
    }

    /**
     * The privacy policy link opens the URL from buildCacheUrl.
     */
    private fun openPrivacyPolicy(fragment: Fragment, v: View) {
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(ServerConfig.buildCacheUrl())))
        ClickTracker.trackClick(v)
    }

    /**
     * The child privacy link opens the URL from buildLogUrl.
     */
    private fun openChildPrivacy(fragment: Fragment, v: View) {
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(ServerConfig.buildLogUrl())))
        ClickTracker.trackClick(v)
    }

    /**
     * The third-party sharing list link opens the URL from buildEventUrl.
     */
    private fun openThirdPartyList(fragment: Fragment, v: View) {
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(ServerConfig.buildEventUrl())))
        ClickTracker.trackClick(v)
    }
}
