/*
 * Renders a survey's description into a TextView by passing it through HtmlSanitizer and parsing
 * the result as HTML, with a null description treated as an empty string.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.util.Base64
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.fenlatec.yuemiao.network.bean.SurveyDetail

class DescriptionBinder(private val surveyDetail: SurveyDetail) : (TextView) -> Unit {

    /**
     * Forwards to bindDescription so an instance can be passed wherever a (TextView) -> Unit
     * callback is expected.
     */
    override fun invoke(textView: TextView) {
        bindDescription(textView)
    }

    private fun bindDescription(textView: TextView) {
        val description = surveyDetail.description
        val bytes = HtmlSanitizer.sanitize(description ?: "").toByteArray(Charsets.UTF_8)
        // The encoded value is not used
        Base64.encodeToString(bytes, Base64.NO_PADDING)
        // Compact mode separates block elements by single line breaks.
        textView.setText(HtmlCompat.fromHtml(HtmlSanitizer.sanitize(description ?: ""), HtmlCompat.FROM_HTML_MODE_COMPACT))
    }
}
