/*
 * Opens a popup image viewer over the post's attached images, built from the Compose view's
 * context, with the tapped index passed alongside a null source view and a resource passed to the
 * Glide loader.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.platform.ComposeView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.view.YueMiaoImageViewPopupView

class ImagePreviewAction(
    private val statusBarPaddingLayout: ComposeView,
    private val index: Int,
    private val files: SnapshotStateList<PostEditFragment.UploadLocalMedia>,
) : () -> kotlin.Unit {
    override fun invoke() {
        YueMiaoImageViewPopupView(statusBarPaddingLayout.context).apply {
            setTitle("图片查看")
            setSrcView(null, index)
            // Paths are mapped in list order, so index selects the same item here as in files.
            setImageUrls(files.map { it.localMedia.path }.toMutableStateList<Any>())
            setXPopupImageLoader(SmartGlideImageLoader(true, R.drawable.comm_ic_more))
            M(false)
            XPopup.Builder(statusBarPaddingLayout.context)
                .asCustom(this)
                .F()
        }
    }
}
