/*
 * Opens the PictureSelector full-screen preview screen for one LocalMedia, starting from the
 * fragment's activity. Video autoplay and looping are off and the download option is not hidden.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import app.util.PreviewImageEngine

import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.view.CustomPreviewFragment
import com.fenlatec.yuemiao.view.PreviewLoader

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.entity.LocalMedia

class ImagePickerLaunchAction(
    private val fragment: PostEditFragment,
    private val maxCount: Int,
    private val media: LocalMedia
) : Function0<Unit> {
    override fun invoke() {
        // The layout injector returns the custom preview layout only when resourceSource is 2, and
        // 0 for any other source. The preview fragment is replaced by
        // CustomPreviewFragment.newInstance(). The preview list always holds just the single media
        // item.
        PictureSelector
            .create(fragment.requireActivity())
            .openPreview()
            .setImageEngine(
                PreviewImageEngine()
            )
            .setVideoPlayerEngine(PreviewLoader())
            .isAutoVideoPlay(false)
            .isLoopAutoVideoPlay(false)
            .isHidePreviewDownload(false)
            .isPreviewFullScreenMode(true)
            .setInjectLayoutResourceListener { context, resourceSource -> if (resourceSource == 2) R.layout.ps_ym_custom_fragment_preview else 0 }
            .setInjectActivityPreviewFragment { CustomPreviewFragment.newInstance() }
            .startActivityPreview(maxCount, false, arrayListOf(media))
    }
}
