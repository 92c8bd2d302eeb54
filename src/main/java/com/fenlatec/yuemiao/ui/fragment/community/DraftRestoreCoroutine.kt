/*
 * Fills the post editor's state when it opens; PostInitCoroutine runs it once posting is allowed.
 * For a new post (postId 0) it looks for a draft cached under the fragment's cacheKey and, if one
 * is found, shows a dialog. The confirm button runs MediaPreparer with that draft, and the cancel
 * button runs LoadingDismisser, which deletes it. For an existing post it fetches the post detail
 * and rebuilds uiState from it, or shows the response message as a toast on failure.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.Topic
import com.fenlatec.yuemiao.ui.fragment.showToast
import app.ui.fragment.showConfirmDialog
import com.blankj.utilcode.util.CacheDiskStaticUtils
import com.luck.picture.lib.entity.LocalMedia

class DraftRestoreCoroutine(private val fragment: PostEditFragment) {
    suspend fun invokeSuspend() {
        fragment.run {
            if (navArgs.postId == 0L) {
                val restored = CacheDiskStaticUtils.getParcelable(cacheKey, PostEditFragment.UiState.CREATOR)
                restored?.also {
                    showConfirmDialog(
                        title = "      ",
                        content = "是否继续编辑上次未发布的帖子？",
                        confirmBtnText = "重新发布",
                        cancelBtnText = "继续编辑",
                        confirmListener = MediaPreparer(fragment, it),
                        cancelListener = LoadingDismisser(fragment),
                        layoutId = R.layout.layout_confirm_draft,
                    )
                }
            } else {
                val resp = App.app().getPostDetail(navArgs.postId)
                if (resp.ok && resp.data != null) {
                    val post = resp.data!!
                    val uploadFiles = t1.a2_2.e<PostEditFragment.UploadLocalMedia>()
                    // Content type 3 with at least two attachments becomes a single entry: the
                    // second attachment is the media, the first is its thumbnail, and both are
                    // joined into one attachment string. For example, [a.jpg, b.mp4] gives one
                    // entry for b.mp4 with thumbnail a.jpg and attachment "a.jpg,b.mp4". In every
                    // other case, each attachment becomes its own entry that carries its own
                    // string.
                    if (post.contentType == 3 && (post.attachments?.size ?: 0) >= 2) {
                        val media = LocalMedia.generateHttpAsLocalMedia(post.attachments!![1].toString())
                        media.setVideoThumbnailPath(post.attachments!![0].toString())
                        val attachmentInfo = post.attachments!!.joinToString(",")
                        uploadFiles.add(PostEditFragment.UploadLocalMedia(media, attachment = attachmentInfo))
                    } else {
                        post.attachments?.forEach {
                            val media = LocalMedia.generateHttpAsLocalMedia(it.toString())
                            uploadFiles.add(PostEditFragment.UploadLocalMedia(media, attachment = it.toString()))
                        }
                    }
                    val topic = post.topicId?.let { Topic(it, name = post.topicName ?: "") }
                    // Any non-zero anonymous value counts as anonymous, and topic stays null when
                    // topicId is null.
                    uiState = uiState.copy(title = post.title, content = post.content, files = uploadFiles, topic = topic, type = post.contentType, isAnonymous = post.anonymous != 0)
                } else {
                    resp.msg.showToast()
                }
            }
        }
    }
}
