package com.fenlatec.yuemiao.view

import com.luck.picture.lib.PictureSelectorPreviewFragment

/** The media preview page the app's picture previews open (the library's preview under the app's name). */
class CustomPreviewFragment : PictureSelectorPreviewFragment() {
    companion object {
        @JvmStatic
        fun newInstance() = CustomPreviewFragment()
    }
}
