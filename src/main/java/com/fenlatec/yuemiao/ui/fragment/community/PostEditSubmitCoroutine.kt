/*
 * Submits the post being edited in PostEditFragment and, on success, pushes a local copy into the
 * feed and leaves the screen. It reads the title, content, files, topic and anonymity from
 * uiState, uploads any file without an attachment, then calls createPost. A feed item is built
 * from the same state, the user info in App.ui and the server's reply. That item is serialized
 * into a notification whether or not the request worked.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.CommunityPostCircleListVo
import com.fenlatec.yuemiao.network.bean.Post
import com.fenlatec.yuemiao.ui.fragment.showToast
import com.fenlatec.yuemiao.ui.fragment.uploadAndAwait
import app.ui.util.toInt as boolToInt
import kotlin.math.ceil
import community.feed.getImageUrl
import community.feed.getVideoDuration
import app.network.YueMiaoNetwork
import app.notice.showNotification
import com.blankj.utilcode.util.CacheDiskStaticUtils
import app.json.JsonParser

internal suspend fun PostEditFragment.PostEditSubmitCoroutine(
    submitting: MutableState<Boolean>,
    view: ComposeView
) {
    // Set false before any upload or request and set true again once createPost returns, even when
    // the reply reports failure.
    submitting.value = false
    val service = YueMiaoNetwork.getService()
    val postTitle = uiState.title
    val postContent = uiState.content
    // With no files the post is sent as type 1, whatever uiState.type holds.
    val fileType = if (uiState.files.isEmpty()) 1 else uiState.type
    val postTopic = uiState.topic?.id
    val anonymous = uiState.isAnonymous.boolToInt()
    val uploadPaths =
        if (uiState.type == 3 && uiState.files.isNotEmpty()) {
            // For type 3 the list has three slots: thumbnail URL, video URL and duration in
            // seconds. A non-blank saved attachment is split on commas so only empty slots get
            // filled; for example "t.jpg,v.mp4," gives ["t.jpg","v.mp4",""], and only the duration
            // is computed.
            var dest = mutableListOf("", "", "")
            val file = uiState.files[0]
            if (!file.attachment.isBlank()) {
                dest = file.attachment.split(",").toMutableList()
            }
            //视频 首帧小图
            if (dest[0].isEmpty()) {
                dest[0] = file.thumbnailUploadTask?.uploadAndAwait().getImageUrl()
            }
            //视频上传
            if (dest[1].isEmpty()) {
                dest[1] = file.uploadTask?.uploadAndAwait().getImageUrl()
            }
            //视频时长计算
            if (dest[2].isEmpty()) {
                // Duration comes in milliseconds and is rounded up to whole seconds, so 61500
                // becomes 61.5 and then "62".
                dest[2] = ceil(
                    getVideoDuration(
                        Uri.parse(file.localMedia.path),
                        requireContext()
                    ) / 1000.0
                ).toInt().toString()
            }
            dest
        } else {
            uiState.files.map {
                // Files that already carry an attachment keep it; the others are uploaded and
                // replaced by the returned URL, in the order of uiState.files.
                it.attachment.ifEmpty { it.uploadTask?.uploadAndAwait().getImageUrl() }
            }
        }
    // This reply drives the error path below and supplies the id and region of the local copy.
    val gson = service.createPost(
        Post(
            anonymous = anonymous, attachment = uploadPaths,
            content = postContent,
            fileType = fileType,
            title = postTitle, topicId = postTopic
        )
    )
    submitting.value = true
    // Local copy of the new post for the feed; only built when user info is available
    val post = App.ui?.let { ui ->
        val title = uiState.title
        val content = uiState.content
        val type = if (uiState.files.isEmpty()) 1 else uiState.type
        val topicId = uiState.topic?.id ?: 0L
        val anonymousFlag = uiState.isAnonymous.boolToInt()
        // Computed from uiState in the same way as uploadPaths, so any file still without an
        // attachment goes through uploadAndAwait here as well.
        val attachment =
            if (uiState.type == 3 && uiState.files.isNotEmpty()) {
                var dest = mutableListOf("", "", "")
                val file = uiState.files[0]
                if (!file.attachment.isBlank()) {
                    dest = file.attachment.split(",").toMutableList()
                }
                if (dest[0].isEmpty()) {
                    dest[0] = file.thumbnailUploadTask?.uploadAndAwait().getImageUrl()
                }
                if (dest[1].isEmpty()) {
                    dest[1] = file.uploadTask?.uploadAndAwait().getImageUrl()
                }
                if (dest[2].isEmpty()) {
                    dest[2] = ceil(
                        getVideoDuration(
                            Uri.parse(file.localMedia.path),
                            requireContext()
                        ) / 1000.0
                    ).toInt().toString()
                }
                dest
            } else {
                uiState.files.map {
                    it.attachment.ifEmpty { it.uploadTask?.uploadAndAwait().getImageUrl() }
                }
            }
        val nickName = ui.nickName
        val headImgUrl = ui.headerImg
        // When the request failed, the copy gets id 0 and an empty region, and ok=false marks it
        // as not sent.
        val postId = if (gson.ok) gson.data.postId else 0L
        val region = if (gson.ok) gson.data.region else ""
        val create = System.currentTimeMillis()
        val label = uiState.topic?.name ?: ""
        // A nonzero circleId in the navigation args means the editor was opened inside a circle.
        val inCircle = navArgs.circleId != 0L
        val userId = homeViewModel.ugcPostInit?.data?.userId ?: 0L
        val sendSuccess = gson.ok
        CommunityPostCircleListVo.Data.Post(
            anonymous = anonymousFlag,
            attachments = attachment,
            content = content,
            contentType = type,
            createTime = create,
            headImg = headImgUrl,
            id = postId,
            nickname = nickName,
            region = region,
            title = title,
            topicId = topicId,
            topicName = label,
            userId = userId,
            isCirclePost = inCircle,
            ok = sendSuccess
        )
    }
    // On failure the notification carries the local copy, or null when App.ui is null. The server
    // message is shown as a toast, and the screen stays open with its state and draft kept.
    if (!gson.ok || gson.data == null) {
        showNotification(
            "",
            JsonParser.toJson(post),
            1
        ) {}
        gson.msg.showToast()
        return
    }
    showNotification(
        "", JsonParser.toJson(post),
        1
    ) {}
    // Outside a circle the copy is added to the feed only when a topic is chosen. With source 20
    // it is always added. Otherwise it is added only if the topic's circle ids include this
    // circle.
    if (navArgs.circleId == 0L) {
        uiState.topic?.let {
            post?.let { p -> App.postAdd.tryEmit(p) }
        }
    } else {
        if (navArgs.circleType == 20) {
            post?.let { p -> App.postAdd.tryEmit(p) }
        } else {
            uiState.topic?.let {
                // Asks the server which circles the topic belongs to. A failed reply, null data or
                // a list without this circle leaves the feed unchanged.
                YueMiaoNetwork.getService().circleIds(it.id)
                    .takeIf { it.ok && it.data != null && it.data.contains(navArgs.circleId) }
                    ?.let {
                        post?.let { p -> App.postAdd.tryEmit(p) }
                    }
            }
        }
    }
    // State and the cached draft under cacheKey are cleared only on success, after the feed update
    // and before the screen is left.
    uiState = PostEditFragment.UiState()
    CacheDiskStaticUtils.remove(cacheKey)
    view.findNavController().popBackStack()
}
