/*
 * Passes a search keyword from one fragment to another through the Fragment Result API. The
 * sending and listening sides must use the same key string and the same KeywordBundle packing.
 */
package app.ui.search

import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener

/**
 * A result set here reaches only a listener registered under the identical key string.
 */
fun Fragment.sendKeywordResult(keyword: String) {
    val resultKey = "SearchMidResult"
    val keywordBundle = KeywordBundle.keywordToBundle(keyword)
    setFragmentResult(resultKey, keywordBundle)
}

fun Fragment.listenForResult(onResult: (String) -> Unit) {
    val resultKey = "SearchMidResult"
    setFragmentResultListener(resultKey) { _, bundle ->
        val keyword = KeywordBundle.getKeyword(bundle)
        // If the bundle holds no keyword string, this is null and onResult is never called.
        keyword?.let {
            // 在这里处理结果
            onResult(it)
        }
    }
}
