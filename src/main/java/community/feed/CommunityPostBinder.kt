/*
 * Binds one community post to a recycled feed row: the author header with its follow state, the
 * title and body, up to three media thumbnails, hot comments, and the like and comment counters.
 * convert resets the row's views and fills them from the post. The click listeners it installs
 * either open a web view or topic destination through the nav controller, or launch network calls
 * on the view tree's lifecycle scope. Those calls change the post object in place and then redraw
 * the row or the adapter. Media taps go through showImagePreview, which turns the post's
 * attachments into a PictureSelector preview list.
 */
package community.feed

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController

import app.config.ServerConfig
import app.network.YueMiaoNetwork
import app.util.AnalyticsReporter
import app.util.PreviewImageEngine
import app.util.build
import com.luck.picture.lib.entity.LocalMedia
import util.concat
import app.util.foregroundColor
import app.util.setClickListener

import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.PictureSelectorPreviewFragment
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CommunityPostCircleListVo
import com.fenlatec.yuemiao.network.bean.UserFollowRequ
import com.fenlatec.yuemiao.ui.fragment.formatUk
import com.fenlatec.yuemiao.ui.fragment.dp2px
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import com.fenlatec.yuemiao.ui.fragment.community.formatCount
import com.fenlatec.yuemiao.ui.fragment.community.formatDuration
import com.fenlatec.yuemiao.ui.fragment.community.formatRelativeTime
import com.fenlatec.yuemiao.view.CustomPreviewFragment
import com.fenlatec.yuemiao.view.PreviewLoader
import com.fenlatec.yuemiao.view.CenteredImageSpan

import kotlinx.coroutines.launch

import com.luck.picture.lib.basic.PictureSelector

/**
 * The constructor fields set the page context. It feeds the top margin, the own-post checks, the
 * topic tap and the analytics labels.
 */
class CommunityPostBinder() : QuickItemBinder<CommunityPostCircleListVo.Data.Post>() {

    /**
     * A pageType of 20 gives the first row a smaller top margin and selects the fixed analytics
     * label. A pageType of 0 turns the topic tap into a no-op.
     */
    var pageType: Int = 0
    /**
     * This is compared with each post's userId, together with App.userInfo being non-null, to find
     * the viewer's own posts. Own posts hide the follow button, show the real name on anonymous
     * posts and allow profile taps. The value is also sent with the topic analytics event.
     */
    var userId: Long = 0
    /**
     * This is only sent with the topic analytics event.
     */
    var circleId: Long = 0
    /**
     * Hosts the PictureSelector preview. With the no-arg constructor it stays unset until
     * assigned, and showImagePreview then throws UninitializedPropertyAccessException.
     */
    lateinit var activity: Activity
    /**
     * Appended to the analytics page label whenever pageType is not 20.
     */
    var circleName: String = ""
    /**
     * Gates only the reportEvent266 calls, from the row, the comment container and the comment
     * count. The topic event in convert fires regardless.
     */
    var trackEnabled: Boolean = false

    /**
     * Sets all six fields in one call, so activity is ready before any preview can open.
     */
    constructor(
        pageType: Int,
        userId: Long,
        circleId: Long,
        activity: Activity,
        circleName: String,
        trackEnabled: Boolean,
    ) : this() {
        this.pageType = pageType
        this.userId = userId
        this.circleId = circleId
        this.activity = activity
        this.circleName = circleName
        this.trackEnabled = trackEnabled
    }

    override fun getLayoutId(): Int {
        return R.layout.item_community_post
    }

    /**
     * A whole-row tap reports the post when tracking is on, then opens the post's page in the web
     * view destination.
     */
    override fun onClick(helper: BaseViewHolder, view: View, data: CommunityPostCircleListVo.Data.Post, position: Int) {
        if (trackEnabled) {
            AnalyticsReporter.getInstance().reportEvent266(
                data.id.toString(),
                data.topicName,
                if (pageType == 20) "社区首页" else "社区${circleName}"
            );
        }

        val bundle = Bundle().apply {
            // String.replace swaps each occurrence of the marker text in the template for the post
            // id. The same URL, with "&anchor=comment" appended, is built by both comment
            // listeners in convert.
            putString("url", ServerConfig.instance.messageUrlTemplate.replace("123456", data.id.toString()))
        }
        // findNavController looks up the NavController from the item view's hierarchy. The list
        // must therefore sit inside a navigation host, or the call throws IllegalStateException.
        helper.itemView.findNavController().navigate(R.id.web_view_dest, bundle)
    }

    /**
     * Returns the text with a badge drawn in front of it. It is used by convert for posts marked
     * top, on the title or, when the title is empty, on the content.
     */
    fun buildTopicTitle(title: String): SpannableStringBuilder {
        val spanBuilder = SpannableStringBuilder()
        spanBuilder.append("   ")
        val drawable = ContextCompat.getDrawable(context, R.drawable.bg_topic)
        // Fixed 32 by 18 dp bounds make the badge the same size whatever the drawable's intrinsic
        // size.
        drawable?.setBounds(0, 0, 32.dp2px(), 18.dp2px())
        val imageSpan = CenteredImageSpan(drawable!!)
        // The span runs from 0 to length - 1, which is indices 0 and 1 of the three spaces. The
        // drawable replaces those two, and the third space stays as plain text, giving a gap
        // before the title.
        spanBuilder.setSpan(imageSpan, 0, spanBuilder.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanBuilder.append(title)
        return spanBuilder
    }

    /**
     * Holders are reused across posts, so every view that any branch can change is set again here
     * on each bind.
     */
    override fun convert(
        helper: BaseViewHolder,
        item: CommunityPostCircleListVo.Data.Post,
    ) {
        // The layout's constraints are cloned so that only the avatar's top margin is changed,
        // then written back by applyTo.
        val mConstraintSet = ConstraintSet()
        mConstraintSet.clone(helper.getView<ConstraintLayout>(com.tencent.cos.xml.R.id.parent))
        if (pageType == 20) {
            // With pageType 20, only the row at adapter position 0 gets the tighter 7 dp margin.
            // Every other row and page gets 15 dp.
            if (helper.bindingAdapterPosition == 0) {
                mConstraintSet.setMargin(R.id.userImageView, ConstraintSet.TOP, 7.dp2px())
            } else {
                mConstraintSet.setMargin(R.id.userImageView, ConstraintSet.TOP, 15.dp2px())
            }
        } else {
            mConstraintSet.setMargin(R.id.userImageView, ConstraintSet.TOP, 15.dp2px())
        }

        mConstraintSet.applyTo(helper.getView(com.tencent.cos.xml.R.id.parent))

        // The per-thumbnail play icons and duration labels start hidden. Only the mixed branch
        // reveals them, and only for entries that are not images.
        helper.setGone(R.id.playImageView1, true)
        helper.setGone(R.id.playImageView2, true)
        helper.setGone(R.id.playImageView3, true)

        helper.setGone(R.id.playTimeTextView1, true)
        helper.setGone(R.id.playTimeTextView2, true)
        helper.setGone(R.id.playTimeTextView3, true)

        // 1 纯文本 2 多图 3 单视频 4 图片视频混合
        when (item.contentType) {
            1 -> {
                // Text-only posts collapse the whole media area together with every thumbnail,
                // count and video view inside it.
                helper.setGone(R.id.viewRoot, true)
                helper.setGone(R.id.imageLayout1, true)
                helper.setGone(R.id.imageLayout2, true)
                helper.setGone(R.id.imageLayout3, true)
                helper.setGone(R.id.imageCountView, true)
                helper.setGone(R.id.singlePlayImageView1, true)
                helper.setGone(R.id.singlePlayImageView2, true)
                helper.setGone(R.id.playTimeTextView, true)
            }
            2 -> {
                helper.setGone(R.id.viewRoot, false)
                // setVisible hides a slot as INVISIBLE, which keeps its space, unlike setGone.
                // With two images, the third slot still holds its place and the first two keep
                // their widths.
                helper.setVisible(R.id.imageLayout1, item.attachments.isNotEmpty())
                helper.setVisible(R.id.imageLayout2, item.attachments.size >= 2)
                helper.setVisible(R.id.imageLayout3, item.attachments.size >= 3)
                // When the list is empty, all three slots are made gone, so the row takes no space
                // instead of leaving three invisible gaps.
                if (item.attachments.isEmpty()) {
                    helper.setGone(R.id.imageLayout1, true)
                    helper.setGone(R.id.imageLayout2, true)
                    helper.setGone(R.id.imageLayout3, true)
                }
                // The overflow counter shows only with more than three attachments. Its text is
                // set after the loop.
                helper.setGone(R.id.imageCountView, item.attachments.size <= 3)
                helper.setGone(R.id.singlePlayImageView1, true)
                helper.setGone(R.id.singlePlayImageView2, true)
                helper.setGone(R.id.playTimeTextView, true)
                // Only indices 0 to 2 get a thumbnail and a listener. Further attachments are just
                // counted in the overflow label, but they still appear in the preview.
                item.attachments.forEachIndexed { index, img ->
                    val option = RequestOptions()
                        .transform(RoundedCorners(8.dp2px()))
                    // The later transforms call sets CenterCrop followed by RoundedCorners. Each
                    // thumbnail is therefore cropped to fill its view before the 8 dp corners are
                    // cut.
                    option.transforms(CenterCrop(), RoundedCorners(8.dp2px()))
                    when (index) {
                        0 -> {
                            Glide.with(helper.itemView).load(img).apply(option).placeholder(R.drawable.bg_default).into(
                                helper.getView<ImageView>(R.id.singleImageView1)
                            )
                            helper.getView<View>(R.id.singleImageView1).setClickListener {
                                // The tapped slot's index becomes the preview's starting page, so
                                // tapping the second thumbnail opens the preview at entry 1.
                                showImagePreview(it, item, 0)
                            }
                        }
                        1 -> {
                            Glide.with(helper.itemView).load(img).apply(option).placeholder(R.drawable.bg_default).into(
                                helper.getView<ImageView>(R.id.singleImageView2)
                            )
                            helper.getView<View>(R.id.singleImageView2).setClickListener {
                                showImagePreview(it, item, 1)
                            }
                        }
                        2 -> {
                            Glide.with(helper.itemView).load(img).apply(option).placeholder(R.drawable.bg_default).into(
                                helper.getView<ImageView>(R.id.singleImageView3)
                            )
                            helper.getView<View>(R.id.singleImageView3).setClickListener {
                                showImagePreview(it, item, 2)
                            }
                        }
                    }
                }
                // The counter shows the number of hidden attachments; seven attachments give "+4".
                if (item.attachments.size > 3) {
                    helper.setText(R.id.imageCountView, "+${item.attachments.size - 3}")
                }
            }
            3 -> {
                helper.setGone(R.id.viewRoot, false)
                helper.setGone(R.id.imageLayout1, true)
                helper.setGone(R.id.imageLayout2, true)
                helper.setGone(R.id.imageLayout3, true)
                helper.setGone(R.id.imageCountView, true)
                // A single video shows the large cover, its play overlay and the duration label,
                // while the grid slots stay hidden.
                helper.setGone(R.id.singlePlayImageView1, false)
                helper.setGone(R.id.singlePlayImageView2, false)
                helper.setGone(R.id.playTimeTextView, false)
                // A video post needs at least three attachment entries. Entry 0 is the cover and
                // entry 2 the duration in seconds. With fewer entries the cover and the time are
                // cleared in this bind.
                if (item.attachments.isNotEmpty() && item.attachments.size >= 3) {
                    val option = RequestOptions()
                        .transform(RoundedCorners(8.dp2px()))
                    option.transforms(CenterCrop(), RoundedCorners(8.dp2px()))
                    Glide.with(helper.itemView).load(item.attachments[0]).apply(option).placeholder(R.drawable.bg_default)
                        .into(
                            helper.getView<ImageView>(R.id.singlePlayImageView1)
                        )
                    try {
                        // The seconds are rounded and split without an hour part; "125.6" gives
                        // 126, shown as "02:06", and 3725 gives "62:05". A value that is not a
                        // String or not numeric throws, which is caught below and clears the time
                        // text.
                        val time = java.lang.Math.round((item.attachments[2] as String).toDouble())
                        val minutes = time / 60
                        val seconds = java.lang.Math.round((item.attachments[2] as String).toDouble()) % 60
                        helper.setText(
                            R.id.playTimeTextView,
                            "${if (minutes < 10) "0$minutes" else "$minutes"}:${if (seconds < 10) "0$seconds" else "$seconds"}"
                        )
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        helper.setText(R.id.playTimeTextView, "")
                    }
                } else {
                    // Clearing the ImageView cancels any Glide load still pending for this
                    // recycled holder. Without it, an earlier post's cover could land over the
                    // default image.
                    Glide.with(helper.itemView).clear(helper.getView<ImageView>(R.id.singlePlayImageView1))
                    helper.setImageResource(R.id.singlePlayImageView1, R.drawable.bg_default)
                    helper.setText(R.id.playTimeTextView, "")
                }
                // A video post's preview list holds one entry, so both the cover and its overlay
                // open it at index 0.
                helper.getView<View>(R.id.singlePlayImageView1).setClickListener {
                    showImagePreview(it, item, 0)
                }
                helper.getView<View>(R.id.singlePlayImageView2).setClickListener {
                    showImagePreview(it, item, 0)
                }
            }
            4 -> {
                // A mixed post with a null or empty list collapses the media area, like a
                // text-only post.
                if (item.attachmentPlus.isNullOrEmpty()) {
                    helper.setGone(R.id.viewRoot, true)
                    helper.setGone(R.id.imageLayout1, true)
                    helper.setGone(R.id.imageLayout2, true)
                    helper.setGone(R.id.imageLayout3, true)
                    helper.setGone(R.id.imageCountView, true)
                } else {
                    helper.setGone(R.id.viewRoot, false)
                    helper.setVisible(R.id.imageLayout1, item.attachmentPlus.isNotEmpty())
                    helper.setVisible(R.id.imageLayout2, item.attachmentPlus.size >= 2)
                    helper.setVisible(R.id.imageLayout3, item.attachmentPlus.size >= 3)
                    helper.setGone(R.id.imageCountView, item.attachmentPlus.size <= 3)
                }
                helper.setGone(R.id.singlePlayImageView1, true)
                helper.setGone(R.id.singlePlayImageView2, true)
                helper.setGone(R.id.playTimeTextView, true)
                // Each element carries a type and its own attachments list. Entry 0 is the
                // thumbnail URL and must be a String, or the cast throws ClassCastException out of
                // convert.
                item.attachmentPlus.forEachIndexed { index, img ->
                    val option = RequestOptions()
                        .transform(RoundedCorners(8.dp2px()))
                    option.transforms(CenterCrop(), RoundedCorners(8.dp2px()))
                    when (index) {
                        0 -> {
                            Glide.with(helper.itemView).load(img.attachments[0] as String).apply(option)
                                .placeholder(R.drawable.bg_default).into(
                                    helper.getView<ImageView>(R.id.singleImageView1)
                                )
                            helper.getView<View>(R.id.singleImageView1).setClickListener {
                                showImagePreview(it, item, 0)
                            }
                            // Any type other than "img" is treated as video. Its play icon and
                            // duration label are revealed, and formatDuration is given entry 2 of
                            // that element's list.
                            if (img.type != "img") {
                                helper.setGone(R.id.playImageView1, false)
                                helper.setGone(R.id.playTimeTextView1, false)
                                helper.setText(R.id.playTimeTextView1, formatDuration(img.attachments[2] as String))
                            }
                        }
                        1 -> {
                            Glide.with(helper.itemView).load(img.attachments[0] as String).apply(option)
                                .placeholder(R.drawable.bg_default).into(
                                    helper.getView<ImageView>(R.id.singleImageView2)
                                )
                            helper.getView<View>(R.id.singleImageView2).setClickListener {
                                showImagePreview(it, item, 1)
                            }
                            if (img.type != "img") {
                                helper.setGone(R.id.playImageView2, false)
                                helper.setGone(R.id.playTimeTextView2, false)
                                helper.setText(R.id.playTimeTextView2, formatDuration(img.attachments[2] as String))
                            }
                        }
                        2 -> {
                            Glide.with(helper.itemView).load(img.attachments[0] as String).apply(option)
                                .placeholder(R.drawable.bg_default).into(
                                    helper.getView<ImageView>(R.id.singleImageView3)
                                )
                            helper.getView<View>(R.id.singleImageView3).setClickListener {
                                showImagePreview(it, item, 2)
                            }
                            if (img.type != "img") {
                                helper.setGone(R.id.playImageView3, false)
                                helper.setGone(R.id.playTimeTextView3, false)
                                helper.setText(R.id.playTimeTextView3, formatDuration(img.attachments[2] as String))
                            }
                        }
                    }
                }
                // Same overflow rule as for multi-image posts, counted over the mixed list.
                if (item.attachmentPlus.size > 3) {
                    helper.setText(R.id.imageCountView, "+${item.attachmentPlus.size - 3}")
                }
            }
        }

        // By operator precedence this reads as (logged in and own post) or anonymous. The follow
        // button is hidden on the viewer's own posts and on every anonymous post.
        if (App.userInfo != null && userId == item.userId || item.anonymous == 1) {
            helper.setGone(R.id.followTextView, true)
        } else if (item.follow) {
            // An already followed author shows the grey label only when followStatus is true.
            // Otherwise the button is hidden even though follow is set.
            helper.setGone(R.id.followTextView, !item.followStatus)
            // The listener is removed so that a recycled holder does not keep a follow action from
            // an earlier, unfollowed post.
            helper.getView<View>(R.id.followTextView).setOnClickListener(null)
            helper.setTextColor(R.id.followTextView, context.resources.getColor(R.color.textGray))
            helper.setText(R.id.followTextView, "已关注")
        } else {
            helper.setGone(R.id.followTextView, false)
            helper.setTextColor(R.id.followTextView, context.resources.getColor(R.color.colorPrimary))
            helper.setText(R.id.followTextView, "＋关注")
            // The tap sends a follow request for the post's author in a coroutine. It launches
            // only when the item view has a lifecycle owner, and it is tied to that owner's scope.
            helper.getView<View>(R.id.followTextView).setClickListener {
                // Once a successful follow has set follow to true, later taps on this row do
                // nothing.
                if (item.follow) return@setClickListener
                val lifecycleOwner = helper.itemView.findViewTreeLifecycleOwner();
                lifecycleOwner?.lifecycleScope?.launch {
                    val response = YueMiaoNetwork.service.follow(UserFollowRequ(item.userId))
                    if (response.ok) {
                        // Every post in the adapter by the same author is marked followed and
                        // redrawn, so all that author's rows switch to the followed label
                        // together. The cast needs every adapter item to be a Post, or it throws
                        // ClassCastException.
                        adapter.data.forEachIndexed { index, any ->
                            val communityPost = any as CommunityPostCircleListVo.Data.Post
                            if (item.userId == communityPost.userId) {
                                communityPost.follow = true
                                communityPost.followStatus = true
                                item.followStatus = true
                                adapter.notifyItemChanged(index)
                            }
                        }
                    } else {
                        showCustomToast(response.msg)
                    }
                }
            }
        }
        // The tag view is reset to hidden here and shown again only for the viewer's own anonymous
        // posts.
        helper.setGone(R.id.vTagView, true)
        // The author is shown for non-anonymous posts and for the viewer's own anonymous posts.
        // All other anonymous posts fall to the else branch.
        if (item.anonymous == 0 || item.anonymous == 1 && App.userInfo != null && userId == item.userId) {
            helper.setGone(R.id.vipIcon, !item.vip)
            // The tag icon appears only for userType 20 or 30, each with its own drawable. Any
            // other value hides it.
            helper.setGone(R.id.tagImageView, item.userType != 20 && item.userType != 30)
            if (item.userType == 20) {
                helper.setImageResource(R.id.tagImageView, R.drawable.ic_community_flag)
            } else if (item.userType == 30) {
                helper.setImageResource(R.id.tagImageView, R.drawable.ic_community_m)
            }
            helper.setText(R.id.nicknameTextView, item.nickname)
            Glide.with(helper.itemView).load(item.headImg).apply(RequestOptions.bitmapTransform(CircleCrop()))
                .placeholder(R.drawable.ic_home_avator).into(helper.getView<ImageView>(R.id.userImageView))
            // On the viewer's own anonymous post, the name and avatar from App.userInfo replace
            // the post's fields, and the tag view marks the post.
            if (item.anonymous == 1 && App.userInfo != null && userId == item.userId) {
                helper.setGone(R.id.vTagView, false)
                helper.setText(R.id.nicknameTextView, App.userInfo!!.nickName)
                Glide.with(helper.itemView).load(App.userInfo!!.headerImg)
                    .apply(RequestOptions.bitmapTransform(CircleCrop())).placeholder(R.drawable.ic_home_avator)
                    .into(helper.getView<ImageView>(R.id.userImageView))
            }
        } else {
            // The pending avatar load is cleared first, so a recycled holder cannot show the
            // previous author's portrait over the anonymous one.
            Glide.with(helper.itemView).clear(helper.getView<ImageView>(R.id.userImageView))
            helper.setImageResource(R.id.userImageView, R.drawable.ic_anon_portrait)
            helper.setGone(R.id.vipIcon, true)
            helper.setGone(R.id.tagImageView, true)
            helper.setText(R.id.nicknameTextView, "匿名用户")
        }

        // Renders as the relative time, a middle dot, then the region.
        helper.setText(R.id.timeTextView, "${formatRelativeTime(item.createTime)}·${item.region}")
        // The title row is hidden whenever the title is empty, including top posts whose badge
        // then goes on the content.
        helper.setGone(R.id.titleTextView, item.title.isEmpty())

        if (item.top) {
            if (item.title.isNotEmpty()) {
                helper.setText(R.id.titleTextView, buildTopicTitle(item.title))
                helper.setText(R.id.contentTextView, item.content)
            } else {
                // A top post without a title puts the badge in front of the content. The title
                // view, already hidden, is not updated here.
                helper.setText(R.id.contentTextView, buildTopicTitle(item.content))
            }
        } else {
            helper.setText(R.id.titleTextView, item.title)
            helper.setText(R.id.contentTextView, item.content)
        }
        // The activity view is always hidden in this binder.
        helper.setGone(R.id.activityView, true)
        if (item.topicName.isEmpty()) {
            helper.setGone(R.id.topicView, true)
        } else {
            helper.setText(R.id.topicNameTextView, item.topicName)
            helper.setGone(R.id.topicView, false)
        }

        // The first hot-comment row shows with at least one comment, and the second with at least
        // two.
        helper.setGone(R.id.hotCommentView1, item.hotCommentList.isEmpty())
        helper.setGone(R.id.hotCommentView2, item.hotCommentList.size < 2)
        // Index 0 fills the first row and each later index writes into the second. With more than
        // two comments, the last one is what the second row shows.
        item.hotCommentList.forEachIndexed { index, comment ->
            if (index == 0) {
                helper.setImageResource(
                    R.id.hot1ImageView,
                    if (comment.userType == 20) R.drawable.ic_comment_mother else R.drawable.ic_comment_doctor
                )
                helper.setText(
                    R.id.hotCommentTextView1,
                    "${comment.nickname}："
                        .concat(
                            build {
                                // Only the comment text gets the grey foreground color. The
                                // nickname and the colon before it keep the view's default color.
                                foregroundColor(Color.parseColor("#FF898C8F"), comment.content)
                            }
                        )
                )
            } else {
                helper.setImageResource(
                    R.id.hot2ImageView,
                    if (comment.userType == 20) R.drawable.ic_comment_mother else R.drawable.ic_comment_doctor
                )
                helper.setText(
                    R.id.hotCommentTextView2,
                    "${comment.nickname}："
                        .concat(
                            build {
                                foregroundColor(Color.parseColor("#FF898C8F"), comment.content)
                            }
                        )
                )
            }
        }
        // formatCount formats both counters. The like count passes true as a second argument,
        // which the comment count does not.
        helper.setText(R.id.commentNumberTextView, "${formatCount(item.commentNum)}")
        helper.setText(R.id.praisedNumberTextView, "${formatCount(item.likeNum, true)}")
        helper.getView<ImageView>(R.id.praiseImageView)
            .setImageResource(if (item.like) R.drawable.ic_community_liked else R.drawable.ic_community_like)

        // Toggles the like on the server. On success it changes the post's like and likeNum in
        // place and updates this row's views directly, without notifying the adapter.
        helper.getView<View>(R.id.praiseImageView).setClickListener {
            helper.itemView.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                // Sends 0 when the post is already liked and 1 when it is not, so the value is the
                // requested new state.
                val response = YueMiaoNetwork.service.getLikeData(item.id, if (item.like) 0 else 1)
                if (response.ok) {
                    if (item.like) {
                        item.like = !item.like
                        // The count is lowered only while it is above zero, so an unlike never
                        // shows a negative number.
                        if (item.likeNum > 0) {
                            item.likeNum += -1
                        }
                        helper.setText(R.id.praisedNumberTextView, "${formatCount(item.likeNum, true)}")
                        helper.getView<ImageView>(R.id.praiseImageView)
                            .setImageResource(R.drawable.ic_community_like)
                    } else {
                        // praiseImageView must be a LottieAnimationView. Liking plays the
                        // animation file, while unliking sets the static drawable shown at bind
                        // time.
                        helper.getView<LottieAnimationView>(R.id.praiseImageView).setAnimation("likes2.json")
                        helper.getView<LottieAnimationView>(R.id.praiseImageView).playAnimation()
                        item.like = !item.like
                        item.likeNum += 1
                        helper.setText(R.id.praisedNumberTextView, "${formatCount(item.likeNum, true)}")
                    }
                } else {
                    showCustomToast(response.msg)
                }
            }
        }

        helper.getView<View>(R.id.userImageView).setClickListener {
            if (item.anonymous == 0 || item.anonymous == 1 && App.userInfo != null && userId == item.userId) {
                // The profile is reachable under the same rule as the author display, so taps on
                // other users' anonymous posts do nothing. formatUk fills the URL with the
                // author's userId and uk.
                val bundle = Bundle().apply {
                    putString(
                        "url",
                        ServerConfig.instance.userHomeUrl.formatUk(item.userId, item.uk)
                    )
                }
                helper.itemView.findNavController().navigate(R.id.web_view_dest, bundle)
            }
        }

        helper.getView<View>(R.id.nicknameTextView).setClickListener {
            // Same rule and destination as the avatar tap, so the avatar and the nickname behave
            // alike.
            if (item.anonymous == 0 || item.anonymous == 1 && App.userInfo != null && userId == item.userId) {
                val bundle = Bundle().apply {
                    putString(
                        "url",
                        ServerConfig.instance.userHomeUrl.formatUk(item.userId, item.uk)
                    )
                }
                helper.itemView.findNavController().navigate(R.id.web_view_dest, bundle)
            }
        }

        helper.getView<View>(R.id.topicView).setClickListener {
            // A topic tap reports the event and opens the topic detail with its id and name on
            // every page except pageType 0.
            if (pageType != 0) {
                AnalyticsReporter.getInstance().reportEvent255(
                    userId,
                    item.topicName,
                    item.topicName,
                    item.topicId,
                    circleId,
                )
                val bundle = Bundle().apply {
                    putLong("topicId", item.topicId)
                    putString("topicName", item.topicName)
                }
                helper.itemView.findNavController().navigate(R.id.communityTopicDetailDest, bundle)
            }
        }
        // Opens the same post page as a row tap, with "&anchor=comment" appended to the URL.
        helper.getView<View>(R.id.vCommentContainer).setClickListener {
            if (trackEnabled) {
                AnalyticsReporter.getInstance().reportEvent266(
                    item.id.toString(),
                    item.topicName,
                    if (pageType == 20) "社区首页" else "社区${circleName}",
                )
            }
            val bundle = Bundle().apply {
                putString(
                    "url",
                    ServerConfig.instance.messageUrlTemplate.replace("123456", item.id.toString()) + "&anchor=comment"
                )
            }
            helper.itemView.findNavController().navigate(R.id.web_view_dest, bundle)
        }
        // Identical to the comment container tap, so tapping the count alone also reaches the
        // comments.
        helper.getView<View>(R.id.commentNumberTextView).setClickListener {
            if (trackEnabled) {
                AnalyticsReporter.getInstance().reportEvent266(
                    item.id.toString(),
                    item.topicName,
                    if (pageType == 20) "社区首页" else "社区${circleName}",
                )
            }
            val bundle = Bundle().apply {
                putString(
                    "url",
                    ServerConfig.instance.messageUrlTemplate.replace("123456", item.id.toString()) + "&anchor=comment"
                )
            }
            helper.itemView.findNavController().navigate(R.id.web_view_dest, bundle)
        }
    }

    /**
     * Builds one LocalMedia per attachment and opens the full-screen preview at index. Which
     * attachment field becomes the media URL and which the thumbnail depends on contentType.
     */
    fun showImagePreview(
        it: View,
        item: CommunityPostCircleListVo.Data.Post,
        index: Int
    ) {
        val selectList = arrayListOf<LocalMedia>()

        if (item.contentType == 3) {
            // A video post yields one entry. Entry 1 is the video URL and entry 0 its thumbnail;
            // with fewer than two entries the URL is empty, and with none the thumbnail is empty
            // too.
            val media = LocalMedia.generateHttpAsLocalMedia(if (item.attachments.size >= 2) item.attachments[1].toString() else "").apply {
                setVideoThumbnailPath(if (item.attachments.isEmpty()) "" else item.attachments[0].toString())
            }
            selectList.add(media)
        } else if (item.contentType == 4) {
            // Image elements use entry 0 as their URL. Other elements use entry 1 as the video URL
            // and entry 0 as its thumbnail, both cast to String.
            item.attachmentPlus.forEach {
                if (it.type == "img") {
                    selectList.add(LocalMedia.generateHttpAsLocalMedia(it.attachments[0] as String))
                } else {
                    selectList.add(LocalMedia.generateHttpAsLocalMedia(it.attachments[1] as String).apply {
                        setVideoThumbnailPath(it.attachments[0] as String)
                    })
                }
            }
        } else {
            // Text and multi-image posts wrap every attachment's toString as a URL, so an index
            // from the grid lines up with this list.
            item.attachments.forEach {
                selectList.add(LocalMedia.generateHttpAsLocalMedia(it.toString()))
            }
        }

        // Autoplay and looping are off. The injected layout and fragment listeners defer to the
        // companion helpers.
        PictureSelector.create(activity).openPreview()
            .setImageEngine(PreviewImageEngine())
            .setVideoPlayerEngine(PreviewLoader())
            .isAutoVideoPlay(false)
            .isLoopAutoVideoPlay(false)
            .isHidePreviewDownload(false)
            .isPreviewFullScreenMode(true)
            .setInjectLayoutResourceListener { context, viewType -> getPreviewLayout(context, viewType) }
            .setInjectActivityPreviewFragment { createPreviewFragment() }
            .startActivityPreview(index, false, selectList)
    }

    companion object {
        /**
         * View type 2 is given the cover layout, and every other view type gets 0.
         */
        private fun getPreviewLayout(context: Context, viewType: Int): Int {
            return if (viewType == 2) {
                R.layout.item_view_pager_cover
            } else {
                0
            }
        }

        /**
         * A new custom preview fragment is created on each preview request.
         */
        private fun createPreviewFragment(): PictureSelectorPreviewFragment {
            return CustomPreviewFragment.newInstance()
        }
    }
}
