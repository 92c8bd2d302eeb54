/*
 * Tests whether a wrapped media item has a non-null file name, as a reusable function object.
 */
package com.fenlatec.yuemiao.ui.fragment.community

object HasUploadTaskPredicate : (PostEditFragment.UploadLocalMedia) -> Boolean {
    override fun invoke(item: PostEditFragment.UploadLocalMedia): Boolean {
        return item.localMedia.fileName != null
    }
}
