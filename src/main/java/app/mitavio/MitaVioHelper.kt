/*
 * Shows a draggable AI floating button for the current activity; onResume creates or refreshes it
 * and dismiss removes it. When no float is showing, onResume reads cached or freshly fetched
 * display settings and builds the float if they turn it on, and bindFloatView wires its layout so
 * a tap reaches onFloatClick. animateFloat drives two ObjectAnimators that slide the view right by
 * floatTranslationHide and fade it to floatAlphaHide, and touches, taps, creation and resumes call
 * it to reveal or hide the button. The login state in App picks the path throughout: logged-out
 * users get instant half-hidden states, while logged-in users get a delayed animated hide.
 */
package app.mitavio

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.lzf.easyfloat.EasyFloat
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.ui.activity.navigateToAction
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import com.fenlatec.yuemiao.view.ToastHelper
import com.fenlatec.yuemiao.ui.fragment.dp2px
import com.blankj.utilcode.util.ScreenUtils
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.launch
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern

/**
 * 封装AI浮窗悬浮操作
 */
class MitaVioHelper(context: Context, val tagName: String = UUID.randomUUID().toString(), private val floatAlphaHide: Float = 0.5f,
                    private val floatTranslationHide: Float = dp2px(40).toFloat()
) {

    /**
     * Cleared by dismiss; methods here dereference it with !! or cast it, so none of them may run
     * after dismiss.
     */
    var context: Context? = context
        private set

    /**
     * Hold the last hide animators started by animateFloat(false), so a later logged-in reveal can
     * cancel them before restoring the view.
     */
    private var translateAnimator: ObjectAnimator? = null
    private var alphaAnimator: ObjectAnimator? = null

    /**
     * Set by the cancel listener of the alpha hide animator, then read and reset by its end
     * listener; Android calls onAnimationCancel before onAnimationEnd, so the end listener sees
     * true only for a canceled hide.
     */
    private var autoHiding = false//隐藏动画是否被取消

    /**
     * Jump target from the display settings' AI icon; a click uses it only when message is empty.
     */
    var pendingUrl = ""

    /**
     * When non-empty, a click opens this instead of pendingUrl and reports it to EventTracker
     * together with extra1 and extra2.
     */
    var message = ""
    var extra1 = ""
    var extra2 = ""

    /**
     * 浮窗布局加载后，绑定浮窗上的View信息
     */
    private fun bindFloatView(view: View) {
        // The icon is loaded only when privacy is agreed or the user is logged in; otherwise the
        // ImageView keeps what the layout gave it.
        if (App.isPrivacyAgreed() || App.isLoggedIn()) {
            Glide.with(context!!.applicationContext)
                    .load(
                            ResourcesCompat.getDrawable(
                                    context!!.resources,
                                    R.drawable.ic_ai,
                                    null
                            )
                    )
                    .into(view.findViewById<ImageView>(R.id.float_ai_icon))
        }
        App.isFloatShown = false

        val ll: ConstraintLayout = view.findViewById(R.id.float_ai_container)
        // The whole container receives taps, not only the icon.
        ll.setOnClickListener {
            onFloatClick(it)
        }
    }

    /**
     * 点击浮窗的回调
     */
    private fun onFloatClick(it : View) {


        //展开浮窗，autoHide 为 true 时随后再缩回
        animateFloat(true,autoHide = true)
        // A logged-out tap only reloads the icon; everything in this branch needs a logged-in
        // user.
        if (App.isLoggedIn()) {
            App.isMitaVioClicked = true
            val costomUrl: String
            // Picks the target: a non-empty message wins and is tracked, otherwise pendingUrl is
            // used, which may itself be empty.
            if(message.isNotEmpty()) {
                costomUrl = message
                EventTracker.getInstance().trackEvent213(
                        "AI助手",
                        "AI助手",
                        "",
                        message,
                        1,
                        "",
                        "",
                        "$extra1",
                        "$extra2"
                )
            }else{
                costomUrl = pendingUrl
            }

            // Navigation stays in place only when HomeActivity is on top; this path also casts
            // this.context to HomeActivity, so the helper must have been created with that
            // activity.
            if (ActivityUtils.getTopActivity() is HomeActivity ) {
                // With an empty target on HomeActivity, a tap does nothing beyond the reveal
                // animation.
                if (costomUrl.isNotEmpty()) {
                    // 检查custom URL是否是yuemiaoapp scheme
                    val url = costomUrl
                    if (url.lowercase(Locale.ROOT).startsWith("yuemiaoapp://")) {
                        try {
                            // 处理yuemiaoapp scheme的跳转
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            this.context!!.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            // When no app handles the link, the user sees a toast and nothing else
                            // happens.
                            ToastHelper.showToast(this.context!!, "链接错误，无法跳转")
                        }
                    } else {
                        // 否则把url放入参数并导航到网页
                        val controller = (this.context as HomeActivity).navController
                        val bundle = Bundle().apply {
                            putString("url", url)
                        }
                        controller.navigateToAction(
                                R.id.action_global_webViewFragment, bundle
                        )
                    }
                }
            } else {
                // 如果不是，那么跳转到HomeActivity并传递URL
                val intent = Intent(this.context, HomeActivity::class.java).apply {
                    // The extra is set even when costomUrl is empty.
                    putExtra("webDevDebugUrl", costomUrl)
                }
                ActivityUtils.startActivity(intent)
            }
        }else {
            // Logged-out tap: the icon is reloaded into the shown float; getFloatView is asserted
            // non-null because the tap came from that view.
            Glide.with(context!!.applicationContext)
                    .load(
                            ResourcesCompat.getDrawable(
                                    context!!.resources,
                                    R.drawable.ic_ai,
                                    null
                            )
                    )
                    .into(EasyFloat.getFloatView(tagName)!!.findViewById<ImageView>(R.id.float_ai_icon))
        }

    }

    /**
     * 展示出来
     */
    private fun showFloat() {
        // Uses the same y as buildFloat: with App.floatOffset 0f and, say, a 2400 px screen where
        // dp2px(336) is 1008, y = 1392; a stored offset of 250.7f becomes 250.
        EasyFloat.updateFloat(tagName, y = if (App.floatOffset == 0f) ScreenUtils.getScreenHeight() - dp2px(336) else App.floatOffset.toInt())

    // Alpha is read before any change, so it tells whether the float is currently in its hidden
    // state; a missing view gives null and skips both branches.
    val alpha: Float? = EasyFloat.getFloatView(tagName)?.alpha
    if (App.isLoggedIn()) {
        // Logged in and partly hidden: the view snaps back to fully shown, then
        // animateFloat(false) schedules a new hide after 3000 ms.
        if (alpha != null && alpha < 1) {
            EasyFloat.getFloatView(tagName)?.translationX = 0f
            EasyFloat.getFloatView(tagName)?.alpha = 1f
            animateFloat(false)
            Glide.with(context!!.applicationContext)
                    .load(
                            ResourcesCompat.getDrawable(
                                    context!!.resources,
                                    R.drawable.ic_ai,
                                    null
                            )
                    )
                    .into(EasyFloat.getFloatView(tagName)!!.findViewById<ImageView>(R.id.float_ai_icon))
        }
    } else {
        // Logged out, a fully visible float is moved aside and set to the half-hidden alpha
        // floatAlphaHide.
        if (alpha != null && alpha == 1f) {
            EasyFloat.getFloatView(tagName)?.translationX = floatTranslationHide
            EasyFloat.getFloatView(tagName)?.alpha = floatAlphaHide
        }
    }
}

    /**
     * 缩回去
     */
    private fun applyHiddenState() {
        // Logged-out users see the half-hidden state at once; for logged-in users
        // animateFloat(false) slides and fades the view from fully shown after the default delay.
        if (!App.isLoggedIn()) {
            EasyFloat.getFloatView(tagName)?.translationX = floatTranslationHide
            EasyFloat.getFloatView(tagName)?.alpha = floatAlphaHide
        }else{
            animateFloat(false)
        }
    }

    /**
     * 关闭
     */
    fun dismiss() {
        // Removes only the float registered under this helper's tagName.
        EasyFloat.dismiss(tagName)
        context = null
    }

    /**
     * 记录浮窗屏幕y坐标
     */
    fun recordScreenY() {
        // getLocationOnScreen writes into this array; index 1 holds the y value.
        val position = intArrayOf(0, 0)
        EasyFloat.getFloatView(tagName)?.getLocationOnScreen(position)
        // App.screenY changes only when the float view exists, so without a float it keeps its
        // previous value.
        EasyFloat.getFloatView(tagName)?.let {
            App.screenY = position[1]
        }
    }

    /**
     * [onResume]方法回调
     */
    fun onResume() {
        // A showing float is only refreshed; a new one is built only when nothing is showing under
        // tagName.
        if (EasyFloat.isShow(tagName)) {
            showFloat()
        } else {
            (context as AppCompatActivity).lifecycleScope.launch {
                // Cached settings in App avoid the network call, and the first successful fetch
                // fills that cache for later resumes.
                if (App.displaySetting != null) {
                    // pendingUrl is refreshed even when the icon is switched off.
                    pendingUrl = App.displaySetting!!.appAiIcon.jumpUrl
                    if (App.displaySetting!!.appAiIcon.isOpen) {
                        buildFloat()
                    }
                } else {
                    // This suspends inside lifecycleScope, so the request is dropped if the
                    // activity's lifecycle is destroyed first.
                    val resp = App.yueMiaoService.settings()
                    if (resp.ok) {
                        App.displaySetting = resp.data
                        pendingUrl = App.displaySetting!!.appAiIcon.jumpUrl
                        if (App.displaySetting!!.appAiIcon.isOpen) {
                            buildFloat()
                        }
                    }else {
                        // A failed settings call leaves displaySetting null, so the next onResume
                        // asks again.
                        showCustomToast(resp.msg)
                    }
                }
            }

        }
    }

    /**
     * 创建浮窗
     */
    private fun buildFloat() {
        // An App.floatOffset of exactly 0f counts as unset, which places the float dp2px(336)
        // above the screen bottom. An x of 0 with Gravity.END keeps it on the right edge.
        EasyFloat.with(context!!)
                .j(ShowPattern.CURRENT_ACTIVITY)
                .l(tagName)
                .f(null)
                .h(true)
                .g(
                        Gravity.END or Gravity.TOP,
                        0,
                        if (App.floatOffset == 0f)   ScreenUtils.getScreenHeight() - dp2px(336) else
                            App.floatOffset.toInt()
                )
                .k(SidePattern.RIGHT)
                .i(R.layout.layout_float_ai) { view: View -> bindFloatView(view) }
                .d {
                    // applyHiddenState runs only when the first callback argument is true.
                    a { isCreated, _, _ ->
                        if(isCreated){
                            applyHiddenState()
                        }
                    }
                    l { }
                    k { }
                    b { }
                    // Any action other than ACTION_UP, such as down, move or cancel, calls
                    // animateFloat(true) to reveal; ACTION_UP calls animateFloat(false), whose
                    // hide starts after 3000 ms, and reloads the icon.
                    c { _, motionEvent ->
                        animateFloat(motionEvent.action != MotionEvent.ACTION_UP)
                        if (motionEvent.action == MotionEvent.ACTION_UP){
                            Glide.with(context!!.applicationContext)
                                    .load(
                                            ResourcesCompat.getDrawable(
                                                    context!!.resources,
                                                    R.drawable.ic_ai,
                                                    null
                                            )
                                    )
                                    .into(EasyFloat.getFloatView(tagName)!!.findViewById<ImageView>(R.id.float_ai_icon))
                        }

                    }
                }
                .m()
    }

    /**
     * 开关悬浮窗的属性动画，负责处理透明度和X坐标平移的动画特效
     */
    private fun animateFloat(hiddenMode: Boolean, delay: Long = 3000,autoHide:Boolean = false) {
        // The false branch hides: both animators start from fully shown and run 1000 ms after
        // delay; with the defaults 0.5f and dp2px(40), the view ends half transparent and 40 dp to
        // the right.
        if (!hiddenMode){//隐藏模式
            translateAnimator =
                    ObjectAnimator.ofFloat(
                            EasyFloat.getFloatView(tagName),
                            "translationX",
                            0f,
                            floatTranslationHide
                    )
            translateAnimator?.let { it.duration = 1000 }
            translateAnimator?.let { it.startDelay = delay }
            // With setAutoCancel(true), starting this animator cancels any running ObjectAnimator
            // on the same view and property, so repeated hides do not stack.
            translateAnimator?.let { it.setAutoCancel(true) }
            translateAnimator?.start()

            alphaAnimator =
                    ObjectAnimator.ofFloat(
                            EasyFloat.getFloatView(tagName),
                            "alpha",
                            1f,
                            floatAlphaHide
                    )
            alphaAnimator?.let { it.duration = 1000 }//持续时间
            alphaAnimator?.let { it.startDelay = delay }//延迟时间
            alphaAnimator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }
                override fun onAnimationEnd(animation: Animator) {
                }
                override fun onAnimationCancel(animation: Animator) {
                    autoHiding = true
                }
                override fun onAnimationRepeat(animation: Animator) {
                }

            })
            alphaAnimator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                // App.autoHidePreference ends up equal to autoHiding: false after a completed
                // hide, true after a canceled one.
                override fun onAnimationEnd(animation: Animator) {
                    if (!autoHiding) { //隐藏动画未被取消
                        App.autoHidePreference = false
                    } else {
                        App.autoHidePreference = true
                    }
                    autoHiding = false
                }
                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

            })
            alphaAnimator?.let { it.setAutoCancel(true) }
            alphaAnimator?.start()
        }else{//显示模式
            // Logged out, 1 ms animations jump the view to fully shown; their end sets
            // autoHidePreference to true and, when autoHide is set, queues a new hide with the
            // 3000 ms delay.
            if (!App.isLoggedIn()) {
                val translationAnim = ObjectAnimator.ofFloat(
                        EasyFloat.getFloatView(tagName),
                        "translationX",
                        floatTranslationHide, 0f
                )
                translationAnim.duration = 1
                translationAnim.setAutoCancel(true)
                translationAnim.start()

                val alphaAnim = ObjectAnimator.ofFloat(
                        EasyFloat.getFloatView(tagName),
                        "alpha",
                        floatAlphaHide, 1f
                )
                alphaAnim.duration = 1//持续时间
                alphaAnim.setAutoCancel(true)
                alphaAnim.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                    }
                    override fun onAnimationEnd(animation: Animator) {
                        App.autoHidePreference = true
                        if (autoHide)
                        animateFloat(false)
                    }
                    override fun onAnimationCancel(animation: Animator) {
                    }
                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                alphaAnim.start()
            } else {
                // Logged in with autoHide true, as after a tap, nothing changes; otherwise the
                // pending hide is canceled, which fires its cancel listener, and the view becomes
                // fully shown at once.
                if (!autoHide) {
                    translateAnimator?.cancel()
                    alphaAnimator?.cancel()

                    EasyFloat.getFloatView(tagName)?.translationX = 0f
                    EasyFloat.getFloatView(tagName)?.alpha = 1f
                }
            }
        }
    }
}
