/*
 * Builds an item key by appending the index to the local path, e.g. "/a.jpg" at 2 gives "/a.jpg2".
 */
package com.fenlatec.yuemiao.ui.fragment.community

object ImageItemKeyMapper : (Int, PostEditFragment.UploadLocalMedia) -> Any {
    override fun invoke(i: Int, it: PostEditFragment.UploadLocalMedia): Any {
        return it.localMedia.path + i
    }
}
