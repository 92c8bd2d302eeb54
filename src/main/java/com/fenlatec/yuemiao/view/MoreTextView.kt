/*
 * TextView that cuts its text to a styled line count and ends it with a styled "more" string whose
 * tail is colored and clickable. The constructor reads the attributes and registers a one-shot
 * pre-draw truncation. onTouchEvent then uses findSpanAt to map touches to MyClickSpan instances
 * in the text. A span is selected on down, dropped if the finger leaves it, and its onClick runs
 * on up.
 */
package com.fenlatec.yuemiao.view

import android.content.Context
import android.graphics.Paint
import android.text.Layout
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.fenlatec.yuemiao.R
import kotlin.math.ceil

class MoreTextView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.MoreTextViewStyle
) : AppCompatTextView(context!!, attrs, defStyleAttr) {
    private var paint: Paint? = null
    private var pressedSpan: ClickableSpan? = null
    /**
     * Set on DOWN and UP and returned unchanged for MOVE, so whether the view keeps getting the
     * gesture depends on what DOWN claimed.
     */
    private var handled = false
    /**
     * Kept separately from TextView's own limit; without the attribute it is Int.MAX_VALUE, so no
     * text is ever cut.
     */
    private val maxLines: Int
    private val moreText: String?
    private val moreColor: Int

    // The listener is not kept; the "more" span is created without one.
    fun setOnAllSpanClickListener(onAllSpanClickListener: MyClickSpan.OnAllSpanClickListener?) {
    }

    init {
        val a = this.context.obtainStyledAttributes(attrs, R.styleable.MoreTextView, defStyleAttr, 0)
        maxLines = a.getInt(R.styleable.MoreTextView_maxLines, Int.MAX_VALUE)
        // Needed whenever a cut happens, because truncation dereferences it with !! and colors it
        // from index 3, so it must have at least three characters.
        moreText = a.getString(R.styleable.MoreTextView_moreText)
        moreColor = a.getColor(R.styleable.MoreTextView_moreColor, -0x1000000)
        a.recycle()

        // Registered during construction so the check runs before the first draw that has text.
        truncateToMaxLines()
    }
    /**
     * Turns view-relative touch coordinates into layout coordinates by removing padding and adding
     * scroll, then finds the line and character offset under the finger. It returns the first
     * MyClickSpan touching that offset, or null. The layout comes from this view, while padding
     * and scroll come from widget.
     */
    fun findSpanAt(widget: TextView, buffer: Spannable, event: MotionEvent): ClickableSpan? {
        var x = event.x.toInt()
        var y = event.y.toInt()

        x -= widget.totalPaddingLeft
        y -= widget.totalPaddingTop

        x += widget.scrollX
        y += widget.scrollY

        val layout = layout

        val line = layout.getLineForVertical(y)
        val off = layout.getOffsetForHorizontal(line, x.toFloat())

        val spans = buffer.getSpans(off, off, MyClickSpan::class.java)

        if (spans.isNotEmpty()) {
            return spans[0]
        }

        return null
    }
    /**
     * The pre-draw listener removes itself at the first pre-draw that has text, so truncation
     * happens once. Text set after that is not truncated again; while the text is empty the
     * listener stays and waits for text.
     */
    fun truncateToMaxLines() {
        paint = getPaint()
        viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                if (TextUtils.isEmpty(this@MoreTextView.text)) {
                    return true
                }
                // lineCount comes from the layout already built for the full text; the text is cut
                // only when it runs past maxLines.
                if (lineCount > maxLines) {
                    val lineEndIndex: Int
                    val fourCharacterWidth: Int
                    val preLayout = this@MoreTextView.layout

                    val originTextStr: CharSequence? = this@MoreTextView.text
                    var layoutText = preLayout.paint

                    var ellipsis = StaticLayout(
                        originTextStr,
                        layoutText,
                        preLayout.width,
                        Layout.Alignment.ALIGN_NORMAL,
                        preLayout.spacingMultiplier,
                        preLayout.spacingAdd,
                        false
                    )
                    // Re-lays out the full text with the same paint, width and spacing, and takes
                    // the offset just past the last character of line maxLines - 1, which is the
                    // last line kept.
                    lineEndIndex = ellipsis.getLineEnd(maxLines - 1)
                    var endStr = originTextStr!!.subSequence(0, lineEndIndex)
                    fourCharacterWidth = preLayout.paint.measureText(endStr[lineEndIndex - 1].toString()).toInt()
                    val ellipsisWidth = ceil(preLayout.paint.measureText(moreText!!)).toInt()
                    var widthCount = fourCharacterWidth
                    var index = 1
                    // Walks backwards from the end of the last kept line, adding character widths
                    // until they exceed the width of moreText, so the "more" string fits where
                    // those characters were. Example: lineEndIndex 50, moreText 40 px wide,
                    // characters 15 px each. The sums are 15 (index 1), 30 (2) and 45 (3), so the
                    // loop stops at index 3 and the text is cut at offset 47.
                    while (widthCount <= ellipsisWidth) {
                        index++
                        widthCount += preLayout.paint.measureText(endStr[lineEndIndex - index].toString()).toInt()
                    }
                    endStr = originTextStr.subSequence(0, lineEndIndex - index)
                    val start = SpannableStringBuilder(endStr)
                    // Color and make clickable the "more" text from its fourth character on
                    val ellipsory = SpannableString(moreText)
                    // A moreText exactly three characters long yields empty spans.
                    ellipsory.setSpan(ForegroundColorSpan(moreColor),3,ellipsory.length,Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    ellipsory.setSpan(MyClickSpan(this@MoreTextView.context,null),3,ellipsory.length,Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    start.append(ellipsory)
                    setText(start)
                }
                viewTreeObserver.removeOnPreDrawListener(this)
                // Returning false cancels this draw pass, even when nothing was cut. The next pass
                // then draws the replaced text.
                return false
            }
        })
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val widget = this
        val text = text
        val buffer = Spannable.Factory.getInstance().newSpannable(text)
        var action = event.action

        if (action == MotionEvent.ACTION_DOWN) {
            pressedSpan = findSpanAt(widget, buffer, event)

            if (pressedSpan != null) {
                if (pressedSpan is MyClickSpan) {
                    handled = true

                    val spanStart = buffer.getSpanStart(pressedSpan)
                    val spanEnd = buffer.getSpanEnd(pressedSpan)
                    Selection.setSelection(buffer, spanStart, spanEnd)
                } else {
                    handled = super.onTouchEvent(event)
                }
            } else {
                handled = super.onTouchEvent(event)
            }
        }
        // Leaving the pressed span, for another span or for no span, cancels the pending click, so
        // UP is then passed to super.
        if (event.action == MotionEvent.ACTION_MOVE) {
            val touchedSpan = findSpanAt(widget, buffer, event)

            if (pressedSpan != null && pressedSpan !== touchedSpan) {
                pressedSpan = null
                Selection.removeSelection(buffer)
            }
        }

        if (event.action == MotionEvent.ACTION_UP) {
            // The span's onClick runs directly here, so the press needs no movement method on the
            // view.
            if (pressedSpan != null) {
                if (pressedSpan is MyClickSpan) {
                    (pressedSpan as MyClickSpan).onClick(widget)
                    handled = true
                } else {
                    handled = super.onTouchEvent(event)
                }
            } else {
                handled = super.onTouchEvent(event)
            }

            // Cleared on every UP so the next gesture starts without a pressed span.
            pressedSpan = null
            Selection.removeSelection(buffer)
        }

        return handled

    }

}
