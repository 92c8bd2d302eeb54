/*
 * Restores a post being edited into the fragment's UI state. With no postId in the navigation
 * arguments, it asks a3.d_2.b for a cached UiState under the fragment's cache key and offers a
 * dialog. Continuing applies that state and restarts unfinished uploads. Both choices end by
 * calling a3.d_2.j with that key. With a postId, it fetches the post detail from the API and
 * rebuilds title, content, attachments, type, anonymity and topic from it, showing the server
 * message on failure.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.lifecycleScope
import api.ApiClient
import com.luck.picture.lib.entity.LocalMedia
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.Topic
import com.fenlatec.yuemiao.ui.fragment.px
import com.fenlatec.yuemiao.ui.fragment.showConfirmDialog
import com.fenlatec.yuemiao.ui.fragment.showToast
import kotlinx.coroutines.runBlocking
import media.decodeBitmap

// 恢复暂存数据
class DraftFetchCoroutine(private val fragment: PostEditFragment) : suspend () -> Unit {
    override suspend fun invoke() {
        val fragment = fragment
        val draftPostId = PostEditFragment.navArgsOf(fragment).postId
        // A postId of 0 means there is no existing post, so the cached state is the only source.
        if (draftPostId == 0L) {
            // A null result means no dialog is shown and nothing changes.
            val uiState =
                a3.d_2.b(PostEditFragment.cacheKeyOf(fragment), PostEditFragment.UiState.CREATOR)
            if (uiState != null) {
                // The positive callback applies the cached state and resumes uploads; the negative
                // one only calls a3.d_2.j on the cache key.
                fragment.showConfirmDialog(
                    "      ", "是否继续编辑上次未发布的帖子？", "重新发布", "继续编辑",
                    onPosConfirm = {
                        PostEditFragment.setUiStateOf(fragment, uiState)
                        val localFiles = PostEditFragment.uiStateOf(fragment).files
                        if (PostEditFragment.uiStateOf(fragment).type == 3 && PostEditFragment.uiStateOf(fragment).files.isNotEmpty()) {
                            // Type 3 keeps a single entry whose attachment is a comma-joined list;
                            // per the comments below, index 0 is the cover and index 1 the video.
                            val uploadLocalMedia =
                                PostEditFragment.uiStateOf(fragment).files[0] as PostEditFragment.UploadLocalMedia
                            // Three empty slots make both checks below start uploads when nothing
                            // is recorded; an attachment of "cover.jpg," splits to ["cover.jpg",
                            // ""], so only the video is transcoded and uploaded.
                            var uploadedArray: List<String> = listOf("", "", "")
                            if (uploadLocalMedia.attachment.isNotEmpty()) {
                                uploadedArray =
                                    uploadLocalMedia.attachment.split(",").toMutableList()
                            }
                            // 视频封面未上传
                            if (uploadedArray[0].isEmpty()) {
                                // The cover upload runs in the fragment's lifecycle scope once it
                                // is at least CREATED.
                                fragment.lifecycleScope.launchWhenCreated(BitmapUploader(fragment, uploadLocalMedia))
                            }
                            // 视频资源未上传
                            if (uploadedArray[1].isEmpty()) {
                                // The video goes through transcodeVideo, with VideoErrorHandler
                                // and VideoUploadLauncher passed in as its two callbacks.
                                fragment.transcodeVideo(
                                    uploadLocalMedia.localMedia,
                                    VideoErrorHandler(fragment),
                                    VideoUploadLauncher(fragment, uploadLocalMedia)
                                )
                            }
                        } else {
                            // 有尚未上传的进行上传和提交
                            val notUploadedFiles =
                                localFiles.filter { (it as PostEditFragment.UploadLocalMedia).attachment.isEmpty() }
                                    .map { it.localMedia }
                            // An entry is pending when its attachment string is empty; entries
                            // restored with attachments are skipped.
                            if (notUploadedFiles.isNotEmpty()) {
                                // Only entries with a non-null D() and an F() other than image/gif
                                // go through the logo step; the rest, gifs included, keep their
                                // path.
                                for (realFormatMedia in notUploadedFiles.filter { it.D() != null && it.F() != "image/gif" }) {
                                    // U() decides whether j() is decoded as a file path into a
                                    // mutable bitmap or parsed as a Uri and read through the
                                    // content resolver.
                                    val sourceBitmap = if (realFormatMedia.U()) {
                                        BitmapFactory.decodeFile(
                                            realFormatMedia.j(),
                                            BitmapFactory.Options().apply { inMutable = true })
                                    } else {
                                        fragment.requireActivity()
                                            .contentResolver.decodeBitmap(Uri.parse(realFormatMedia.j()))
                                    }
                                    // The logo bitmap is decoded again for every file in the loop.
                                    val logoBitmap = BitmapFactory.decodeResource(
                                        fragment.resources,
                                        R.drawable.logo,
                                        BitmapFactory.Options().apply { inMutable = true })
                                    // When decoding fails, the file stays in notUploadedFiles with
                                    // its original path.
                                    if (sourceBitmap!=null) {
                                        // 按边距算出的水印相对位置（未使用，水印使用固定比例）
                                        val relativeX =
                                            (sourceBitmap.width - logoBitmap.width - 12.px).toDouble() / sourceBitmap.width
                                        val relativeY =
                                            (sourceBitmap.height - logoBitmap.height - 16.px).toDouble() / sourceBitmap.height

                                        val newBmp = mh.b
                                            .a(fragment.requireContext(), sourceBitmap)
                                            .c(
                                                logoBitmap, nh.b(
                                                    0.75,
                                                    0.92
                                                )
                                            )
                                            .b()
                                            .f()
                                        // The output is named after D() inside the directory from
                                        // a3.t_2.b(); if a3.o_2.m returns false, T0 is not called
                                        // and the old path stays.
                                        val cachePath = a3.t_2.b() + "/" + realFormatMedia.D()
                                        if (a3.o_2.m(
                                                newBmp,
                                                cachePath,
                                                Bitmap.CompressFormat.JPEG
                                            )
                                        ) {
                                            // notUploadedFiles holds these same LocalMedia
                                            // objects, so CredentialFetcher later receives them
                                            // with the path set here.
                                            realFormatMedia.T0(cachePath)
                                        }
                                    }

                                }
                                // Runs CredentialFetcher with notUploadedFiles in the fragment's
                                // lifecycle scope.
                                fragment.lifecycleScope.launchWhenCreated {
                                    // This starts only after the loop has finished, so it sees
                                    // every path changed by T0 above.
                                    CredentialFetcher(notUploadedFiles, fragment).invoke(this)
                                }
                            }
                        }
                        a3.d_2.j(PostEditFragment.cacheKeyOf(fragment))
                    },
                    onNegConfirm = { a3.d_2.j(PostEditFragment.cacheKeyOf(fragment)) },
                    2131558747
                )
            }
        } else {
            // For an existing post, its detail is fetched and turned back into editable state.
            val resp = ApiClient.getService().getPostDetail(draftPostId)
            if (resp.ok && resp.data != null) {
                val post = resp.data

                // mutableStateListOf gives a Compose snapshot list, so later changes to files are
                // observable by Compose.
                val files = mutableStateListOf<PostEditFragment.UploadLocalMedia>()
                val postAttachments = post.attachments
                // For type 3, index 1 becomes the media item and index 0 is passed to x0. The
                // whole list is joined with commas so the cached-state path above can split it
                // back into cover and video slots.
                if (post.contentType == 3 && postAttachments != null && postAttachments.isNotEmpty()) {
                    val localMedia = LocalMedia.generateHttpAsLocalMedia(
                        postAttachments[1].toString()
                    )
                    localMedia.x0(postAttachments[0].toString())
                    val attachments = postAttachments.joinToString(",")
                    files.add(PostEditFragment.UploadLocalMedia(localMedia, attachment = attachments))
                } else if (postAttachments != null) {
                    // Other types get one entry per attachment, and each counts as uploaded
                    // because its attachment string is set to the same value.
                    postAttachments.forEach {
                        files.add(
                            PostEditFragment.UploadLocalMedia(
                                LocalMedia.generateHttpAsLocalMedia(it.toString()),
                                attachment = it.toString()
                            )
                        )
                    }
                }
                // Fields not named here keep their current values. anonymous 0 maps to false and
                // any other value to true. A null topicId leaves topic null, and a null topicName
                // becomes an empty name.
                PostEditFragment.setUiStateOf(
                    fragment,
                    PostEditFragment.uiStateOf(fragment).copy(
                        title = post.title,
                        content = post.content,
                        files = files,
                        type = post.contentType,
                        isAnonymous = post.anonymous != 0,
                        topic = if (post.topicId != null) Topic(
                            post.topicId,
                            topicName = post.topicName ?: ""
                        ) else null
                    )
                )
            } else {
                // On failure only the server message is shown, and the UI state stays unchanged.
                showToast(resp.msg)
            }
        }

    }
}
