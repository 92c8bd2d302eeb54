/*
 * Publishes a community post from the edit fragment's current input and then announces it locally.
 * run first reads the fragment's uiState, uploads any media not yet holding a URL, and sends a
 * Post through createPost. It then rebuilds the same fields into a circle-list post from the user
 * info and the createPost response, and passes it to n_2.g and track. On success it decides
 * whether to emit that post on App.postFlow, resets the fragment's uiState and navigates up. The
 * shared state flag is set false before createPost and true once it returns.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import android.net.Uri

import androidx.compose.ui.platform.ComposeView

import app.network.ApiService as IFollowMiaoService

import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.CommunityPostCircleListVo
import com.fenlatec.yuemiao.network.bean.Post
import com.fenlatec.yuemiao.ui.fragment.seckill.booleanToInt
import com.fenlatec.yuemiao.ui.fragment.toast
import com.fenlatec.yuemiao.ui.fragment.uploadAndAwait

import f9.d_2
import f9.n_2

import media.getVideoDuration
import media.replaceHost

import q5.c0_2

import t1.w0_2

import tracking.track

import kotlin.math.ceil

class PostEditSubmit(private val fragment: PostEditFragment, private val state: w0_2<Boolean>, private val view: ComposeView) {

    /**
     * Must be called from a coroutine because uploads and API calls suspend; every step runs in
     * order on the caller's context.
     */
    suspend fun run(){
        PostEditContent.updateChecked(state, false)

        // 上传帖子

        val api: IFollowMiaoService = App.getApiService()
        val userInputs = fragment.uiState
        val title = userInputs.title
        val desc = userInputs.content
        // A post with no attached files is always sent as type 1, whatever type the editor holds.
        var postType = if (userInputs.files.isEmpty()) {
            1
        } else {
            userInputs.type
        }
        var topicId = userInputs.topic?.id
        var isAnonymous = userInputs.isAnonymous.booleanToInt()
        // For type 3 with files, only the first file is used, and postPics carries three slots:
        // thumbnail URL, media URL and duration in seconds. Values already stored in the file's
        // comma-separated content are kept; only empty slots are filled.
        val postPics = if (userInputs.type == 3 && userInputs.files.isNotEmpty()) {
            var mediaArray = mutableListOf("", "", "")
            val item = userInputs.files.get(0)
            if (!item.content.isBlank()){
                mediaArray = item.content.split(",").toMutableList()
            }
            if (mediaArray[0].isEmpty()) {
                // The upload runs only when this slot is empty, and replaceHost is applied to the
                // possibly null upload result.
                val url = (item.thumbnailUploadTask?.uploadAndAwait()).replaceHost()
                mediaArray[0] = url
            }
            if (mediaArray[1].isEmpty()) {
                val url = (item.uploadTask?.uploadAndAwait()).replaceHost()
                mediaArray[1] = url
            }
            if (mediaArray[2].isEmpty()) {
                val duration = getVideoDuration(Uri.parse(item.localMedia.attachment), fragment.requireContext())
                // Duration is rounded up to whole seconds, so 61500 becomes ceil(61.5) = 62, and
                // 1000 stays 1.
                mediaArray[2] = ceil(duration.toDouble() / 1000).toInt().toString()
            }
            mediaArray
        } else {
            // For other types, each file keeps its existing content URL and only files with empty
            // content are uploaded, so list order matches the file order.
            val images = mutableListOf<String>().apply {
                userInputs.files.forEach { item ->
                    var url = item.content
                    if (url.isEmpty())
                        url = (item.uploadTask?.uploadAndAwait()).replaceHost()
                    add(url)
                }
            }
            images
        }
        val showView = api.createPost(
            Post(
                isAnonymous = isAnonymous,
                postPics = postPics,
                topicId = topicId,
                content = desc,
                postType = postType,
                title = title,
            )
        )
        // Reached only after createPost returns, whether or not the response is ok.
        PostEditContent.updateChecked(state, true)

        // 组装用于圈子列表展示的帖子，媒体地址按当前编辑内容重新获取
        val userInfo = App.getUserInfo()
        // Built only when App.getUserInfo() is non-null; it re-reads uiState and repeats the media
        // steps, so any file content that is still empty triggers another upload call.
        val jsonData = userInfo?.let { info ->
            val latestInputs = fragment.uiState
            val latestTitle = latestInputs.title
            val latestDesc = latestInputs.content
            val latestType = if (latestInputs.files.isEmpty()) {
                1
            } else {
                latestInputs.type
            }
            // A missing topic becomes circle id 0 here, whereas the request above sent a null
            // topicId.
            val latestTopicId = latestInputs.topic?.id ?: 0L
            val latestAnonymous = latestInputs.isAnonymous.booleanToInt()
            val latestPics = if (latestInputs.type == 3 && latestInputs.files.isNotEmpty()) {
                var mediaArray = mutableListOf("", "", "")
                val item = latestInputs.files.get(0)
                if (!item.content.isBlank()){
                    mediaArray = item.content.split(",").toMutableList()
                }
                if (mediaArray[0].isEmpty()) {
                    val url = (item.thumbnailUploadTask?.uploadAndAwait()).replaceHost()
                    mediaArray[0] = url
                }
                if (mediaArray[1].isEmpty()) {
                    val url = (item.uploadTask?.uploadAndAwait()).replaceHost()
                    mediaArray[1] = url
                }
                if (mediaArray[2].isEmpty()) {
                    val duration = getVideoDuration(Uri.parse(item.localMedia.attachment), fragment.requireContext())
                    mediaArray[2] = ceil(duration.toDouble() / 1000).toInt().toString()
                }
                mediaArray
            } else {
                val images = mutableListOf<String>().apply {
                    latestInputs.files.forEach { item ->
                        var url = item.content
                        if (url.isEmpty())
                            url = (item.uploadTask?.uploadAndAwait()).replaceHost()
                        add(url)
                    }
                }
                images
            }
            CommunityPostCircleListVo.Data.Post(
                altitudeNum = latestAnonymous,
                altitudeImage = latestPics,
                content = latestDesc,
                contentType = latestType,
                create_at = System.currentTimeMillis(),
                headerImg = info.headerImg,
                postId = if (showView.ok) showView.data.postId else 0L,
                nickName = info.nickName,
                address = if (showView.ok) showView.data.region else "",
                title = latestTitle,
                circleId = latestTopicId,
                circleName = fragment.uiState.topic?.name ?: "",
                userId = if (fragment.homeViewModel.ugcPostInit() == null) {
                    0L
                } else {
                    fragment.homeViewModel.ugcPostInit()!!.data.userId
                },
                inCircle = fragment.cacheKeyOf().circleId() != 0L,
                isSuccess = showView.ok,
            )
        }
        // On failure the post is still passed to track with isSuccess false, the server message is
        // shown, and the method returns without clearing the editor or navigating.
        if (!showView.ok || showView.data == null){
            val json = n_2.g(jsonData)
            track("", json, 1) {
            }
            toast(showView.msg)
            return
        }
        val json = n_2.g(jsonData)
        track("", json, 1) {
        }
        when {
            // With circle id 0, the post is emitted only if a topic was chosen.
            fragment.cacheKeyOf().circleId() == 0L -> {
                if (fragment.uiState.topic != null) {
                    App.postFlow.e(jsonData!!)
                }
            }

            // For source 20 the post is emitted without checking the topic.
            fragment.cacheKeyOf().source() == 20 -> {
                App.postFlow.e(jsonData!!)
            }

            else -> {
                if (fragment.uiState.topic != null) {
                    // Otherwise the topic's circle ids are fetched, and the post is emitted only
                    // when the call succeeds and the list contains the current circle id.
                    val resp = App.getApiService().getCircleIds(fragment.uiState.topic?.id!!)
                    val circleIds: List<Long?>? = resp.data
                    if (resp.ok && circleIds != null && circleIds.contains(fragment.cacheKeyOf().circleId())
                    ) {
                        App.postFlow.e(jsonData!!)
                    }
                }
            }
        }
        // 发布完成后清空编辑内容
        fragment.uiState = PostEditFragment.UiState()
        d_2.j(fragment.cacheKey)
        // Runs last, after the state reset and the d_2.j call on the cache key.
        c0_2.a(view).navigateUp()
    }
}
