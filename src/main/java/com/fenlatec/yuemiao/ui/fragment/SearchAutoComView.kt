/*
 * Auto-complete text field used as the search bar; its filtering threshold behaves exactly as in
 * the base class.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

/**
 * 自定义搜索bar
 */
class SearchAutoComView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatAutoCompleteTextView(context, attrs, defStyleAttr) {


    /**
     * Defers to the base check, which starts filtering once the typed text reaches the configured
     * threshold.
     */
    override fun enoughToFilter(): Boolean {
        return super.enoughToFilter()
    }
}
