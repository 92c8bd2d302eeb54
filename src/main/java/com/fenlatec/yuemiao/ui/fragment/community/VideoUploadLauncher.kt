/*
 * Starts uploadVideo without blocking the caller, deferred until the fragment is created.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import androidx.lifecycle.lifecycleScope

fun PostEditFragment.launchVideoUpload(item: PostEditFragment.UploadLocalMedia) {
    lifecycleScope.launchWhenCreated {
        uploadVideo(item)
    }
}
