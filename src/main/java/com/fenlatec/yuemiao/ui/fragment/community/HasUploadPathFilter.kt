/*
 * True for a list entry whose picked LocalMedia has a non-null fileName.
 */
package com.fenlatec.yuemiao.ui.fragment.community

object HasUploadPathFilter : (PostEditFragment.UploadLocalMedia) -> Boolean {
    override fun invoke(media: PostEditFragment.UploadLocalMedia): Boolean {
        return media.localMedia.fileName != null
    }
}
