/*
 * Defers opening the fragment's file chooser until invoked, passing the WebView's callback on to
 * WebViewFragment.openFileChooser.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import android.net.Uri
import com.tencent.smtt.sdk.ValueCallback

internal class OpenFileChooserAction(
    private val fragment: WebViewFragment,
    private val callback: ValueCallback<Array<Uri>>
) : () -> Unit {
    override fun invoke() {
        WebViewFragment.openFileChooser(fragment, callback)
    }
}
