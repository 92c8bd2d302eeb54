/*
 * Fetches search keywords and replaces the fragment's searchHints with at most the first three; a
 * failed, null or empty response leaves the current hints untouched.
 */
package com.fenlatec.yuemiao.ui.fragment

import com.fenlatec.yuemiao.App

suspend fun recommendListLoadCoroutine(fragment: HomeFragment2) {
    val resp = App.yueMiaoService.findKeywords()
    if (resp.ok) {
        if (resp.data == null) {
            return
        }
        if ((resp.data as Collection<*>).isEmpty()) {
            return
        }
        fragment.searchHints.clear()
        fragment.searchHints.addAll((resp.data as Iterable<String>).take(3))
    }
}
