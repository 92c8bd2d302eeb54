// Stand-in for the EasyFloat library (not on Maven Central): a float window inside the current activity,
// added over its content view, placed by gravity and offsets, draggable, snapping to the side set by the
// side pattern, and found again by its tag. Shrunk names kept for the app's callers: the companion is
// named a; e = hide, f = isShow, g = show; Builder j = setShowPattern, l = setTag, f = setAnimator,
// h = setImmersionStatusBar, g = setGravity, k = setSidePattern, i = setLayout, d = registerCallback, m = show.
package com.lzf.easyfloat

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import com.lzf.easyfloat.data.FloatConfig
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.lzf.easyfloat.interfaces.FloatCallbacks
import com.lzf.easyfloat.interfaces.OnFloatAnimator
import kotlin.math.abs

class EasyFloat {
    class Builder internal constructor(private val context: Context) {
        private val config = FloatConfig()

        fun setShowPattern(pattern: ShowPattern) = apply { config.showPattern = pattern }
        fun setSidePattern(pattern: SidePattern) = apply { config.sidePattern = pattern }
        fun setTag(tag: String?) = apply { config.floatTag = tag }
        fun setDragEnable(enable: Boolean) = apply { config.dragEnable = enable }
        /**
         * Stored but never used here, so floats appear and vanish at once, whereas EasyFloat plays
         * enter and exit animations.
         */
        fun setAnimator(animator: OnFloatAnimator?) = apply { config.floatAnimator = animator }
        fun setImmersionStatusBar(immersion: Boolean) = apply { config.immersionStatusBar = immersion }
        fun setGravity(gravity: Int, offsetX: Int = 0, offsetY: Int = 0) = apply {
            config.gravity = gravity
            config.offsetX = offsetX
            config.offsetY = offsetY
        }
        fun setLayout(layoutId: Int, invokeView: ((View) -> Unit)? = null) = apply {
            config.layoutId = layoutId
            config.invokeView = invokeView
        }
        fun registerCallback(builder: FloatCallbacks.Builder.() -> Unit) = apply {
            config.callbacks.Builder().builder()
        }

        /**
         * The show pattern is ignored, so every float goes into this activity's content view.
         * EasyFloat puts ALL_TIME, FOREGROUND and BACKGROUND floats in a system window that
         * outlives the activity. There a context that is not an activity can still show a float,
         * while here it reports failure.
         */
        fun show() {
            val tag = config.floatTag ?: DEFAULT_TAG
            val activity = context as? Activity
            if (activity == null || config.layoutId == null) {
                config.callbacks.createResult?.invoke(false, "a float needs an activity and a layout", null)
                return
            }
            if (windows.containsKey(tag)) {
                config.callbacks.createResult?.invoke(false, "tag exists: $tag", null)
                return
            }
            FloatWindow(activity, config, tag).create()
        }

        fun j(pattern: ShowPattern) = setShowPattern(pattern)
        fun l(tag: String?) = setTag(tag)
        fun f(animator: OnFloatAnimator?) = setAnimator(animator)
        fun h(immersion: Boolean) = setImmersionStatusBar(immersion)
        fun g(gravity: Int, offsetX: Int = 0, offsetY: Int = 0) = setGravity(gravity, offsetX, offsetY)
        fun k(pattern: SidePattern) = setSidePattern(pattern)
        fun i(layoutId: Int, invokeView: ((View) -> Unit)? = null) = setLayout(layoutId, invokeView)
        fun d(builder: FloatCallbacks.Builder.() -> Unit) = registerCallback(builder)
        fun m() = show()
    }

    @SuppressLint("ViewConstructor")
    private class FloatWindow(val activity: Activity, val config: FloatConfig, val tag: String) :
        FrameLayout(activity) {
        private var downX = 0f
        private var downY = 0f
        private var dragging = false
        private val slop = ViewConfiguration.get(activity).scaledTouchSlop

        fun create() {
            val view = LayoutInflater.from(activity).inflate(config.layoutId!!, this, false)
            addView(view)
            val content = activity.findViewById<ViewGroup>(android.R.id.content)
            val params = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.gravity = if (config.gravity == 0) Gravity.TOP or Gravity.START else config.gravity
            val horizontal = params.gravity and Gravity.HORIZONTAL_GRAVITY_MASK
            if (horizontal == Gravity.END || horizontal == Gravity.RIGHT) params.rightMargin = config.offsetX
            else params.leftMargin = config.offsetX
            params.topMargin = config.offsetY
            content.addView(this, params)
            windows[tag] = this
            config.invokeView?.invoke(view)
            config.callbacks.createResult?.invoke(true, null, view)
            config.callbacks.show?.invoke(view)
        }

        val floatView: View? get() = if (childCount > 0) getChildAt(0) else null

        fun update(x: Int, y: Int, width: Int, height: Int) {
            val params = layoutParams as LayoutParams
            if (x >= 0) params.leftMargin = x
            if (y >= 0) params.topMargin = y
            if (width >= 0) params.width = width
            if (height >= 0) params.height = height
            layoutParams = params
        }

        fun remove() {
            (parent as? ViewGroup)?.removeView(this)
            windows.remove(tag)
            config.callbacks.dismiss?.invoke()
        }

        override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                downX = event.rawX
                downY = event.rawY
                dragging = false
            }
            floatView?.let { config.callbacks.touchEvent?.invoke(it, event) }
            return config.dragEnable && event.actionMasked == MotionEvent.ACTION_MOVE &&
                (abs(event.rawX - downX) > slop || abs(event.rawY - downY) > slop)
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            floatView?.let { if (dragging) config.callbacks.touchEvent?.invoke(it, event) }
            when (event.actionMasked) {
                MotionEvent.ACTION_MOVE -> {
                    dragging = true
                    translationX += event.rawX - downX
                    translationY += event.rawY - downY
                    downX = event.rawX
                    downY = event.rawY
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (dragging) snapToSide()
                    dragging = false
                }
            }
            return true
        }

        /**
         * LEFT and RIGHT act here like their RESULT_ forms and snap only on release, whereas
         * EasyFloat keeps those floats against their side while dragging. RESULT_SIDE snaps only
         * left or right here, where EasyFloat picks the nearest of all four sides.
         */
        private fun snapToSide() {
            val parentView = parent as? View ?: return
            val left = x
            when (config.sidePattern) {
                SidePattern.RIGHT, SidePattern.RESULT_RIGHT -> translationX += parentView.width - (left + width)
                SidePattern.LEFT, SidePattern.RESULT_LEFT -> translationX -= left
                SidePattern.RESULT_HORIZONTAL, SidePattern.RESULT_SIDE ->
                    translationX += if (left + width / 2 > parentView.width / 2) parentView.width - (left + width) else -left
                else -> {}
            }
        }
    }

    companion object a {
        private const val DEFAULT_TAG = "default"
        private val windows = mutableMapOf<String, FloatWindow>()

        @JvmStatic
        fun with(context: Context) = Builder(context)

        @JvmStatic
        fun isShow(tag: String? = null): Boolean = windows[tag ?: DEFAULT_TAG]?.visibility == View.VISIBLE

        @JvmStatic
        fun show(tag: String? = null) {
            val window = windows[tag ?: DEFAULT_TAG] ?: return
            window.visibility = View.VISIBLE
            window.floatView?.let { window.config.callbacks.show?.invoke(it) }
        }

        @JvmStatic
        fun hide(tag: String? = null) {
            val window = windows[tag ?: DEFAULT_TAG] ?: return
            window.visibility = View.GONE
            window.floatView?.let { window.config.callbacks.hide?.invoke(it) }
        }

        /**
         * force is ignored because this stub never animates, so removal is always immediate; in
         * EasyFloat force skips the exit animation.
         */
        @JvmStatic
        fun dismiss(tag: String? = null, force: Boolean = false) {
            windows[tag ?: DEFAULT_TAG]?.remove()
        }

        @JvmStatic
        fun getFloatView(tag: String? = null): View? = windows[tag ?: DEFAULT_TAG]?.floatView

        @JvmStatic
        fun updateFloat(tag: String? = null, x: Int = -1, y: Int = -1, width: Int = -1, height: Int = -1) {
            windows[tag ?: DEFAULT_TAG]?.update(x, y, width, height)
        }

        @JvmStatic
        fun e(tag: String?) = hide(tag)

        @JvmStatic
        fun f(tag: String?) = isShow(tag)

        @JvmStatic
        fun g(tag: String?) = show(tag)
    }
}
