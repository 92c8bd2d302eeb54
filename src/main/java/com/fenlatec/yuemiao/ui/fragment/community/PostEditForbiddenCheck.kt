/*
 * Checks the user's posting ban through the user-init API, then sets up the post editor to match.
 * A forbiddenEndTime of -1 disables posting and shows a popup whose buttons both navigate up. A
 * past end time enables posting and launches two coroutines: one fills state from args, a saved
 * draft or an existing post and then validates the topic, and the other loads topic suggestions
 * for a circle. A future end time disables posting, shows a popup and starts a countdown that
 * rewrites the popup text and re-enables posting at the end. Every result is written to the
 * fragment's shared state field.
 */
package com.fenlatec.yuemiao.ui.fragment.community

import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.Topic
import com.fenlatec.yuemiao.ui.fragment.community.PostEditFragment.UploadLocalMedia as MediaItem
import com.fenlatec.yuemiao.ui.fragment.community.PostEditFragment.PostState
import com.fenlatec.yuemiao.ui.fragment.seckill.toLocalDateTime
import com.fenlatec.yuemiao.ui.fragment.showLoadingToast
import dialog.showConfirmDialog
import java.time.Duration
import kotlinx.coroutines.cancelAndJoin
import parcel.readParcelable
import timer.countDown

@Suppress("CheckResult", "NewApi")
internal suspend fun PostEditFragment.checkForbidden() {
    // Suspends until the user-init response arrives; the view model receives it before any branch
    // runs, whatever the ban state turns out to be.
    val resp = App.yueMiaoApi.getUserInit()
    if (resp.ok && resp.data != null) {
        getViewModel().onUgcInit(resp)
        when {
            // Checked first because -1 would also pass the <= now test below and would otherwise
            // be treated as an expired ban.
            resp.data.forbiddenEndTime == -1L -> {
                setPostEnabled(false)
                // Not stored in popupView, because nothing updates this text later; touch outside
                // is off, so only the buttons close it, and both leave the screen.
                XPopup.Builder(context)
                    .dismissOnTouchOutside(false)
                    .asConfirm(
                        " ", "很抱歉，您的发帖、评论权限已被封", null, "知道了",
                        {
                            this@checkForbidden.findNavController().navigateUp()
                        },
                        {
                            this@checkForbidden.findNavController().navigateUp()
                        },
                        true, R.layout.custom_asset_confirm_popup_view
                    )
                    .show()
            }

            resp.data.forbiddenEndTime <= System.currentTimeMillis() -> {
                setPostEnabled(true)
                // The topic, then the draft or existing post, then topic validation run in this
                // order inside one coroutine, so validation sees whichever topic the earlier steps
                // chose.
                lifecycleScope.launchWhenCreated {
                    // A topicId of 0 means there is no preset topic.
                    if (args.topicId() != 0L) {
                        val topic =
                            Topic(id = args.topicId(), name = args.topicName())
                        state = state.copy(topic = topic)
                    }
                    if (args.postId() == 0L) {
                        //如果args中没有postId，则不是编辑旧帖子，而是新帖子
                        val savedState = readParcelable(draftBundle, PostState.CREATOR)
                        // Confirming replaces the whole state, including any topic just set from
                        // args; cancelling leaves the state as it is.
                        if (savedState != null) {
                            showConfirmDialog(
                                "      ", "是否继续编辑上次未发布的帖子？",
                                "重新发布", "继续编辑",
                                onConfirm = {
                                    state = savedState
                                },
                                onCancel = {
                                },
                                layoutId = 2131558708,
                            )
                        }
                    } else {
                        val resp = App.yueMiaoApi.getPostDetail(args.postId())
                        if (resp.ok && resp.data != null) {
                            val medias = mutableListOf<MediaItem>()
                            val media = resp.data.attachments
                            // With contentType 3 and a non-empty attachment list, index 1 becomes
                            // the media and index 0 its thumbnail, while the item keeps every
                            // attachment joined by commas.
                            if (resp.data.contentType == 3 && media != null && media.isNotEmpty()) {
                                val item = LocalMedia.generateHttpAsLocalMedia(resp.data.attachments!![1].toString())
                                item.setVideoThumbnailPath(resp.data.attachments!![0].toString())
                                medias.add(
                                    MediaItem(
                                        item, null, null, media.joinToString(",")
                                    )
                                )
                            } else {
                                // Otherwise each attachment becomes its own item, and a null list
                                // adds none.
                                for (img in media ?: emptyList()) {
                                    medias.add(
                                        MediaItem(
                                            LocalMedia.generateHttpAsLocalMedia(img.toString()),
                                            null,
                                            null,
                                            img.toString()
                                        )
                                    )
                                }
                            }
                            //编辑旧帖子
                            state = state.copy(
                                title = resp.data.title,
                                content = resp.data.content,
                                mediaItems = medias,
                                topic = if (resp.data.topicId == null) {
                                    // A null topicId clears the topic; a missing topicName becomes
                                    // an empty name.
                                    null
                                } else {
                                    Topic(
                                        id = resp.data.topicId,
                                        name = resp.data.topicName ?: ""
                                    )
                                },
                                postType = resp.data.contentType,
                                anonymous = resp.data.anonymous != 0
                            )
                        } else {
                            // On failure the state keeps whatever args set earlier.
                            showLoadingToast(resp.msg)
                        }
                    }
                    state.topic?.let {
                        val resp = App.yueMiaoApi.topicDetail(it.id)
                        if (resp.ok && resp.data != null) {
                            // Only a successful response whose status is not 20 clears the topic;
                            // a failed request keeps it.
                            if (resp.data.status != 20) {
                                state = state.copy(topic = null)
                            }
                        }
                    }
                    repeatOnLifecycle(Lifecycle.State.STARTED) {
                    }
                }
                // Runs separately from the coroutine above; a circleId of 0 skips the request and
                // leaves the suggestions unchanged.
                lifecycleScope.launchWhenCreated {
                    if (args.circleId() != 0L) {
                        with(App.yueMiaoApi) {
                            exposeTopicsUnderCircle(args.circleId()).let { resp ->
                                if (resp.ok && resp.data != null) {
                                    state = state.copy(topicSuggestions = resp.data)
                                }
                            }
                        }
                    }
                }
            }

            resp.data.forbiddenEndTime > System.currentTimeMillis() -> {
                setPostEnabled(false)
                // Stored so the countdown callback can find tipsTV inside its root view.
                popupView = XPopup.Builder(context)
                    .dismissOnTouchOutside(false)
                    .asConfirm(
                        " ", "您的发帖、评论权限将在后解封", null, "知道了",
                        {
                            this@checkForbidden.findNavController().navigateUp()
                        },
                        {
                            this@checkForbidden.findNavController().navigateUp()
                        },
                        true, R.layout.custom_asset_confirm_popup_view
                    )
                    .show()
                val forbiddenEndTime = resp.data.forbiddenEndTime
                var text = ""
                val endTime = toLocalDateTime(forbiddenEndTime)
                // The remaining time from now until the ban ends, passed to countDown in
                // milliseconds.
                val duration = Duration.between(toLocalDateTime(System.currentTimeMillis()), endTime)
                // Formats a millisecond count. With two or more total hours it shows days and
                // rounded-up hours: 25h30m gives days 1 and hoursPart 1 raised to 2, so "1天2小时";
                // 23h30m raises hours to 24 and days to 1, then drops the hours, so "1天".
                // Otherwise it shows total minutes and seconds: 1h59m5s gives "119分5秒".
                val toTextView: (Long) -> Unit = { milliSeconds ->
                    val tm = Duration.ofMillis(milliSeconds)
                    var days = tm.toDays()
                    val totalHours = tm.toHours()
                    val minutes = tm.toMinutes()
                    val minutesPart = tm.toMinutesPart()
                    val seconds = tm.toSecondsPart()
                    var hours = tm.toHoursPart()
                    if (totalHours > 1) {
                        // 有剩余分钟时小时数向上取整
                        if (minutesPart > 0) {
                            hours++
                            if (hours >= 24) {
                                days += 1
                            }
                        }
                        text =
                            "${if (days > 0) "$days天${if (hours < 24) "$hours小时" else ""}" else "$hours小时"}"
                    } else {
                        text =
                            "${if (minutes > 0) "${minutes}分" else ""}${seconds}秒"
                    }
                    val tipsTV = popupView?.rootView?.findViewById<TextView>(R.id.tipsTV)
                    tipsTV?.text = "您的发帖、评论权限将在${text}后解封"
                }
                // Re-enables posting and dismisses the popup through the view lifecycle scope,
                // once that lifecycle has started.
                val completion: () -> Unit = {
                    setPostEnabled(true)
                    kotlin.run {
                        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                            popupView?.dismiss()
                        }
                    }
                }

                // A still-active earlier countdown is cancelled and awaited first, so only one job
                // updates the popup.
                if (countdownJob != null && countdownJob?.isActive == true) {
                    countdownJob?.cancelAndJoin()
                }
                countdownJob = countDown(
                    duration.toMillis(),
                    toTextView,
                    completion,
                    lifecycleScope
                )
            }
        }
    } else {
        // If the init request fails, posting stays in its current state and only the message is
        // shown.
        showLoadingToast(resp.msg)
    }
}
