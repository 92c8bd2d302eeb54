package com.fenlatec.yuemiao.ui.fragment.community

import androidx.lifecycle.lifecycleScope

fun PostEditFragment.launchVideoUpload(item: PostEditFragment.MediaItem) {
    // Runs in lifecycleScope, so the upload is cancelled with the fragment.
    lifecycleScope.launchWhenCreated {
        uploadVideo(item)
    }
}
