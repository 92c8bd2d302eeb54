/*
 * Draws a filled rounded-rectangle speech bubble with a triangular arrow on one side, behind its
 * child views. It can add a drop shadow or, on Android 12 and later, a blur render effect.
 * Attributes are read once in init, which sets up the paint, layer type and padding. updatePadding
 * and onDraw both work out the same inset from the shadow offsets, shadow radius and blur radius,
 * so the children's padding matches the drawn bubble. onDraw builds a reused Path from the inset
 * rectangle plus one of four arrow helpers, each of which places the arrow along its side by
 * arrowPosition.
 */
package com.fenlatec.yuemiao.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.util.AttributeSet
import android.widget.FrameLayout
import com.fenlatec.yuemiao.R
import kotlin.math.max

class SpeechBubbleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class Side {
        TOP,
        BOTTOM,
        LEFT,
        RIGHT
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()
    private val bubbleRect = RectF()

    var bubbleColor: Int = Color.BLUE
    /**
     * Defaults are dp values converted to pixels with the screen density; for example, 16 at
     * density 2 gives 32 px.
     */
    var cornerRadius: Float = 16f * resources.displayMetrics.density
    var arrowWidth: Float = 24f * resources.displayMetrics.density
    var arrowHeight: Float = 16f * resources.displayMetrics.density

    var arrowSide: Side = Side.BOTTOM
    /**
     * Fraction along the arrow's side, measured within the padded area: 0 is the start and 1 is
     * the end. The value is not clamped.
     */
    var arrowPosition: Float = 0.5f

    // 基础投影（无高斯模糊时使用）
    var shadowColor: Int = Color.BLACK
    /**
     * Shadow settings apply only when blur is not in effect and shadowRadius is above zero.
     */
    var shadowRadius: Float = 0f
    var shadowDx: Float = 0f
    var shadowDy: Float = 0f

    // 高斯模糊（Android 12+）
    var useBlur: Boolean = false
    var blurRadius: Float = 0f

    init {
        // FrameLayout skips onDraw by default; this turns drawing on so the bubble is painted.
        setWillNotDraw(false)
        attrs?.let {
            // indices into R.styleable.SpeechBubbleView
            val typedArray = context.obtainStyledAttributes(it, R.styleable.SpeechBubbleView, defStyleAttr, 0)
            bubbleColor = typedArray.getColor(1, bubbleColor)
            cornerRadius = typedArray.getDimension(2, cornerRadius)
            arrowWidth = typedArray.getDimension(11, arrowWidth)
            arrowHeight = typedArray.getDimension(8, arrowHeight)
            // The default of 1 and any unknown value both give BOTTOM.
            arrowSide = when (typedArray.getInt(10, 1)) {
                0 -> Side.TOP
                1 -> Side.BOTTOM
                2 -> Side.LEFT
                3 -> Side.RIGHT
                else -> Side.BOTTOM
            }
            arrowPosition = typedArray.getFloat(9, arrowPosition)
            shadowColor = typedArray.getColor(4, Color.BLACK)
            shadowRadius = typedArray.getDimension(7, 0f)
            shadowDx = typedArray.getDimension(5, 0f)
            shadowDy = typedArray.getDimension(6, 0f)
            useBlur = typedArray.getBoolean(3, false)
            blurRadius = typedArray.getFloat(0, 0f)
            typedArray.recycle()
        }
        // The paint takes its colour from bubbleColor only here, so later changes to bubbleColor
        // are not drawn.
        paint.color = bubbleColor
        paint.style = Paint.Style.FILL

        // 高斯模糊阴影（Android 12+）
        if (useBlur && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            setRenderEffect(RenderEffect.createBlurEffect(blurRadius, blurRadius, Shader.TileMode.CLAMP))
        } else if (shadowRadius > 0f) {
            paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)
            // A software layer is used so the shadow layer is rendered.
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        } else {
            setLayerType(LAYER_TYPE_HARDWARE, null)
        }

        // Insets the children from the shadow, blur and arrow so they sit inside the bubble body.
        updatePadding()
    }

    /**
     * Example: shadowRadius 4, shadowDx 2, shadowDy 0 and a BOTTOM arrow of height 16 give padding
     * of left 4, top 4, right 6 and bottom 20. Each side's sum is truncated to Int.
     */
    private fun updatePadding() {
        val blurPad = if (useBlur && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            blurRadius
        } else {
            0f
        }
        val shadowLeft = max(0f, -shadowDx)
        val shadowRight = max(0f, shadowDx)
        val shadowTop = max(0f, -shadowDy)
        val shadowBottom = max(0f, shadowDy)
        val padL = shadowLeft + shadowRadius + blurPad
        val padR = shadowRight + shadowRadius + blurPad
        val padT = shadowTop + shadowRadius + blurPad
        val padB = shadowBottom + shadowRadius + blurPad
        val extraLeft = if (arrowSide == Side.LEFT) arrowHeight.toInt() else 0
        val extraRight = if (arrowSide == Side.RIGHT) arrowHeight.toInt() else 0
        val extraTop = if (arrowSide == Side.TOP) arrowHeight.toInt() else 0
        val extraBottom = if (arrowSide == Side.BOTTOM) arrowHeight.toInt() else 0
        setPadding(padL.toInt() + extraLeft, padT.toInt() + extraTop, padR.toInt() + extraRight, padB.toInt() + extraBottom)
    }

    /**
     * The inset math repeats updatePadding's and must stay identical, or the bubble and the
     * children will not line up.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val wf = width.toFloat()
        val hf = height.toFloat()
        // Nothing is drawn before the view has a size.
        if (wf <= 0f || hf <= 0f) return

        // The path is reused across draws, so old shapes are cleared first.
        path.reset()

        val blurPad = if (useBlur && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            blurRadius
        } else {
            0f
        }
        val shadowLeft = max(0f, -shadowDx)
        val shadowRight = max(0f, shadowDx)
        val shadowTop = max(0f, -shadowDy)
        val shadowBottom = max(0f, shadowDy)
        val padL = shadowLeft + shadowRadius + blurPad
        val padR = shadowRight + shadowRadius + blurPad
        val padT = shadowTop + shadowRadius + blurPad
        val padB = shadowBottom + shadowRadius + blurPad

        var bubbleLeft = padL
        var bubbleTop = padT
        var bubbleRight = wf - padR
        var bubbleBottom = hf - padB

        // leave room for the arrow on its side
        when (arrowSide) {
            Side.TOP -> bubbleTop = arrowHeight + padT
            Side.BOTTOM -> bubbleBottom = hf - padB - arrowHeight
            Side.LEFT -> bubbleLeft = arrowHeight + padL
            Side.RIGHT -> bubbleRight = wf - padR - arrowHeight
        }

        bubbleRect.set(bubbleLeft, bubbleTop, bubbleRight, bubbleBottom)

        path.addRoundRect(bubbleRect, cornerRadius, cornerRadius, Path.Direction.CW)

        // The arrow triangle is added to the same path, so a single fill paints the body and the
        // arrow together.
        when (arrowSide) {
            Side.TOP -> addTopArrow(wf, bubbleTop, padL, padR, padT)
            Side.BOTTOM -> addBottomArrow(wf, bubbleBottom, padL, padR, padB)
            Side.LEFT -> addLeftArrow(hf, bubbleLeft, padT, padB, padL)
            Side.RIGHT -> addRightArrow(hf, bubbleRight, padT, padB, padR)
        }

        canvas.drawPath(path, paint)
    }

    private fun addTopArrow(totalWidth: Float, base: Float, startPad: Float, endPad: Float, padT: Float) {
        // Example: width 300, pads of 10 and 10, and position 0.5 give centerX = 10 + 280 × 0.5 =
        // 150. The base sits on the body's top edge and the tip reaches padT.
        val centerX = startPad + (totalWidth - startPad - endPad) * arrowPosition
        val half = arrowWidth / 2f
        path.moveTo(centerX - half, base)
        path.lineTo(centerX, padT)
        path.lineTo(centerX + half, base)
        path.close()
    }

    private fun addBottomArrow(totalWidth: Float, base: Float, startPad: Float, endPad: Float, padB: Float) {
        val centerX = startPad + (totalWidth - startPad - endPad) * arrowPosition
        val half = arrowWidth / 2f
        path.moveTo(centerX - half, base)
        // The tip touches the bottom inset edge, arrowHeight below the body.
        path.lineTo(centerX, height - padB)
        path.lineTo(centerX + half, base)
        path.close()
    }

    private fun addLeftArrow(totalHeight: Float, base: Float, startPad: Float, endPad: Float, padL: Float) {
        val centerY = startPad + (totalHeight - startPad - endPad) * arrowPosition
        val half = arrowWidth / 2f
        path.moveTo(base, centerY - half)
        path.lineTo(padL, centerY)
        path.lineTo(base, centerY + half)
        path.close()
    }

    private fun addRightArrow(totalHeight: Float, base: Float, startPad: Float, endPad: Float, padR: Float) {
        val centerY = startPad + (totalHeight - startPad - endPad) * arrowPosition
        val half = arrowWidth / 2f
        path.moveTo(base, centerY - half)
        // The tip reaches width minus padR, which is the right inset edge.
        path.lineTo(width - padR, centerY)
        path.lineTo(base, centerY + half)
        path.close()
    }
}
