/*
 * Writes a keyword into a Bundle under one key and reads it back, returning null when it is
 * absent.
 */
package app.ui.search

import android.os.Bundle
import androidx.core.os.bundleOf

object KeywordBundle {
    fun keywordToBundle(keyword: String): Bundle {
        return bundleOf("keyword" to keyword)
    }
    fun getKeyword(bundle: Bundle): String? {
        return bundle.getString("keyword")
    }
}
