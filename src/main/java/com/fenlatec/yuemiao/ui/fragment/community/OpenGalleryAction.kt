/*
 * Opens the picture selector limited to videos and sends the picked result to
 * UploadResultCallback. Camera requests from the selector go through configureGallery, which
 * starts SimpleCameraX with the selector's camera mode and request code against the host fragment.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import android.content.Context
import android.widget.ImageView
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.fenlatec.yuemiao.ui.fragment.community.PostEditFragment.UploadLocalMedia
import app.util.PreviewImageEngine
import com.luck.picture.lib.config.SelectMimeType
import kotlinx.coroutines.CoroutineScope
import com.luck.lib.camerax.SimpleCameraX
import com.luck.picture.lib.basic.PictureSelector
import community.feed.ExplainCallbackImpl
import community.feed.PermissionFragmentHelper

class OpenGalleryAction(
    private val view: ComposeView,
    private val mediaList: SnapshotStateList<UploadLocalMedia>,
    private val fragment: PostEditFragment,
    private val scope: CoroutineScope,
) : () -> Unit {

    /**
     * At most one video can be chosen, videos shorter than 3 seconds are filtered out, and the
     * LocalMedia already in mediaList starts out selected.
     */
    override fun invoke() {
        PictureSelector.create(view.context)
            .openGallery(SelectMimeType.ofVideo())
            .setPermissionDescriptionListener(PermissionFragmentHelper())
            .setCameraInterceptListener { f, c, r -> configureGallery(f, c, r) }
            .setSelectedData(ArrayList(mediaList.map { it.localMedia }))
            .setImageEngine(PreviewImageEngine())
            .setMaxSelectNum(1)
            .setFilterMaxFileSize(512000L)
            .setFilterVideoMinSecond(3)
            .isDisplayCamera(true)
            .forResult(UploadResultCallback(mediaList, fragment, scope, view))
    }

    companion object {
        /**
         * Passes the camera mode and request code from the selector on to SimpleCameraX unchanged,
         * so the camera is started for the same fragment and request code.
         */
        private fun configureGallery(fragment: Fragment, cameraMode: Int, requestCode: Int) {
            SimpleCameraX.of().apply {
                isAutoRotation(true)
                setCameraMode(cameraMode)
                // Recordings are capped at 25 seconds.
                setRecordVideoMaxSecond(25)
                // 1024 * 1024 * 3 gives a bit rate of 3,145,728.
                setVideoBitRate(1024 * 1024 * 3)
                isDisplayRecordChangeTime(true)
                setPermissionDescriptionListener(ExplainCallbackImpl())
                setImageEngine { context, url, iv ->
                    loadImage(context, url, iv)
                }
                start(fragment.requireActivity(), fragment, requestCode)
            }
        }

        /**
         * Loads the url into the ImageView with Glide and serves as the camera's image engine.
         */
        private fun loadImage(context: Context, url: String?, iv: ImageView) {
            Glide.with(context).load(url).into(iv)
        }
    }
}
