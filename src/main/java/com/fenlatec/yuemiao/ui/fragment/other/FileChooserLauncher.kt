/*
 * Defers opening the fragment's file chooser until invoked, handing it the stored callback that
 * takes an array of URIs.
 */
package com.fenlatec.yuemiao.ui.fragment.other

import android.net.Uri
import com.tencent.smtt.sdk.ValueCallback

internal class FileChooserLauncher(
    private val fragment: WebViewFroPersonalInfoFragment,
    private val callback: ValueCallback<Array<Uri>>
) : () -> Unit {
    override fun invoke() {
        fragment.openFileChooser(callback)
    }
}
