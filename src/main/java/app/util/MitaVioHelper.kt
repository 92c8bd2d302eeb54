/*
 * Manages a floating icon that EasyFloat shows over the current activity, keyed by tagName.
 * onResume calls show once the display settings allow it, and show binds the icon's click handler.
 * Creation, touches and restoreView then move the icon between an expanded state (translationX 0,
 * alpha 1) and a collapsed state, shifted by offsetX at the configured alpha, mostly through
 * animateVisibility. In AI mode a click opens a jump URL; outside it, a click only reloads the
 * icon. State is shared through App fields such as aiMode, floatPositionX and mitaVioVisible, and
 * context is held until dismiss clears it.
 */
package app.util

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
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
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.ui.activity.HomeActivity
import com.fenlatec.yuemiao.ui.fragment.dp
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import com.fenlatec.yuemiao.view.ToastHelper
import app.util.ScreenUtils
import app.network.YueMiaoNetwork
import app.navigation.UriRouter
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * tagName defaults to a random UUID, so each instance owns its own float; alpha is the collapsed
 * opacity and offsetX the rightward shift when collapsed.
 */
class MitaVioHelper(
    context: Context,
    val tagName: String = UUID.randomUUID().toString(),
    private val alpha: Float = 0.5f,
    private val offsetX: Float = 40.dp + 0f
) {

    /**
     * dismiss sets this to null, and every later path that uses context!! or casts context then
     * throws, so an instance cannot be reused after dismiss.
     */
    var context: Context? = context
        private set
    /**
     * The hide animators are kept so that a later show in AI mode can cancel a delayed hide before
     * it runs.
     */
    private var slideAnimator: ObjectAnimator? = null
    private var fadeAnimator: ObjectAnimator? = null
    /**
     * The fade animator's cancel callback sets this, and its end callback reads it to tell a
     * cancelled hide from one that completed.
     */
    private var animating = false
    /**
     * url is the fallback jump target, filled from the display settings in onResume; aiJumpUrl
     * wins when it is non-empty, and statKey and statValue go into its click report.
     */
    var url = ""
    var aiJumpUrl = ""
    var statKey = ""
    var statValue = ""

    /**
     * EasyFloat calls this with the inflated layout from show.
     */
    private fun bindFloatView(view: View) {
        // The icon is loaded only when aiIconEnabled or aiMode is set; aiIconEnabled is then
        // cleared, so a later bind outside AI mode skips the load.
        if (App.aiIconEnabled || App.aiMode) {
            Glide.with(context!!.applicationContext)
                .load(
                    ResourcesCompat.getDrawable(
                        context!!.resources, R.drawable.ic_float_ai_icon, null
                    )
                )
                .into(view.findViewById<ImageView>(R.id.imageView))
        }
        App.aiIconEnabled = false
        view.findViewById<ConstraintLayout>(R.id.clContainerLayout).setOnClickListener {
            // In AI mode this call does nothing, because the last branch is skipped when
            // resetOnEnd is set; otherwise the float expands at once and hides again after the
            // default 3 s delay.
            animateVisibility(true, resetOnEnd = true)
            if (App.aiMode) {
                App.aiMode = true
                // aiJumpUrl takes priority and is reported as a click; when aiJumpUrl is empty,
                // url is used and no report is sent.
                val jumpUrl = if (aiJumpUrl.isNotEmpty()) {
                    AnalyticsReporter.getInstance().reportClick(
                        "AI助手",
                        "AI助手",
                        "",
                        aiJumpUrl,
                        1,
                        "",
                        "",
                        statKey,
                        statValue
                    )
                    aiJumpUrl
                } else url
                if (ActivityUtils.getTopActivity() is HomeActivity) {
                    if (jumpUrl.isNotEmpty()) {
                        // lowercase makes the scheme check case-insensitive; such links go
                        // straight to an ACTION_VIEW intent, with a toast if no activity can
                        // handle them, and all other URLs go through UriRouter.
                        if (jumpUrl.lowercase().startsWith("yuemiaoapp://")) {
                            try {
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(jumpUrl))
                                context!!.startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                ToastHelper.showToast(context!!, "链接错误，无法跳转")
                            }
                        } else {
                            UriRouter.route(context!!, jumpUrl)
                        }
                    }
                } else {
                    // From any other top activity, HomeActivity is started with the URL as an
                    // extra, even when the URL is empty.
                    val intent = Intent(context, HomeActivity::class.java).apply {
                        putExtra("webDevDebugUrl", jumpUrl)
                    }
                    ActivityUtils.startActivity(intent)
                }
            } else {
                // Outside AI mode a click only reloads the icon; the !! throws if the float no
                // longer exists.
                Glide.with(context!!.applicationContext)
                    .load(
                        ResourcesCompat.getDrawable(
                            context!!.resources, R.drawable.ic_float_ai_icon, null
                        )
                    )
                    .into(EasyFloat.getFloatView(tagName)!!.findViewById<ImageView>(R.id.imageView))
            }
        }
    }

    /**
     * In AI mode the float starts expanded and hides with an animation after 3 s; otherwise it is
     * placed in the collapsed state at once.
     */
    fun updatePosition() {
        if (App.aiMode) {
            animateVisibility(false)
        } else {
            EasyFloat.getFloatView(tagName)?.apply {
                translationX = offsetX
                alpha = this@MitaVioHelper.alpha
            }
        }
    }

    fun restoreView() {
        // The vertical offset comes from App.floatPositionX, or from screen width minus 336dp
        // while that value is 0, the same as in show.
        EasyFloat.updateFloat(
            tagName,
            y = if (App.floatPositionX == 0f) ScreenUtils.getScreenWidth() - 336.dp else App.floatPositionX.toInt()
        )
        // The current alpha tells the state: below 1 means collapsed, and exactly 1 means
        // expanded.
        val alpha = EasyFloat.getFloatView(tagName)?.alpha
        if (App.aiMode) {
            // In AI mode a collapsed float is snapped open, its hide is rescheduled for 3 s later,
            // and its icon is reloaded.
            if (alpha != null && alpha < 1f) {
                EasyFloat.getFloatView(tagName)?.apply {
                    translationX = 0f
                    this.alpha = 1f
                }
                animateVisibility(false)
                Glide.with(context!!.applicationContext)
                    .load(
                        ResourcesCompat.getDrawable(
                            context!!.resources, R.drawable.ic_float_ai_icon, null
                        )
                    )
                    .into(EasyFloat.getFloatView(tagName)!!.findViewById<ImageView>(R.id.imageView))
            }
        } else {
            // Only a fully opaque float is hidden here. It goes to the configured alpha, as in
            // updatePosition.
            if (alpha != null && alpha == 1f) {
                EasyFloat.getFloatView(tagName)?.apply {
                    translationX = offsetX
                    this.alpha = this@MitaVioHelper.alpha
                }
            }
        }
    }

    /**
     * visible false slides the float to offsetX and fades it to alpha over 1000 ms after delay;
     * visible true shows it almost at once. setAutoCancel makes a new animator on the same target
     * and property cancel one that is running.
     */
    fun animateVisibility(
        visible: Boolean, delay: Long = 3000, resetOnEnd: Boolean = false
    ) {
        if (!visible) {
            // Both hide animators are stored so the AI-mode branch below can cancel them.
            slideAnimator = ObjectAnimator.ofFloat(
                EasyFloat.getFloatView(tagName), "translationX", 0f, offsetX
            ).apply {
                duration = 1000
                startDelay = delay
                setAutoCancel(true)
                start()
            }
            fadeAnimator = ObjectAnimator.ofFloat(
                EasyFloat.getFloatView(tagName), "alpha", 1f, alpha
            ).apply {
                duration = 1000
                startDelay = delay
                // On cancel, Android calls onAnimationCancel before onAnimationEnd, so animating
                // is true there and mitaVioVisible ends true; a hide that completes sets it to
                // false.
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {
                        animating = true
                    }

                    override fun onAnimationRepeat(animation: Animator) {}
                })
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        App.mitaVioVisible = animating
                        animating = false
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
                setAutoCancel(true)
                start()
            }
        } else if (!App.aiMode) {
            ObjectAnimator.ofFloat(
                EasyFloat.getFloatView(tagName), "translationX", offsetX, 0f
            ).apply {
                // Outside AI mode, showing runs 1 ms animations from the collapsed values; with
                // resetOnEnd, the end callback starts a new hide after the default delay.
                duration = 1
                setAutoCancel(true)
                start()
            }
            ObjectAnimator.ofFloat(
                EasyFloat.getFloatView(tagName), "alpha", alpha, 1f
            ).apply {
                duration = 1
                setAutoCancel(true)
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        App.mitaVioVisible = true
                        if (resetOnEnd) {
                            animateVisibility(false)
                        }
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
                start()
            }
        } else if (!resetOnEnd) {
            // In AI mode a plain show cancels any pending hide and snaps the float open; with
            // resetOnEnd this branch is skipped and nothing happens.
            slideAnimator?.cancel()
            fadeAnimator?.cancel()
            EasyFloat.getFloatView(tagName)?.apply {
                translationX = 0f
                this.alpha = 1f
            }
        }
    }

    fun dismiss() {
        EasyFloat.dismiss(tagName)
        context = null
    }


    /**
     * Stores the float's on-screen top in App.mitaVioY; the translationY check only confirms that
     * the float view exists.
     */
    fun saveYPosition() {
        val location = IntArray(2)
        EasyFloat.getFloatView(tagName)?.getLocationOnScreen(location)
        if (EasyFloat.getFloatView(tagName)?.translationY != null) {
            App.mitaVioY = location[1]
        }
    }

    /**
     * A float that is already shown is restored. Otherwise settings come from App.displaySettings,
     * or are fetched and cached when absent, and the float is shown only when appAiIcon.isOpen.
     * The cast throws unless context is an AppCompatActivity.
     */
    fun onResume() {
        if (EasyFloat.isShow(tagName)) {
            restoreView()
        } else {
            (context as AppCompatActivity).lifecycleScope.launch {
                val localSettings = App.displaySettings
                if (localSettings != null) {
                    url = localSettings.appAiIcon.jumpUrl
                    if (localSettings.appAiIcon.isOpen) show()
                    return@launch
                }
                // This runs in lifecycleScope, so it is cancelled with the activity; a failed
                // result shows result.msg and no float is shown.
                val result = YueMiaoNetwork.getService().getDisplaySettings()
                if (result.ok) {
                    App.displaySettings = result.data
                    val settings = App.displaySettings!!
                    url = settings.appAiIcon.jumpUrl
                    if (settings.appAiIcon.isOpen) show()
                } else {
                    showCustomToast(result.msg)
                }
            }
        }
    }

    private fun show() {
        // The float is shown only over the current activity, anchored top-right at the saved
        // vertical offset and snapped to the right side; the layout callback binds the click
        // handler.
        EasyFloat.with(context!!).setShowPattern(ShowPattern.CURRENT_ACTIVITY).setTag(tagName).f(null).h(true)
            .setGravity(
                Gravity.END or Gravity.TOP,
                0,
                if (App.floatPositionX == 0f) ScreenUtils.getScreenWidth() - 336.dp else App.floatPositionX.toInt()
            ).setSidePattern(SidePattern.RIGHT).setLayout(R.layout.easy_floatview) { view ->
                bindFloatView(view)
            }.registerCallback {
                // Once created, the float takes its first state through updatePosition.
                createResult { isCreated, _, _ ->
                    if (isCreated) updatePosition()
                }
                show { }
                hide { }
                dismiss { }
                // While the float is pressed or dragged it stays expanded; on release a hide is
                // scheduled for 3 s later and the icon is reloaded.
                touchEvent { _, motionEvent ->
                    animateVisibility(motionEvent.action != MotionEvent.ACTION_UP)
                    if (motionEvent.action == MotionEvent.ACTION_UP) {
                        Glide.with(context!!.applicationContext)
                            .load(
                                ResourcesCompat.getDrawable(
                                    context!!.resources, R.drawable.ic_float_ai_icon, null
                                )
                            )
                            .into(EasyFloat.getFloatView(tagName)!!.findViewById<ImageView>(R.id.imageView))
                    }
                }
            }.show()
    }
}
