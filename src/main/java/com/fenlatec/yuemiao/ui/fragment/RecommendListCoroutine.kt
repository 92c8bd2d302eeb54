/*
 * Fetches search keywords and replaces fragment.mSearchHints with at most the first three of them;
 * a failed or empty response leaves the current hints untouched.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.App

class RecommendListCoroutine(private val fragment: HomeFragment2) {
    suspend operator fun invoke() {
        val resp = App.api.findKeywords()
        if (resp.ok) {
            if (resp.data?.isNotEmpty() == true) {
                // Clearing happens only once a non-empty list has arrived; for example, 5 keywords
                // yield 3 hints.
                fragment.mSearchHints.clear()
                val items =
                    resp.data!!.take(3)
                fragment.mSearchHints.addAll(
                   items
                )
            }
        }
    }
}
