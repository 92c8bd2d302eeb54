/*
 * Turns the editor fragment's post state into a create-post request and, on success, emits a local
 * feed item, resets the editor and closes the screen. On failure it shows the server message
 * instead. invoke builds the request and then a matching CommunityPostCircleListVo.Data.Post, and
 * both call buildImageUrls, so upload results are awaited twice. The local item is built only when
 * App.ui is non-null. Whether it is emitted to App.postFlow depends on args.id, args.source and
 * the chosen topic.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import android.net.Uri
import androidx.compose.ui.platform.ComposeView
import util.JsonUtils
import util.KeyboardUtils
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.network.bean.CommunityPostCircleListVo
import com.fenlatec.yuemiao.network.bean.Post
import com.fenlatec.yuemiao.ui.fragment.UploadHelper
import com.fenlatec.yuemiao.ui.fragment.seckill.toCategoryId
import com.fenlatec.yuemiao.ui.fragment.showMessage
import media.getImageUrl
import media.getVideoDuration
import log.Logger
import nav.NavigationHelper
import state.PagerFlowState

class PostSubmitAction(
    private val fragment: PostEditFragment,
    private val loading: PagerFlowState<Boolean>,
    private val view: ComposeView
) {
    suspend operator fun invoke() {
        // updateLoading is called with false before the request and with true after it returns, so
        // the request sits between the two calls.
        updateLoading(loading, false)
        val post = fragment.run {
            Post(
                categoryId = postState.categoryId.toCategoryId(),
                content = postState.content,
                images = buildImageUrls(postState),
                title = postState.title,
                topicId = postState.topic?.id,
                type = if (postState.mediaItems.isEmpty()) {
                    // A post with no media items is always sent as type 1, whatever postType
                    // holds; for example, postType 3 with an empty list still sends 1.
                    1
                } else {
                    postState.postType
                }
            )
        }.let {
            App.yueMiaoApi.createPost(it)
        }
        updateLoading(loading, true)
        var lastResponsePost: CommunityPostCircleListVo.Data.Post? = null
        App.ui?.let {
            lastResponsePost = CommunityPostCircleListVo.Data.Post(
                circleId = fragment.postState.categoryId.toCategoryId(),
                circleImages = buildImageUrls(fragment.postState),
                circleName = fragment.postState.title,
                circleType = if (fragment.postState.mediaItems.isEmpty()) {
                    1
                } else {
                    fragment.postState.postType
                },
                createTime = System.currentTimeMillis(),
                headerImg = it.headerImg,
                id = if (post.ok) {
                    post.data.postId
                } else {
                    0
                },
                nickName = it.nickName,
                region = if (post.ok) {
                    post.data.region
                } else {
                    ""
                },
                text = fragment.postState.content,
                topicId = fragment.postState.topic?.id ?: 0,
                topicName = fragment.postState.topic?.name.orEmpty(),
                userId = if (fragment.viewModel.ugcPostInit == null) {
                    0L
                } else {
                    fragment.viewModel.ugcPostInit!!.data.userId
                },
                vip = fragment.args.id != 0L,
                isPass = post.ok
            )
        }

        when {
            // lastResponsePost is only built when App.ui is non-null.
            post.ok && post.data != null -> {
                Logger.log("", JsonUtils.toJson(lastResponsePost), 1) { }
                // With args.id of 0, the new post is emitted only if a topic was picked.
                if (fragment.args.id == 0L) {
                    if (fragment.postState.topic != null) {
                        lastResponsePost?.let { p -> App.postFlow.tryEmit(p) }
                    }
                } else {
                    // Source 20 emits without the circle check below.
                    if (fragment.args.source == 20) {
                        lastResponsePost?.let { p -> App.postFlow.tryEmit(p) }
                    } else {
                        if (fragment.postState.topic != null) {
                            // 选择了话题，看看话题有没有这个圈子，有的话才显示在圈子里
                            App.yueMiaoApi.circleIds(fragment.postState.topic!!.id)
                                .let {
                                    // Emission needs a successful lookup whose id list includes
                                    // args.id; any other result drops the item silently.
                                    if (it.ok && it.data != null && it.data.contains(fragment.args.id)) {
                                        lastResponsePost?.let { p -> App.postFlow.tryEmit(p) }
                                    }
                                }
                        }
                    }
                }
                // The state is reset before the screen finishes, so a reopened editor starts
                // empty.
                fragment.postState = PostEditFragment.PostState()
                KeyboardUtils.hide(fragment.editView)
                NavigationHelper.attach(view).finish()
            }

            else -> {
                Logger.log(
                    "",
                    JsonUtils.toJson(lastResponsePost),
                    1
                ) { }
                // postState is left untouched here, so the user's input stays available for
                // another try.
                showMessage(post.msg)
            }
        }
    }

    private suspend fun buildImageUrls(postState: PostEditFragment.PostState): MutableList<String> {
        // Type 3 (video) produces a fixed three-entry list of cover URL, video URL and duration in
        // seconds, taken from the first media item only.
        return if (postState.postType == 3 && postState.mediaItems.isNotEmpty()) {
            // 视频，上传第一个附件，得到封面、视频地址及时长
            var res = mutableListOf("", "", "")
            val item = postState.mediaItems[0]
            // 如果已经上传了，直接使用已有的地址
            if (item.url.isNotBlank()) {
                // A stored url is read as comma-separated parts, and only the parts left empty are
                // filled below.
                res = item.url.split(",").toMutableList()
            }

            if (res[0].isEmpty()) {
                val url = item.coverTask?.let {
                    UploadHelper.awaitResult(it)
                }.getImageUrl()
                res[0] = url
            }
            if (res[1].isEmpty()) {
                val url = item.fileTask?.let {
                    UploadHelper.awaitResult(it)
                }.getImageUrl()
                res[1] = url
            }
            if (res[2].isEmpty()) {
                // 时长按秒向上取整
                res[2] = Uri.parse(item.localFile.path).let {
                    // The duration is read in milliseconds and rounded up; for example, 61500 ms
                    // gives 61.5, which becomes "62".
                    Math.ceil(it.getVideoDuration(fragment.requireContext()).toDouble() / 1000).toInt()
                }.toString()
            }
            res
        } else {
            // Other types map each item in order, awaiting its upload only when no url is stored
            // yet.
            postState.mediaItems.map {
                val url = if (it.url.isEmpty()) {
                    it.fileTask?.let {
                        UploadHelper.awaitResult(it)
                    }.getImageUrl()
                } else {
                    it.url
                }
                url
            }.toMutableList()
        }
    }
}
