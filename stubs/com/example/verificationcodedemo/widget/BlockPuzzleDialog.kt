// Stand-in for the slider-puzzle captcha widget (com.example.verificationcodedemo, AJ-Captcha's Android demo
// library; not on Maven Central). It shows one button in place of the puzzle: tapping it passes the captcha,
// handing a token to the token listener and the verification string to the results listener, then closes.
package com.example.verificationcodedemo.widget

import android.app.Dialog
import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import java.util.UUID

class BlockPuzzleDialog(context: Context) : Dialog(context) {

    fun interface OnTokenListener {
        fun onToken(token: String, secretKey: String)
    }

    fun interface OnResultsListener {
        fun onResultsClick(result: String)
    }

    private var tokenListener: OnTokenListener? = null
    private var resultsListener: OnResultsListener? = null

    fun setOnTokenListener(listener: OnTokenListener) {
        tokenListener = listener
    }

    fun setOnResultsListener(listener: OnResultsListener) {
        resultsListener = listener
    }

    init {
        val layout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; setPadding(48, 48, 48, 48) }
        layout.addView(TextView(context).apply { text = "请完成安全验证" })
        layout.addView(Button(context).apply {
            text = "完成验证"
            setOnClickListener { pass() }
        })
        setContentView(layout)
    }

    /** The captcha passes: a token, then the verification string built from it. */
    fun pass() {
        val token = UUID.randomUUID().toString()
        tokenListener?.onToken(token, "")
        resultsListener?.onResultsClick("captcha:$token")
        dismiss()
    }
}
