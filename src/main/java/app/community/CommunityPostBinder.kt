/*
 * Binds one community post into a list row and wires every tap on that row. The constructor's list
 * type, user id, circle id, circle name, tracking flag and activity drive the row's behaviour.
 * convert first resets margins and the media badges, then branches on the post's contentType to
 * fill up to three thumbnails, a video cover or nothing. After that it fills the follow button,
 * author identity, title, topic, hot comments and counters. Follow and like taps call the service
 * in the view tree's lifecycle scope and change the Post objects in place. Tapping the row or a
 * comment entry opens the post detail URL, and tapping a thumbnail goes through showImagePreview.
 */
package app.community

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.airbnb.lottie.LottieAnimationView
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CommunityPostCircleListVo.Data.Post
import com.fenlatec.yuemiao.network.bean.UserFollowRequ
import com.fenlatec.yuemiao.view.CenteredImageSpan
import com.fenlatec.yuemiao.view.ImageIndicator
import com.fenlatec.yuemiao.view.ImagePreviewConfigs
import com.fenlatec.yuemiao.ui.fragment.showCustomToast
import com.fenlatec.yuemiao.ui.fragment.community.formatCount
import com.fenlatec.yuemiao.ui.fragment.community.formatDuration
import com.fenlatec.yuemiao.ui.fragment.community.formatTime
import com.fenlatec.yuemiao.ui.fragment.formatWithSanitizedKey
import app.adapter.ItemBinder
import app.mitavio.EventTracker
import app.mitavio.ImageLoader
import app.mitavio.click
import app.mitavio.colorSpan
import app.mitavio.concatSpans
import app.mitavio.evaluate
import app.media.ImageItem
import app.config.AppConfig
import com.fenlatec.yuemiao.ui.fragment.DensityUtil.dp2px
import app.preview.ImagePreview
import kotlinx.coroutines.launch

/**
 * The no-argument constructor leaves activity uninitialized and every other setting at its
 * default, so any path that reaches showImagePreview needs the secondary constructor first.
 */
class CommunityPostBinder() : ItemBinder<Post>() {
    /**
     * The value 20 selects the first of the two fixed tracking labels and the 7 dp top margin for
     * the first row. Any non-zero value makes the topic button navigate.
     */
    var listType = 0
        private set
    /**
     * Compared with each post's userId, while uiConfig is non-null, to find the current user's own
     * posts. Those posts hide the follow button and may show their real identity even when
     * anonymous.
     */
    var userId:Long = 0
        private set
    /**
     * Passed through unchanged to trackEvent255 when a topic is tapped.
     */
    var circleId: Long = 0
        private set
    /**
     * Appended to the second fixed tracking label whenever listType is not 20.
     */
    var circleName :String =""
        private set
    /**
     * Gates the trackEvent266 call in onItemClick and in the two comment-entry click handlers.
     * Nothing else in the binder checks it.
     */
    var trackEnabled:Boolean=false
        private set

    /**
     * Host passed to ImagePreview.with. Reading it before the secondary constructor sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity : Activity

    /**
     * Fills every setter-private property in one call. This is the only place in the binder that
     * assigns them.
     */
    constructor(
        listType: Int,
        userId: Long,
        circleId: Long,
        activity : Activity,
        circleName:String,
        trackEnabled:Boolean
    ) : this()
    {
        this.listType = listType
        this.userId = userId
        this.circleId = circleId
        this.activity = activity
        this.circleName = circleName
        this.trackEnabled = trackEnabled
    }

    /**
     * Every view id looked up in convert must exist in this layout, or getView fails for that row.
     */
    override fun getLayoutId(): Int = R.layout.item_post_circle_list

    /**
     * Runs for a tap on the row itself. It optionally tracks the tap, then navigates to the html
     * graph with the post detail URL.
     */
    override fun onItemClick(
        holder: BaseViewHolder,
        view: View,
        data: Post,
        position: Int
    ) {
        //打点
        if(trackEnabled)
        // The third argument is the first fixed label when listType is 20, and otherwise the
        // second label joined with circleName.
        EventTracker.getInstance().trackEvent266(
            data.id.toString(),
            data.topicName,
            if (listType == 20) "社区首页" else "社区"+circleName)
        // The post id replaces every occurrence of the literal "123456" in
        // AppConfig.postDetailUrl. The result is passed under the key "url".
        holder.itemView.findNavController().navigate(R.id.html_graph, Bundle().apply {
            putString("url", AppConfig.postDetailUrl.replace("123456",
                data.id.toString())
            )
        })
    }

    /**
     * Rebuilds the preview list from the post on every tap, and position indexes into that list.
     * When contentType is 3 there is one entry: attachments[1] is the media and attachments[0] is
     * the thumbnail. A missing value becomes an empty string. When contentType is 4, each "img"
     * entry uses attachments[0], and any other entry uses attachments[1] with attachments[0] as
     * its thumbnail. For every other contentType, each attachment becomes one image.
     */
    private fun showImagePreview(view: View, item: Post, position: Int) {
        val images = arrayListOf<ImageItem>()
        if (item.contentType == 3) {
            val image = ImageItem.of(if (item.attachments.size>=2) item.attachments[1].toString(
            ) else "")
            image.setThumbnail(if (item.attachments.isNotEmpty()) item.attachments[0].toString(
            ) else "")
            images.add(image)
        } else if (item.contentType == 4) {
            item.attachmentPlus.forEachIndexed { index, it ->
                if (it.type == "img") {
                    images.add(ImageItem.of(it.attachments[0] as String))

                } else {
                    images.add(ImageItem.of(it.attachments[1] as String).apply {
                        this.setThumbnail(it.attachments[0] as String)
                    })
                }
            }
        } else
            item.attachments.forEach { url ->
                images.add(ImageItem.of(url.toString()))
            }

        // Previews open with index, count and bottom bar hidden, and dragging enabled.
        // layoutProvider returns the video layout for type 2 and 0 for any other type.
        ImagePreview
            .with(activity)
            .style()
            .imageLoader(ImageLoader())
            .indicator(ImageIndicator())
            .showIndex(false)
            .showCount(false)
            .showBottom(false)
            .enableDrag(true)
            .layoutProvider { _, type ->
              if(type==2)  R.layout.preview_video else 0
            }

            .previewConfig { ImagePreviewConfigs.create() }

            .open(position, false, images)
    }
    /**
     * Builds text that starts with three spaces followed by content. The image span covers offsets
     * 0 to 2 (length-1 while the length is 3), so the third space separates the badge from the
     * text. The drawable is bounded to 32×18 dp so the span has a fixed size.
     */
    private fun buildTitleSpan(content: String): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            append("   ")
            val drawable = ContextCompat.getDrawable(context, R.drawable.ic_pin2)
            drawable?.setBounds(0, 0, dp2px(32), dp2px(18))
            setSpan(CenteredImageSpan(drawable), 0, length-1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            append(content)
        }
    }
    //适配item布局  加载数据
    override fun convert(holder: BaseViewHolder, item: Post ) {
        //设置内容的边距和间距
        val constraintSet = ConstraintSet()
        // The constraint set is cloned from the row's current layout so that applyTo changes only
        // the avatar's top margin and keeps every other constraint.
        constraintSet.clone(holder.getView<ConstraintLayout>(R.id.root))
        // With listType 20, adapter position 0 gets a 7 dp top margin and every other position
        // gets 15 dp. All other list types always use 15 dp. The margin is set on every bind, so a
        // reused row never keeps the 7 dp value at a later position.
        if (listType == 20){
            if (holder.bindingAdapterPosition == 0) {
                constraintSet.setMargin(
                    R.id.avatar,
                    ConstraintSet.TOP,
                    dp2px(7)
                )
            }  else {
                constraintSet.setMargin(
                    R.id.avatar,
                    ConstraintSet.TOP,
                    dp2px(15)
                )
            }
        }
        else {
            constraintSet.setMargin(
                    R.id.avatar,
            ConstraintSet.TOP,
            dp2px(15)
            )
        }
        // Applying the set writes the changed margin back onto the same root layout it was cloned
        // from.
        constraintSet.applyTo(holder.getView<ConstraintLayout>(R.id.root))
        //默认不展示图片容器
        holder.setGone(R.id.imageFrameVideo1, true)
        // Rows are reused, so these per-slot video frames and duration labels are hidden on every
        // bind. Only the contentType 4 branch shows them again, for video entries, and without
        // this reset an image row would keep an earlier row's video badge.
        holder.setGone(R.id.imageFrameVideo2, true)
        holder.setGone(R.id.imageFrameVideo3, true)
        holder.setGone(R.id.tv_video_duration1, true)
        holder.setGone(R.id.tv_video_duration2, true)
        holder.setGone(R.id.tv_video_duration3, true)

        // Each branch sets visibility for every media view it cares about, because a reused row
        // may come from a different branch. Value 1 hides all media, 2 shows image thumbnails, 3
        // shows one video cover, and 4 shows mixed thumbnails. Any other value leaves these views
        // as the previous bind left them.
        when (item.contentType) {
            1 -> {
                holder.setGone(R.id.ll_contaner, true)
                holder.setGone(R.id.fl_img_1, true)
                holder.setGone(R.id.fl_img_2, true)
                holder.setGone(R.id.fl_img_3, true)
                holder.setGone(R.id.tv_img_count, true)
                holder.setGone(R.id.imageFrameVideo, true)
                holder.setGone(R.id.stubVideo, true)
                holder.setGone(R.id.tv_video_duration, true)
            }
            // Image thumbnails. setVisible(false) hides a slot but keeps its space. With 2
            // attachments, slot 3 is invisible and slots 1 and 2 show.
            2 -> {
                holder.setGone(R.id.ll_contaner, false)
                holder.setVisible(R.id.fl_img_1, item.attachments.isNotEmpty())
                holder.setVisible(R.id.fl_img_2, item.attachments.size >= 2)
                holder.setVisible(R.id.fl_img_3, item.attachments.size >= 3)
                // An empty list hides all three slots fully, so no blank space is left where
                // thumbnails would be.
                if ( item.attachments.isEmpty() ) {
                    holder.setGone(R.id.fl_img_1, true)
                    holder.setGone(R.id.fl_img_2, true)
                    holder.setGone(R.id.fl_img_3, true)
                }
                //图片总数
                holder.setGone(R.id.tv_img_count, item.attachments.size <= 3)
                // Video-only views are hidden here because a reused row may still show them from a
                // contentType 3 bind.
                holder.setGone(R.id.imageFrameVideo, true)
                holder.setGone(R.id.stubVideo, true)
                holder.setGone(R.id.tv_video_duration, true)
                // Only indexes 0 to 2 have a slot. Extra attachments are counted by tv_img_count
                // but are never loaded.
                item.attachments.forEachIndexed { index, url ->
                    val options =
                        RequestOptions().transform(RoundedCorners(dp2px(8)))
                    // The options end up applying a center crop followed by 8 dp rounded corners.
                    options.transform(CenterCrop(), RoundedCorners(dp2px(8)))
                    when (index) {
                        0 -> {
                            Glide.with(holder.itemView)
                                .load(url)
                                .apply(options)
                                .placeholder(R.drawable.default_img)
                                .into(holder.getView<ImageView>(R.id.iv_img_1))


                            // Listeners are set again on every bind so the closure captures this
                            // row's current item. The index passed matches the attachment's place
                            // in the preview list.
                            holder.getView<View>(R.id.iv_img_1).click {
                                showImagePreview(it, item, 0)
                            }
                        }
                        1 -> {
                            Glide.with(holder.itemView)
                                .load(url)
                                .apply(options)
                                .placeholder(R.drawable.default_img)
                                .into(holder.getView<ImageView>(R.id.iv_img_2))
                            holder.getView<View>(R.id.iv_img_2).click {
                                showImagePreview(it, item, 1)
                            }
                        }
                        2 -> {
                            Glide.with(holder.itemView)
                                .load(url)
                                .apply(options)
                                .placeholder(R.drawable.default_img)
                                .into(holder.getView<ImageView>(R.id.iv_img_3))
                            holder.getView<View>(R.id.iv_img_3).click {
                                showImagePreview(it, item, 2)
                            }
                        }
                    }
                }
                // With 5 attachments the label reads "+2". At 3 or fewer, the label was already
                // hidden above and keeps whatever text it had.
                if (item.attachments.size > 3) {
                    holder.setText(R.id.tv_img_count, "+${item.attachments.size - 3}")
                }
            }
            // Video post. Only the cover frame, play stub and duration label are shown.
            3 -> {
                //视频只有第一帧封面图添加
                holder.setGone(R.id.ll_contaner, false)
                holder.setGone(R.id.fl_img_1, true)
                holder.setGone(R.id.fl_img_2, true)
                holder.setGone(R.id.fl_img_3, true)
                holder.setGone(R.id.tv_img_count, true)
                holder.setGone(R.id.imageFrameVideo, false)
                holder.setGone(R.id.stubVideo, false)
                holder.setGone(R.id.tv_video_duration, false)
                // The branch needs at least three attachments, because index 0 is loaded as the
                // cover and index 2 is read as the duration. With fewer, the cover and duration
                // label keep whatever the reused row showed.
                if (item.attachments.isNotEmpty()&&item.attachments.size>=3) {
                    val options =
                        RequestOptions().transform(RoundedCorners(dp2px(8)))
                    options.transform(CenterCrop(), RoundedCorners(dp2px(8)))
                    Glide.with(holder.itemView)
                        .load(item.attachments[0])
                        .apply(options)
                        .placeholder(R.drawable.default_img)
                        .into(holder.getView<ImageView>(R.id.imageFrameVideo))

                    // A duration that is not a number is caught here, and the label is cleared.
                    try {
                        // The duration is read as seconds. For 125.6, Math.round gives 126, which
                        // makes 2 minutes and 6 seconds, shown as "02:06". Minutes are not capped
                        // at 59, so 3725 seconds shows as "62:05".
                        val durationValue = (item.attachments[2] as String).toDouble()
                        val minutes = Math.round(durationValue) / 60
                        val seconds = Math.round(durationValue) % 60
                        val minutesStr = if (minutes < 10) "0$minutes" else minutes.toString()
                        val secondsStr = if (seconds < 10) "0$seconds" else seconds.toString()
                        holder.setText(R.id.tv_video_duration, "$minutesStr:$secondsStr")
                    } catch (e: Exception) {
                        e.printStackTrace()
                        holder.setText(R.id.tv_video_duration, "")
                    }
                }
                // Both the cover and the stub open the preview at index 0, which is the single
                // entry that showImagePreview builds for contentType 3.
                holder.getView<View>(R.id.imageFrameVideo).click {
                    showImagePreview(it, item, 0)
                }
                holder.getView<View>(R.id.stubVideo).click {
                    showImagePreview(it, item, 0)
                }
            }
            // Mixed post. Every entry of attachmentPlus uses its attachments[0] as the thumbnail,
            // and non-"img" entries also read attachments[2] as a duration string.
            4 -> {
                //posplus图文和视频混合
                if(item.attachmentPlus.isNullOrEmpty())
                {
                    // A null or empty attachmentPlus hides the whole media container and all three
                    // slots.
                    holder.setGone(R.id.ll_contaner, true)
                    holder.setGone(R.id.fl_img_1, true)
                    holder.setGone(R.id.fl_img_2, true)
                    holder.setGone(R.id.fl_img_3, true)
                    holder.setGone(R.id.tv_img_count, true)
                }
                else {
                    // Slots follow the same rule as the image branch. A missing slot is invisible
                    // but keeps its space, and the count label shows only above 3 entries.
                    holder.setGone(R.id.ll_contaner, false)
                    holder.setVisible(R.id.fl_img_1, item.attachmentPlus.isNotEmpty())
                    holder.setVisible(R.id.fl_img_2, item.attachmentPlus.size >= 2)
                    holder.setVisible(R.id.fl_img_3, item.attachmentPlus.size >= 3)
                    holder.setGone(R.id.tv_img_count, item.attachmentPlus.size <= 3)
                }
                // These single-video views are never used by this branch, so they are hidden so a
                // reused video row doesn't show through.
                holder.setGone(R.id.imageFrameVideo, true)
                holder.setGone(R.id.stubVideo, true)
                holder.setGone(R.id.tv_video_duration, true)

                // Inside the when, each click lambda's own it (the clicked view) shadows the entry
                // named it. The preview index is therefore the literal 0, 1 or 2, which matches
                // the order showImagePreview builds for contentType 4.
                item.attachmentPlus.forEachIndexed { index, it ->
                    val options =
                        RequestOptions().transform(
                            RoundedCorners(
                                dp2px(8)
                            )
                        )
                    options.transform(CenterCrop(), RoundedCorners(dp2px(8)))
                    when (index) {
                        0 -> {
                            Glide.with(holder.itemView)
                                .load(it.attachments[0] as String)
                                .apply(options)
                                .placeholder(R.drawable.default_img)
                                .into(holder.getView<ImageView>(R.id.iv_img_1))

                            holder.getView<View>(R.id.iv_img_1).click {
                                showImagePreview(it, item, 0)
                            }
                            // Only non-"img" entries show the badge and duration. Image entries
                            // rely on the reset at the top of convert to keep theirs hidden.
                            if (it.type != "img") {
                                holder.setGone(R.id.imageFrameVideo1, false)
                                holder.setGone(R.id.tv_video_duration1, false)
                                holder.setText(R.id.tv_video_duration1,
                                    formatDuration(it.attachments[2] as String))
                            }
                        }
                        1 -> {
                            Glide.with(holder.itemView)
                                .load(it.attachments[0] as String)
                                .apply(options)
                                .placeholder(R.drawable.default_img)
                                .into(holder.getView<ImageView>(R.id.iv_img_2))
                            if (it.type != "img") {
                                holder.setGone(R.id.imageFrameVideo2, false)
                                holder.setGone(R.id.tv_video_duration2, false)

                                holder.setText(R.id.tv_video_duration2,
                                    formatDuration(it.attachments[2] as String))
                            }
                            holder.getView<View>(R.id.iv_img_2).click {
                                showImagePreview(it, item, 1)
                            }
                        }
                        2 -> {
                            Glide.with(holder.itemView)
                                .load(it.attachments[0] as String)
                                .apply(options)
                                .placeholder(R.drawable.default_img)
                                .into(holder.getView<ImageView>(R.id.iv_img_3))
                            if (it.type != "img") {
                                holder.setGone(R.id.imageFrameVideo3, false)
                                holder.setGone(R.id.tv_video_duration3, false)
                                holder.setText(R.id.tv_video_duration3,
                                    formatDuration(it.attachments[2] as String))
                            }
                            holder.getView<View>(R.id.iv_img_3).click {
                                showImagePreview(it, item, 2)
                            }
                        }
                    }
                }
                // Same counter rule as the image branch, based on attachmentPlus: with 6 entries
                // the label reads "+3".
                if (item.attachmentPlus.size > 3) {
                    holder.setText(R.id.tv_img_count, "+${item.attachmentPlus.size - 3}")
                }
            }
        }

        val app = App

        // The follow button is hidden for the current user's own posts (only while uiConfig is
        // non-null) and for every post whose anonymous value is 1.
        if ((app.uiConfig !=null && userId == item.userId ) || item.anonymous == 1) {
            //当前用户  自己的帖子 匿名不展示
            holder.setGone(R.id.hasFollow, true)
        } else {
            // For an author already followed, the button shows only if followStatus is true, with
            // the followed text in gray. Clearing the listener makes taps on it do nothing.
            if (item.follow) {
                holder.setGone(R.id.hasFollow, !item.followStatus)
                holder.setTextColor(R.id.hasFollow, context.resources.getColor(R.color.gray400))
                holder.setText(R.id.hasFollow, "已关注")
                holder.getView<View>(R.id.hasFollow).setOnClickListener(null)
            }
            else {
                // For an author not followed, the button is always shown and tapping it sends a
                // follow request for item.userId.
                holder.setGone(R.id.hasFollow, false)
                holder.setTextColor(R.id.hasFollow, context.resources.getColor(R.color.colorText4))
                holder.setText(R.id.hasFollow, "＋关注")
                holder.getView<View>(R.id.hasFollow).click {
                    // This listener is cleared when the row is rebound to a followed author, and
                    // this check makes a tap after a follow on this row a no-op.
                    if (item.follow) return@click

                    // If the row has no lifecycle owner in its view tree, the safe calls skip the
                    // launch and the tap does nothing. The request runs in that owner's
                    // lifecycleScope, so it is cancelled when that lifecycle is destroyed.
                    holder.itemView.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                        val body = UserFollowRequ(item.userId)
                        val response = App.yueMiaoService.follow(body)
                        if (response.ok) {
                            // Every list entry is cast to Post, so the adapter must hold only Post
                            // items or the cast throws. Every row by the same author is marked
                            // followed and rebound. If three loaded posts share the author, all
                            // three change from the follow prompt to the followed state.
                            adapter.data.forEachIndexed { index, entry ->
                                val myPost = entry as Post
                                if (item.userId == myPost.userId) {
                                    myPost.followStatus = true
                                    myPost.follow = true
                                    item.followStatus = true
                                    adapter.notifyItemChanged(index)
                                }
                            }

                        } else {
                            // On failure no local state changes and only the response message is
                            // shown.
                            showCustomToast(response.msg)
                        }
                    }
                }
            }
        }
        // The anonymous tag starts hidden on every bind and is shown again only for the current
        // user's own anonymous post below.
        holder.setGone(R.id.anonymousTag,true)
        // Real identity is shown for non-anonymous posts and for the current user's own posts with
        // anonymous 1. Any other anonymous value falls to the generic anonymous display.
        if ((item.anonymous == 0) || (item.anonymous==1 && app.uiConfig !=null && userId == item.userId)) {
            holder.setGone(R.id.v,!item.vip)
            // The badge shows only for userType 20 or 30, and each value picks its own icon.
            holder.setGone(R.id.ivV,item.userType!=20&&item.userType!=30)
            if (item.userType == 20) {
                holder.setImageResource(R.id.ivV, R.drawable.v_icon1)
            } else if (item.userType == 30) {
                holder.setImageResource(R.id.ivV, R.drawable.v_icon2)
            }


            holder.setText(R.id.name, item.nickname)
            Glide.with(holder.itemView)
                .load(item.headImg)
                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                .placeholder(R.drawable.ic_portrait_placeholder)
                .into(holder.getView<ImageView>(R.id.avatar))

            //判断当前登录的用户的显示
            if (item.anonymous == 1 && app.uiConfig !=null && userId == item.userId){
                // The post's own nickname and avatar were set just above. For the current user's
                // anonymous post they are replaced by the values held in uiConfig.
                holder.setGone(R.id.anonymousTag,false)

                holder.setText(R.id.name, app.uiConfig!!.nickName)

                Glide.with(holder.itemView)
                    .load(app.uiConfig!!.headerImg)
                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                    .placeholder(R.drawable.ic_portrait_placeholder)
                    .into(holder.getView<ImageView>(R.id.avatar))
            }

        } else  {
            // Anonymous posts by others hide both badges and use a fixed name and a local avatar
            // image, with no network load.
            holder.setGone(R.id.v, true)
            holder.setGone(R.id.ivV, true)

            holder.setText(R.id.name, "匿名用户")
            //匿名头像
            holder.setImageResource(R.id.avatar, R.drawable.icon_massage_rounding)
        }

        // Shows the formatted creation time and the region, joined with a middle dot.
        holder.setText(R.id.timeAndLocation,  formatTime(item.createTime)+ "·" +item.region)
        //点击头像
        holder.getView<View>(R.id.avatar).click {
            // The avatar tap uses the same rule as the identity display, so taps on others'
            // anonymous posts are ignored.
            if(item.anonymous == 0 || (item.anonymous==1 && app.uiConfig !=null && userId == item.userId))
                holder.itemView.findNavController().navigate(R.id.html_graph, Bundle().apply { putString("url", formatWithSanitizedKey(AppConfig.personalPageUrl,item.userId,item.uk.toString())) })
        }
        //点击昵称

        holder.getView<View>(R.id.name).click {

            // The nickname tap uses the same condition and target as the avatar tap.
            if(item.anonymous == 0 || (item.anonymous==1 && app.uiConfig !=null && userId == item.userId))
                holder.itemView.findNavController().navigate(R.id.html_graph, Bundle().apply { putString("url", formatWithSanitizedKey(AppConfig.personalPageUrl,item.userId,item.uk.toString()))})
        }
        // The title view is hidden whenever the title is empty, pinned or not.
        holder.setGone(R.id.tv_title, item.title.isEmpty())
        // For pinned posts the badge goes in front of the title. If there is no title it goes in
        // front of the content instead, since the title view is hidden in that case.
        if (item.top) {
            if (item.title.isNotEmpty()) {
                holder.setText(R.id.tv_title, buildTitleSpan(item.title))
                holder.setText(R.id.tv_content, item.content)
            }else holder.setText(R.id.tv_content, buildTitleSpan(item.content))
        } else {
            holder.setText(R.id.tv_title, item.title)
            holder.setText(R.id.tv_content, item.content)
        }

        // The hot label layout is hidden on every bind, and nothing in this binder shows it.
        holder.setGone(R.id.hotLabelLayout,true)
        if (item.topicName.isEmpty()){
            holder.setGone(R.id.bt_label, true)
        }else{

            holder.setText(R.id.tv_label, item.topicName)
            holder.setGone(R.id.bt_label,false)
        }


        // One hot comment shows the first line only. Two or more show the bottom line as well.
        holder.setGone(R.id.comments,item.hotCommentList.isEmpty())
        holder.setGone(R.id.comments_bottom,item.hotCommentList.size < 2)
        // Index 0 fills the first line. Every later index writes the second line and its icon, so
        // with three comments the third overwrites the second.
        item.hotCommentList.forEachIndexed { index, hotCommentList ->
            if (index == 0) {
                // userType 20 selects one role icon, and any other value selects the other.
                holder.setImageResource(R.id.tipV,  if(hotCommentList.userType == 20) R.drawable.icon_form_agency else R.drawable.icon_form_nurse)
                holder.setText(R.id.comment_1, concatSpans(
                    "${hotCommentList.nickname}：",
                    evaluate {
                        // Only the comment body gets the fixed gray color. The nickname and
                        // full-width colon keep the view's default color.
                        colorSpan(Color.parseColor("#FF898C8F"), hotCommentList.content)
                    }
                )
                )
            } else {
                holder.setImageResource(R.id.tipV1, if(hotCommentList.userType == 20) R.drawable.icon_form_agency else R.drawable.icon_form_nurse)
                holder.setText(R.id.comment_2, concatSpans(
                    "${hotCommentList.nickname}：",
                    evaluate {
                        colorSpan(Color.parseColor("#FF898C8F"), hotCommentList.content)
                    }
                )
                )
            }
        }
        //评论数量

        holder.setText(R.id.comment, formatCount(item.commentNum))
        //点赞数量
        holder.setText(R.id.like, formatCount(item.likeNum, true))
        // The like view is also fetched as a LottieAnimationView when liking, so it must be a
        // Lottie view. That class extends ImageView, which is why this cast works.
        val likes = holder.getView<View>(R.id.likes) as ImageView
        likes.setImageResource(if (item.like) R.drawable.ic_like_order else R.drawable.ic_like_normal2)

        //点赞
        holder.getView<View>(R.id.likes).click {
            holder.itemView.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                // Sends 0 to remove a like and 1 to add one, based on the local flag at the moment
                // of the tap.
                val response = App.yueMiaoService.getLikeData(item.id, if (item.like) 0 else 1)
                // Local state changes only after the server confirms. Unliking lowers the count
                // but never below 0, so a count of 0 stays at 0.
                if (response.ok) {
                    if (item.like) {
                        item.like = !item.like
                        if (item.likeNum > 0) {
                            item.likeNum--
                        }
                        holder.setText(R.id.like, formatCount(item.likeNum, true))
                        val ivlike = holder.getView<View>(R.id.likes) as ImageView
                        ivlike.setImageResource(if (item.like) R.drawable.ic_like_order else R.drawable.ic_like_normal2)
                    } else {
                        //点赞动效
                        val mLikeIconView = holder.getView<LottieAnimationView>(R.id.likes)
                        // The animation is loaded from the assets file "likes2.json" and played in
                        // place of setting a static like icon.
                        mLikeIconView.setAnimation("likes2.json")
                        mLikeIconView.playAnimation()
                        item.like = !item.like
                        item.likeNum++
                        holder.setText(R.id.like, formatCount(item.likeNum, true))

                    }
                } else {
                    // On failure the flag and count stay as they were and only the message is
                    // shown.
                    showCustomToast(response.msg)
                }
            }

        }

        //展示话题
        holder.getView<View>(R.id.bt_label).click {
            // With listType 0 the topic button does nothing, with no tracking and no navigation.
            // With any other value it tracks and opens the topic detail screen with the topic's id
            // and name.
            if (listType != 0) {
                EventTracker.getInstance().trackEvent255(
                    userId,
                    item.topicName,
                    item.topicName,
                    item.topicId,
                    circleId
                )
                holder.itemView.findNavController().navigate(R.id.topic_detail, Bundle().apply {
                    putLong("topicId", item.topicId)
                    putString("topicName", item.topicName)
                })
              }
        }


        // This entry and the comment counter below share one behaviour. They track the tap when
        // enabled, then open the detail URL with "&anchor=comment" appended, so an id of 42 gives
        // the substituted URL followed by that suffix.
        holder.getView<View>(R.id.inputComment).click {
            //打点
            if(trackEnabled)
            EventTracker.getInstance().trackEvent266(
                item.id.toString(),item.topicName,
                if (listType == 20) "社区首页" else "社区"+circleName)
            holder.itemView.findNavController()
                .navigate(R.id.html_graph, Bundle().apply {
                    putString("url", AppConfig.postDetailUrl.replace("123456", item.id.toString()) + "&anchor=comment")
                })
        }

        //点击评论
        holder.getView<View>(R.id.comment).click {
            //打点
            if(trackEnabled)
            // Same tracking call and labels as the input entry above.
            EventTracker.getInstance().trackEvent266(
                item.id.toString(),item.topicName,
                if (listType == 20) "社区首页" else "社区"+circleName)
            holder.itemView.findNavController()
                .navigate(R.id.html_graph, Bundle().apply {
                    putString("url", AppConfig.postDetailUrl.replace("123456", item.id.toString()) + "&anchor=comment")
                })

        }

    }


}
