/*
 * Fills one shared list-row layout for a CommunityPostCircleListVo.Data.Post. The row is drawn
 * either as a community post (species 1) or as an article (species 0), and taps lead to H5 pages,
 * the article detail screen, the topic screen or a media preview. convert clears views that may
 * hold a previous item's state, picks a layout by species and then by isContainVideo and
 * contentType, and attaches click handlers. onClick handles a whole-row tap, and openImagePreview
 * turns attachments or attachmentPlus into the list handed to the preview chain. Every tap path
 * that tracks or navigates first asks PrivacyInitializer and defers to
 * homeFragment2.showPrivacyDialog when needed. The like handler changes the bound Post's like and
 * likeNum in place, so a later rebind shows the new state.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.text.HtmlCompat
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.CommunityPostCircleListVo
import com.fenlatec.yuemiao.ui.fragment.community.formatCount
import com.fenlatec.yuemiao.ui.fragment.community.formatDuration
import com.fenlatec.yuemiao.view.ImagePreviewFragment
import com.fenlatec.yuemiao.view.ImagePreviewStyle
import app.adapter.ItemBinder
import app.config.AppConfig
import di.a_2
import com.fenlatec.yuemiao.ui.fragment.dp2px as transformId
import app.ui.PrivacyInitializer
import app.mitavio.EventTracker
import util.GlideEngine
import app.mitavio.ItemExposureTracker
import util.concatSpans
import util.evaluate
import app.util.foregroundColor
import app.util.setClickListener
import yh.k_2
import org.json.JSONObject
import kotlinx.coroutines.launch

class HomePostItemBinder() : ItemBinder<CommunityPostCircleListVo.Data.Post>() {

    private var sourceType = 0
    /**
     * Id of the viewing user. A Post whose userId equals it and whose anonymous is 1 is drawn with
     * the real profile from App.uiConfig, and the value is the first argument of trackEvent255. It
     * stays 0 when the empty primary constructor is used.
     */
    var userId = 0L
        private set
    /**
     * Only passed as the last argument of trackEvent255 when a topic chip is tapped; binding
     * itself never reads it.
     */
    var topicId = 0L
        private set
    /**
     * Read by dp2px2 on every convert and by openImagePreview. Because it is lateinit, binding
     * before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var activity: Activity
    /**
     * Receives showPrivacyDialog whenever a tap arrives while PrivacyInitializer still needs the
     * privacy dialog.
     */
    lateinit var homeFragment2: HomeFragment2

    /**
     * The only path that sets activity and homeFragment2, so callers must use this constructor
     * rather than the empty primary one.
     */
    constructor(
        sourceType: Int,
        userId: Long,
        topicId: Long,
        activity: Activity,
        homeFragment2: HomeFragment2,
    ) : this() {
        this.sourceType = sourceType
        this.userId = userId
        this.topicId = topicId
        this.activity = activity
        this.homeFragment2 = homeFragment2
    }

    /**
     * Posts and articles share this single layout; convert shows, hides and re-constrains its
     * views per item instead of using separate layouts.
     */
    override fun getLayoutId() = R.layout.home_post_item2

    /**
     * Handles a tap on the row, and convert also reuses it for article cover and play taps. After
     * the privacy gate it logs event 10101, then opens a post through the H5 route or an article
     * through the article detail action. A species other than 0 or 1 is logged but opens nothing.
     */
    override fun onClick(holder: BaseViewHolder, view: View, data: CommunityPostCircleListVo.Data.Post, position: Int) {
        // 隐私相关
        if (PrivacyInitializer.needsPrivacyDialog()) {
            homeFragment2.showPrivacyDialog()
            return
        }
        // ext1 names the species, ext2 the content kind, ext3 carries the id and ext4 the page; an
        // unknown species or kind sends an empty string.
        EventTracker.getInstance().trackEvent(10101, JSONObject().apply {
            put(
                "ext1", when (data.species) {
                    0 -> "PGC文章"
                    1 -> "社区帖子"
                    else -> ""
                }
            )
            // The checks run in order, so the video test wins: a species 1 post with contentType 2
            // and isContainVideo 1 is labeled as a post video, not a post image. An article with
            // contentType 2 or 4 gets the empty label.
            val contentName = if (data.species == 1 && (data.contentType == 3 || data.isContainVideo == 1)) {
                "帖子视频"
            } else if (data.species == 1 && data.contentType == 1) {
                "帖子纯文"
            } else if (data.species == 1 && data.contentType == 2) {
                "帖子图片"
            } else if (data.species == 1 && data.contentType == 4) {
                "帖子图文混排"
            } else if (data.species == 0 && (data.contentType == 3 || data.isContainVideo == 1)) {
                "文章视频"
            } else if (data.species == 0 && data.contentType == 1) {
                "文章"
            } else {
                ""
            }
            put("ext2", contentName)
            put("ext3", data.id)
            put("ext4", "首页")
        })
        if (data.species == 1) {
            // Logs the post tap with the id as a string, the topic name and a fixed page label
            // before navigating.
            EventTracker.getInstance().trackEvent266(data.id.toString(), data.topicName, "平台首页")
            val navController = holder.itemView.findNavController()
            val args = Bundle()
            // replace swaps every occurrence of the literal 123456 in postDetailUrl for the id, so
            // id 789 yields the same URL with 789 in that spot; the H5 destination reads it from
            // the url argument.
            args.putString("url", AppConfig.postDetailUrl.replace("123456", data.id.toString()))
            navController.navigate(R.id.action_to_h5, args)
        } else if (data.species == 0) {
            // Both article events receive holder.bindingAdapterPosition, which RecyclerView
            // reports as -1 (NO_POSITION) when the holder no longer has a bound position.
            EventTracker.getInstance().trackArticleClick(
                "健康科普", data.title, "健康科普", "VaccineStrategyDetailFrament", holder.bindingAdapterPosition
            )
            EventTracker.getInstance().trackRecommendClick(
                "com.fenlatec.yuemiao.ui.fragment.HomeFragment2", "首页", "科普推荐",
                data.id, data.content, "VaccineStrategyDetailFrament",
                holder.bindingAdapterPosition, "", "", "", ""
            )
            val directions = HomeFragment2Directions.actionToArticleDetail(id = data.id, type = 1)
            // findNavController walks up from the tapped view, which sits inside itemView, so it
            // reaches the same controller as the itemView lookup in the post path.
            view.findNavController().navigate(directions)
        }
    }

    /**
     * Binds one item in three stages: clear the shared row, fill content and visibility by
     * species, then attach click handlers. A holder can be rebound to another item, so the block
     * at the top exists to keep a previous item's visibility from carrying over.
     */
    override fun convert(holder: BaseViewHolder, item: CommunityPostCircleListVo.Data.Post) {
        if (item.species == 1) {
            // Exposure is reported only for posts. trackExposure is handed the id string and a
            // lambda that sends event 265 with the numeric id and topic name.
            ItemExposureTracker.getInstanceLazy().trackExposure(item.id.toString()) {
                EventTracker.getInstance().trackEvent265(item.id, item.topicName, "平台首页")
            }
        }
        holder.itemView.let {
            it.setBackgroundResource(R.drawable.shape_gradient_white_bg4)
            // The cast assumes the row's parent supplied MarginLayoutParams; any other type throws
            // ClassCastException here. Assigning layoutParams back makes the view lay out again
            // with the new margins.
            val marginLayoutParams = (it.layoutParams as MarginLayoutParams)
            marginLayoutParams.marginStart = transformId(16)
            marginLayoutParams.marginEnd = transformId(16)
            marginLayoutParams.topMargin = transformId(12)
            it.layoutParams = marginLayoutParams
        }
        // The clinical badge, the intro/audit line and the hot-channel block start hidden, and
        // each species branch turns on only what it needs.
        holder.setGone(R.id.ll_item_clinical, true)
        holder.setGone(R.id.tv_hot_comment_desc, true)
        holder.setGone(R.id.ll_hot_channel_container, true)

        // setVisible(false) makes the read counter INVISIBLE, so it keeps its space, while
        // setGone(false) on the next two lines makes the digest and title VISIBLE.
        holder.setVisible(R.id.ll_read_count, false)
        holder.setGone(R.id.tv_post_digest, false)
        holder.setGone(R.id.post_title, false)
        // The play icon is sized from dp2px2(40) on each bind; at a density of 3.0 that is 120 px
        // square.
        holder.getView<View>(R.id.iv_play).layoutParams.let {
            it.width = dp2px2(40)
            it.height = dp2px2(40)
            holder.getView<View>(R.id.iv_play).layoutParams = it
        }

        when (item.species) {
            // 帖子
            1 -> {
                // clone copies the constraints currently on cl_post_bottom, including any changed
                // by an earlier bind of this holder, so only the avatar's top margin is altered
                // here.
                ConstraintSet().let {
                    it.clone(holder.getView<ConstraintLayout>(R.id.cl_post_bottom))
                    it.setMargin(R.id.iv_head_img, ConstraintSet.TOP, transformId(12))
                    it.applyTo(holder.getView(R.id.cl_post_bottom))
                }
                // The per-slot duration overlays start hidden; only the contentType 4 loop shows
                // them again, for non-image slots.
                holder.setGone(R.id.cl_item_vac_idx_0, true)
                holder.setGone(R.id.cl_item_vac_idx_1, true)
                holder.setGone(R.id.cl_item_vac_idx_2, true)
                holder.setGone(R.id.iv_vac_info_0, true)
                holder.setGone(R.id.iv_vac_info_1, true)
                holder.setGone(R.id.iv_vac_info_2, true)
                // The intro line shows only when userIntro is non-empty and userType is neither 10
                // nor 40.
                holder.setGone(
                    R.id.tv_hot_comment_desc, item.userIntro.isEmpty() || item.userType == 10 || item.userType == 40
                )
                holder.setText(R.id.tv_hot_comment_desc, item.userIntro)
                holder.setGone(R.id.ll_item_clinical, true)
                // Branches are tested in order, so isContainVideo 1 takes the video layout
                // whatever contentType says. A contentType outside 1 to 4 matches no branch, and
                // no media view is changed here.
                when {
                    // 视频
                    item.isContainVideo == 1 -> {
                        holder.setGone(R.id.ll_post_vac_images, false)
                        holder.setGone(R.id.cl_vac_idx_0, true)
                        holder.setGone(R.id.cl_vac_idx_1, true)
                        holder.setGone(R.id.cl_vac_idx_2, true)
                        holder.setGone(R.id.tv_photo_num, true)
                        holder.setGone(R.id.iv_vac_1, false)
                        holder.setGone(R.id.iv_play, false)
                        holder.setGone(R.id.tv_duration, false)
                        // One digest line leaves room for the cover. The digest is hidden when the
                        // stripHtml result is null or empty, even though the text set later is the
                        // raw content.
                        holder.getView<TextView>(R.id.tv_post_digest).setMaxLines(1)
                        val removeHtmlTags = stripHtml(item.content)
                        holder.setGone(R.id.tv_post_digest, removeHtmlTags.isNullOrEmpty())

                        // Index 2 is read for the duration, so fewer than three attachments skip
                        // both the cover and the duration. For a video the list is read as cover
                        // at 0, video at 1 (in openImagePreview) and seconds at 2.
                        if (item.attachments.isNotEmpty() && item.attachments.size >= 3) {
                            // A new RequestOptions is changed in place, so transforms replaces the
                            // single RoundedCorners set just before. The image is center-cropped
                            // first and then rounded by transformId(8).
                            val requestOptions = RequestOptions().transform(RoundedCorners(transformId(8)))
                            requestOptions.transforms(CenterCrop(), RoundedCorners(transformId(8)))
                            Glide.with(holder.itemView).load(item.attachments[0]).apply(requestOptions)
                                .placeholder(R.drawable.top_img_default).into(holder.getView(R.id.iv_vac_1))

                            try {
                                // Seconds are rounded, then split into minutes and seconds. For
                                // example, "125.6" rounds to 126, which shows as "02:06".
                                // Durations of 100 minutes or more show three minute digits. A
                                // non-String entry or a non-numeric string throws inside the try,
                                // and the duration text is cleared.
                                val duration = Math.round((item.attachments[2] as String).toDouble())
                                val mins = duration / 60
                                val seconds = Math.round((item.attachments[2] as String).toDouble()) % 60
                                holder.setText(
                                    R.id.tv_duration,
                                    "${if (mins < 10) "0$mins" else "$mins"}:${if (seconds < 10) "0$seconds" else "$seconds"}"
                                )
                            } catch (e: Exception) {
                                holder.setText(R.id.tv_duration, "")
                                e.printStackTrace()
                            }
                        }
                        // The cover and the play icon both open the preview at index 0, the single
                        // video entry openImagePreview builds for this case.
                        holder.getView<View>(R.id.iv_vac_1).setClickListener {
                            openImagePreview(it, item, 0)
                        }

                        holder.getView<View>(R.id.iv_play).setClickListener {
                            openImagePreview(it, item, 0)
                        }
                    }
                    // 纯文
                    item.contentType == 1 -> {
                        // Pure text hides the whole media strip and allows three digest lines.
                        holder.setGone(R.id.ll_post_vac_images, true)
                        holder.setGone(R.id.cl_vac_idx_0, true)
                        holder.setGone(R.id.cl_vac_idx_1, true)
                        holder.setGone(R.id.cl_vac_idx_2, true)
                        holder.setGone(R.id.tv_photo_num, true)
                        holder.setGone(R.id.iv_vac_1, true)
                        holder.setGone(R.id.iv_play, true)
                        holder.setGone(R.id.tv_duration, true)
                        holder.getView<TextView>(R.id.tv_post_digest).setMaxLines(3)
                    }
                    // 多图
                    item.contentType == 2 -> {
                        holder.setGone(R.id.ll_post_vac_images, false)
                        // With 1 or 2 attachments only slot 0 is VISIBLE and slots 1 and 2 become
                        // INVISIBLE; from three on, all three slots show. The counter is GONE up
                        // to three, so 5 attachments show three slots plus the counter.
                        holder.setVisible(R.id.cl_vac_idx_0, item.attachments.isNotEmpty())
                        holder.setVisible(R.id.cl_vac_idx_1, item.attachments.size >= 3)
                        holder.setVisible(R.id.cl_vac_idx_2, item.attachments.size >= 3)
                        holder.setGone(R.id.tv_photo_num, item.attachments.size <= 3)
                        holder.setGone(R.id.iv_vac_1, true)
                        holder.setGone(R.id.iv_play, true)
                        holder.setGone(R.id.tv_duration, true)
                        holder.getView<TextView>(R.id.tv_post_digest).setMaxLines(3)

                        // One or two images: slot 0 becomes a thumbnail dp2px2(76) wide at the
                        // right, top-aligned with the digest. The digest's width 0 (match
                        // constraint) fills the space to its left.
                        if (item.attachments.isNotEmpty() && item.attachments.size < 3) {
                            ConstraintSet().let {
                                it.clone(holder.getView<ConstraintLayout>(R.id.cl_post_bottom))
                                it.connect(R.id.tv_post_digest, ConstraintSet.END, R.id.cl_vac_idx_0, ConstraintSet.START)
                                it.connect(R.id.cl_vac_idx_0, ConstraintSet.END, R.id.cl_post_bottom, ConstraintSet.END, transformId(12))
                                it.connect(R.id.cl_vac_idx_0, ConstraintSet.START, R.id.tv_post_digest, ConstraintSet.END, transformId(8))
                                it.connect(R.id.cl_vac_idx_0, ConstraintSet.TOP, R.id.tv_post_digest, ConstraintSet.TOP, 0)
                                it.constrainWidth(R.id.cl_vac_idx_0, dp2px2(76))
                                it.constrainWidth(R.id.tv_post_digest, 0)
                                it.applyTo(holder.getView(R.id.cl_post_bottom))
                            }
                        } else {
                            // Zero or three-plus images: the digest reaches the parent end, and
                            // the slot row starts below it, 16 in from the parent start, with slot
                            // 0 sized by its link to slot 1. One of the two layouts is written on
                            // every bind because clone carries over the previous bind's choice.
                            ConstraintSet().let {
                                it.clone(holder.getView<ConstraintLayout>(R.id.cl_post_bottom))
                                it.connect(R.id.tv_post_digest, ConstraintSet.END, R.id.cl_post_bottom, ConstraintSet.END)
                                it.connect(R.id.cl_vac_idx_0, ConstraintSet.END, R.id.cl_vac_idx_1, ConstraintSet.START)
                                it.connect(R.id.cl_vac_idx_0, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, transformId(16))
                                it.connect(R.id.cl_vac_idx_0, ConstraintSet.TOP, R.id.tv_post_digest, ConstraintSet.BOTTOM, transformId(8))
                                it.constrainWidth(R.id.cl_vac_idx_0, 0)
                                it.constrainWidth(R.id.tv_post_digest, 0)
                                it.applyTo(holder.getView(R.id.cl_post_bottom))
                            }
                        }

                        // Only indices 0 to 2 are drawn. Later attachments are counted by
                        // tv_photo_num and still appear in the preview list. Slot n opens the
                        // preview at n, the same position in openImagePreview's list.
                        item.attachments.forEachIndexed { index, any ->
                            val requestOptions = RequestOptions().transform(RoundedCorners(transformId(8)))
                            requestOptions.transforms(CenterCrop(), RoundedCorners(transformId(8)))
                            when (index) {
                                0 -> {
                                    Glide.with(holder.itemView).load(any).apply(requestOptions)
                                        .placeholder(R.drawable.top_img_default).into(holder.getView(R.id.iv_vac_idx_0))
                                    holder.getView<View>(R.id.iv_vac_idx_0).setClickListener {
                                        openImagePreview(it, item, 0)
                                    }
                                }

                                1 -> {
                                    Glide.with(holder.itemView).load(any).apply(requestOptions)
                                        .placeholder(R.drawable.top_img_default).into(holder.getView(R.id.iv_vac_idx_1))
                                    holder.getView<View>(R.id.iv_vac_idx_1).setClickListener {
                                        openImagePreview(it, item, 1)
                                    }
                                }

                                2 -> {
                                    Glide.with(holder.itemView).load(any).apply(requestOptions)
                                        .placeholder(R.drawable.top_img_default).into(holder.getView(R.id.iv_vac_idx_2))
                                    holder.getView<View>(R.id.iv_vac_idx_2).setClickListener {
                                        openImagePreview(it, item, 2)
                                    }
                                }
                            }
                        }
                        // Shows how many images lie past the third; for example, 7 attachments
                        // give +4.
                        if (item.attachments.size > 3) {
                            holder.setText(R.id.tv_photo_num, "+" + (item.attachments.size - 3))
                        }
                    }
                    // 单个视频
                    item.contentType == 3 -> {
                        // Same layout as the isContainVideo branch, reached when contentType is 3
                        // but isContainVideo is not 1.
                        holder.setGone(R.id.ll_post_vac_images, false)
                        holder.setGone(R.id.cl_vac_idx_0, true)
                        holder.setGone(R.id.cl_vac_idx_1, true)
                        holder.setGone(R.id.cl_vac_idx_2, true)
                        holder.setGone(R.id.tv_photo_num, true)
                        holder.setGone(R.id.iv_vac_1, false)
                        holder.setGone(R.id.iv_play, false)
                        holder.setGone(R.id.tv_duration, false)
                        holder.getView<TextView>(R.id.tv_post_digest).setMaxLines(1)
                        val removeHtmlTags = stripHtml(item.content)
                        holder.setGone(R.id.tv_post_digest, removeHtmlTags.isNullOrEmpty())

                        if (item.attachments.isNotEmpty() && item.attachments.size >= 3) {
                            val requestOptions = RequestOptions().transform(RoundedCorners(transformId(8)))
                            requestOptions.transforms(CenterCrop(), RoundedCorners(transformId(8)))
                            Glide.with(holder.itemView).load(item.attachments[0]).apply(requestOptions)
                                .placeholder(R.drawable.top_img_default).into(holder.getView(R.id.iv_vac_1))

                            try {
                                // Rounds as in the video branch; for example, "59.5" becomes 60
                                // and shows as 01:00.
                                val duration = Math.round((item.attachments[2] as String).toDouble())
                                val mins = duration / 60
                                val seconds = Math.round((item.attachments[2] as String).toDouble()) % 60
                                holder.setText(
                                    R.id.tv_duration,
                                    "${if (mins < 10) "0$mins" else "$mins"}:${if (seconds < 10) "0$seconds" else "$seconds"}"
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        holder.getView<View>(R.id.iv_vac_1).setClickListener {
                            openImagePreview(it, item, 0)
                        }

                        holder.getView<View>(R.id.iv_play).setClickListener {
                            openImagePreview(it, item, 0)
                        }
                    }
                    // 图文混排
                    item.contentType == 4 -> {
                        // A null or empty attachmentPlus hides the strip. Otherwise visibility
                        // follows the same one-or-two versus three-plus rule as the multi-image
                        // branch, counted on attachmentPlus.
                        if (item.attachmentPlus.isNullOrEmpty()) {
                            holder.setGone(R.id.ll_post_vac_images, true)
                            holder.setGone(R.id.cl_vac_idx_0, true)
                            holder.setGone(R.id.cl_vac_idx_1, true)
                            holder.setGone(R.id.cl_vac_idx_2, true)
                            holder.setGone(R.id.tv_photo_num, true)
                        } else {
                            holder.setGone(R.id.ll_post_vac_images, false)
                            holder.setVisible(R.id.cl_vac_idx_0, item.attachmentPlus.isNotEmpty())
                            holder.setVisible(R.id.cl_vac_idx_1, item.attachmentPlus.size >= 3)
                            holder.setVisible(R.id.cl_vac_idx_2, item.attachmentPlus.size >= 3)
                            holder.setGone(R.id.tv_photo_num, item.attachmentPlus.size <= 3)
                        }
                        holder.setGone(R.id.iv_vac_1, true)
                        holder.setGone(R.id.iv_play, true)
                        holder.setGone(R.id.tv_duration, true)
                        holder.getView<TextView>(R.id.tv_post_digest).setMaxLines(3)

                        // Same two constraint layouts as contentType 2, chosen by the size of
                        // attachmentPlus.
                        if (item.attachmentPlus.isNotEmpty() && item.attachmentPlus.size < 3) {
                            ConstraintSet().let {
                                it.clone(holder.getView<ConstraintLayout>(R.id.cl_post_bottom))
                                it.connect(R.id.tv_post_digest, ConstraintSet.END, R.id.cl_vac_idx_0, ConstraintSet.START)
                                it.connect(R.id.cl_vac_idx_0, ConstraintSet.END, R.id.cl_post_bottom, ConstraintSet.END, transformId(12))
                                it.connect(R.id.cl_vac_idx_0, ConstraintSet.START, R.id.tv_post_digest, ConstraintSet.END, transformId(8))
                                it.connect(R.id.cl_vac_idx_0, ConstraintSet.TOP, R.id.tv_post_digest, ConstraintSet.TOP, 0)
                                it.constrainWidth(R.id.cl_vac_idx_0, dp2px2(76))
                                it.constrainWidth(R.id.tv_post_digest, 0)
                                it.applyTo(holder.getView(R.id.cl_post_bottom))
                            }
                        } else {
                            ConstraintSet().let {
                                it.clone(holder.getView<ConstraintLayout>(R.id.cl_post_bottom))
                                it.connect(R.id.tv_post_digest, ConstraintSet.END, R.id.cl_post_bottom, ConstraintSet.END)
                                it.connect(R.id.cl_vac_idx_0, ConstraintSet.END, R.id.cl_vac_idx_1, ConstraintSet.START)
                                it.connect(R.id.cl_vac_idx_0, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, transformId(16))
                                it.connect(R.id.cl_vac_idx_0, ConstraintSet.TOP, R.id.tv_post_digest, ConstraintSet.BOTTOM, transformId(8))
                                it.constrainWidth(R.id.cl_vac_idx_0, 0)
                                it.constrainWidth(R.id.tv_post_digest, 0)
                                it.applyTo(holder.getView(R.id.cl_post_bottom))
                            }
                        }

                        // Each entry's own attachments list holds the cover at 0 and, for a
                        // non-img type, a duration at 2. Slot n opens the preview at n, which
                        // matches the attachmentPlus order used in openImagePreview.
                        item.attachmentPlus.forEachIndexed { index, attachment ->
                            val requestOptions = RequestOptions().transform(RoundedCorners(transformId(8)))
                            requestOptions.transforms(CenterCrop(), RoundedCorners(transformId(8)))
                            when (index) {
                                0 -> {
                                    Glide.with(holder.itemView).load(attachment.attachments[0]).apply(requestOptions)
                                        .placeholder(R.drawable.top_img_default).into(holder.getView(R.id.iv_vac_idx_0))
                                    holder.getView<View>(R.id.iv_vac_idx_0).setClickListener {
                                        openImagePreview(it, item, 0)
                                    }
                                    // A non-image entry shows again the overlay hidden at the
                                    // start of the post branch and fills it through
                                    // formatDuration.
                                    if (attachment.type != "img") {
                                        holder.setGone(R.id.cl_item_vac_idx_0, false)
                                        holder.setGone(R.id.iv_vac_info_0, false)
                                        holder.setText(R.id.iv_vac_info_0, formatDuration(attachment.attachments[2]))
                                    }
                                }

                                1 -> {
                                    Glide.with(holder.itemView).load(attachment.attachments[0]).apply(requestOptions)
                                        .placeholder(R.drawable.top_img_default).into(holder.getView(R.id.iv_vac_idx_1))
                                    holder.getView<View>(R.id.iv_vac_idx_1).setClickListener {
                                        openImagePreview(it, item, 1)
                                    }
                                    if (attachment.type != "img") {
                                        holder.setGone(R.id.cl_item_vac_idx_1, false)
                                        holder.setGone(R.id.iv_vac_info_1, false)
                                        holder.setText(R.id.iv_vac_info_1, formatDuration(attachment.attachments[2]))
                                    }
                                }

                                2 -> {
                                    Glide.with(holder.itemView).load(attachment.attachments[0]).apply(requestOptions)
                                        .placeholder(R.drawable.top_img_default).into(holder.getView(R.id.iv_vac_idx_2))
                                    holder.getView<View>(R.id.iv_vac_idx_2).setClickListener {
                                        openImagePreview(it, item, 2)
                                    }
                                    if (attachment.type != "img") {
                                        holder.setGone(R.id.cl_item_vac_idx_2, false)
                                        holder.setGone(R.id.iv_vac_info_2, false)
                                        holder.setText(R.id.iv_vac_info_2, formatDuration(attachment.attachments[2]))
                                    }
                                }
                            }
                        }
                        // The counter counts attachmentPlus entries past the third.
                        if (item.attachmentPlus.size > 3) {
                            holder.setText(R.id.tv_photo_num, "+" + (item.attachmentPlus.size - 3))
                        }
                    }
                }

                // Hidden by default; only the branch that shows a user their own anonymous post
                // turns it on.
                holder.setGone(R.id.iv_anonymous, true)

                // 匿名帖子只对发帖人本人展示真实信息
                if (item.anonymous != 0 && (item.anonymous != 1 || App.uiConfig == null || userId != item.userId)) {
                    // clear cancels any avatar load still pending for this ImageView from an
                    // earlier bind, so it cannot overwrite the stock avatar set next.
                    Glide.with(holder.itemView).clear(holder.getView<ImageView>(R.id.iv_head_img))
                    holder.setImageResource(R.id.iv_head_img, R.drawable.ic_high_nimo_avatar)
                    holder.setGone(R.id.iv_vip, true)
                    holder.setGone(R.id.iv_user_identifier, true)
                    holder.setText(R.id.tv_nickname, "匿名用户")
                } else {
                    // The badge shows only for userType 20 or 30, and each has its own drawable.
                    holder.setGone(R.id.iv_vip, !item.vip)
                    holder.setGone(R.id.iv_user_identifier, item.userType != 20 && item.userType != 30)
                    when (item.userType) {
                        20 -> holder.setImageResource(R.id.iv_user_identifier, R.drawable.ic_red_manager)
                        30 -> holder.setImageResource(R.id.iv_user_identifier, R.drawable.ic_blue_manager_big)
                    }
                    holder.setText(R.id.tv_nickname, item.nickname)
                    Glide.with(holder.itemView).load(item.headImg).apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .placeholder(R.drawable.top_4).into(holder.getView(R.id.iv_head_img))
                    // A user's own anonymous post keeps the unmasked layout but takes its nickname
                    // and header image from App.uiConfig and shows the anonymous marker; this
                    // second Glide load into the same view replaces the first.
                    if (item.anonymous == 1 && App.uiConfig != null && userId == item.userId) {
                        holder.setGone(R.id.iv_anonymous, false)
                        holder.setText(R.id.tv_nickname, App.uiConfig!!.nickName)
                        Glide.with(holder.itemView).load(App.uiConfig!!.headerImg).apply(RequestOptions.bitmapTransform(CircleCrop()))
                            .placeholder(R.drawable.top_4).into(holder.getView(R.id.iv_head_img))
                    }
                }
                // The title is hidden when empty. The digest gets the raw content string, not the
                // stripHtml result used for visibility in the video branches.
                holder.setGone(R.id.post_title, item.title.isEmpty())
                holder.setText(R.id.post_title, item.title)
                holder.setText(R.id.tv_post_digest, item.content)

                holder.setGone(R.id.tv_subscribe_channel, true)
                // 所属话题
                if (item.topicName.isEmpty()) {
                    holder.setGone(R.id.tv_post_channel, true)
                } else {
                    // The chip text goes into tv_post_channel_name, while visibility and the tap
                    // handler belong to tv_post_channel.
                    holder.setText(R.id.tv_post_channel_name, item.topicName)
                    holder.setGone(R.id.tv_post_channel, false)
                }

                // The comment block hides when there are no hot comments, and the second row hides
                // when there are fewer than two.
                holder.setGone(R.id.ll_hot_comment_container, item.hotCommentList.isEmpty())
                holder.setGone(R.id.cl_more_comments, item.hotCommentList.size < 2)

                // Inside this loop, item is the comment and shadows the post. Index 0 fills row 1
                // and any later index writes row 2; userType 20 picks the admin flag icon.
                item.hotCommentList.forEachIndexed { index, item ->
                    if (index == 0) {
                        holder.setImageResource(
                            R.id.iv_more_comments_1, if (item.userType == 20) R.drawable.ic_comment_flag_admin else R.drawable.ic_comment_flag_common
                        )

                        // The nickname and its full-width colon stay unstyled; only the comment
                        // content gets the foreground color.
                        val content = concatSpans("${item.nickname}：", evaluate {
                            foregroundColor(Color.parseColor("#FF898C8F"), item.content)
                        })
                        holder.setText(R.id.tv_more_comments_1, content)
                    } else {
                        holder.setImageResource(
                            R.id.iv_more_comments_2, if (item.userType == 20) R.drawable.ic_comment_flag_admin else R.drawable.ic_comment_flag_common
                        )
                        val content = concatSpans("${item.nickname}：", evaluate {
                            foregroundColor(Color.parseColor("#FF898C8F"), item.content)
                        })
                        holder.setText(R.id.tv_more_comments_2, content)
                    }
                }

                // Posts always show the comment and like controls that an article bind hides.
                holder.setGone(R.id.ll_more_comments, false)
                holder.setGone(R.id.tv_more_comments, false)
                holder.setGone(R.id.iv_like, false)
                holder.setGone(R.id.tv_like_count, false)


                // The like count is formatted with the true flag; the comment count uses
                // formatCount's default.
                holder.setText(R.id.tv_more_comments, formatCount(item.commentNum))
                holder.setText(R.id.tv_like_count, formatCount(item.likeNum, true))
                holder.getView<ImageView>(R.id.iv_like).setImageResource(if (item.like) R.drawable.icon_post_liked else R.drawable.icon_post_like)

                // 点赞
                holder.getView<View>(R.id.iv_like).setClickListener {
                    // 隐私相关
                    if (PrivacyInitializer.needsPrivacyDialog()) {
                        homeFragment2.showPrivacyDialog()
                        return@setClickListener
                    }
                    // The request runs in the lifecycle scope of the nearest view-tree owner, and
                    // with no owner the tap does nothing. The flag sent is 1 to like and 0 to
                    // unlike, read from item.like before the call.
                    holder.itemView.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                        val resp =
                            App.yueMiaoService.getLikeData(item.id, if (!item.like) 1 else 0)
                        // Only a successful response changes the Post and the row. The change is
                        // made on the bound object, so a rebind shows it.
                        if (resp.ok) {
                            if (item.like) {
                                item.like = !item.like
                                // Unliking never takes likeNum below 0; a count of 0 stays 0.
                                if (item.likeNum > 0) {
                                    item.likeNum--
                                }
                                holder.setText(R.id.tv_like_count, formatCount(item.likeNum, true))
                                holder.getView<ImageView>(R.id.iv_like).setImageResource(R.drawable.icon_post_like)
                            } else {
                                // iv_like is a LottieAnimationView here. Liking plays the
                                // likes2.json asset, while unliking sets the static icon instead.
                                holder.getView<LottieAnimationView>(R.id.iv_like).setAnimation("likes2.json")
                                holder.getView<LottieAnimationView>(R.id.iv_like).playAnimation()
                                item.like = !item.like
                                item.likeNum++
                                holder.setText(R.id.tv_like_count, formatCount(item.likeNum, true))
                            }
                        } else {
                            // On failure the Post is left as it was and the server message is
                            // shown.
                            showCustomToast(resp.msg)
                        }
                    }
                }

                // 点击头像和昵称跳转个人主页
                holder.getView<View>(R.id.iv_head_img).setClickListener {
                    // 隐私相关
                    if (PrivacyInitializer.needsPrivacyDialog()) {
                        homeFragment2.showPrivacyDialog()
                        return@setClickListener
                    }
                    // && binds tighter than ||, so the profile opens for anonymous 0 or for the
                    // viewer's own anonymous-1 post, matching the unmasked header cases. Any other
                    // tap is ignored.
                    if (item.anonymous == 0 || item.anonymous == 1 && App.uiConfig != null && userId == item.userId) {
                        val navController = holder.itemView.findNavController()
                        val args = Bundle()
                        // The profile URL comes from formatWithSanitizedKey with personalPageUrl,
                        // the author's userId and uk.
                        args.putString("url", formatWithSanitizedKey(AppConfig.personalPageUrl, item.userId, item.uk))
                        navController.navigate(R.id.action_to_h5, args)
                    }
                }
                holder.getView<View>(R.id.tv_nickname).setClickListener {
                    // 隐私相关
                    if (PrivacyInitializer.needsPrivacyDialog()) {
                        homeFragment2.showPrivacyDialog()
                        return@setClickListener
                    }
                    // Same rule and destination as the avatar tap.
                    if (item.anonymous == 0 || item.anonymous == 1 && App.uiConfig != null && userId == item.userId) {
                        val navController = holder.itemView.findNavController()
                        val args = Bundle()
                        args.putString("url", formatWithSanitizedKey(AppConfig.personalPageUrl, item.userId, item.uk))
                        navController.navigate(R.id.action_to_h5, args)
                    }
                }

                //跳转话题页面
                holder.getView<View>(R.id.tv_post_channel).setClickListener {
                    if (PrivacyInitializer.needsPrivacyDialog()) {
                        homeFragment2.showPrivacyDialog()
                        return@setClickListener
                    }
                    // trackEvent255 receives the viewer's userId, the topic name twice, the post's
                    // topicId and then the binder's topicId.
                    EventTracker.getInstance().trackEvent255(userId, item.topicName, item.topicName, item.topicId, topicId)
                    val navController = holder.itemView.findNavController()
                    // Opens the topic screen with the post's topicId and topicName as arguments.
                    navController.navigate(R.id.action_super_topic, Bundle().apply {
                        putLong("topicId", item.topicId)
                        putString("topicName", item.topicName)
                    })
                }

                // 跳转帖子详情的评论区
                holder.getView<View>(R.id.ll_more_comments).setClickListener {
                    // 隐私相关
                    if (PrivacyInitializer.needsPrivacyDialog()) {
                        homeFragment2.showPrivacyDialog()
                        return@setClickListener
                    }
                    EventTracker.getInstance().trackEvent266(item.id.toString(), item.topicName, "平台首页")
                    val navController = holder.itemView.findNavController()
                    val args = Bundle()
                    // Same detail URL as a row tap with &anchor=comment appended; for example, id
                    // 42 gives the detail URL for 42 followed by &anchor=comment.
                    args.putString("url", AppConfig.postDetailUrl.replace("123456", item.id.toString()) + "&anchor=comment")
                    navController.navigate(R.id.action_to_h5, args)
                }

                // Same tracking and destination as the ll_more_comments tap.
                holder.getView<View>(R.id.tv_more_comments).setClickListener {
                    // 隐私相关
                    if (PrivacyInitializer.needsPrivacyDialog()) {
                        homeFragment2.showPrivacyDialog()
                        return@setClickListener
                    }
                    EventTracker.getInstance().trackEvent266(item.id.toString(), item.topicName, "平台首页")
                    val navController = holder.itemView.findNavController()
                    val args = Bundle()
                    args.putString("url", AppConfig.postDetailUrl.replace("123456", item.id.toString()) + "&anchor=comment")
                    navController.navigate(R.id.action_to_h5, args)
                }
            }
            // 文章
            0 -> {
                // Articles get the same avatar top margin as posts before their own media layout
                // is set.
                ConstraintSet().let {
                    it.clone(holder.getView<ConstraintLayout>(R.id.cl_post_bottom))
                    it.setMargin(R.id.iv_head_img, ConstraintSet.TOP, transformId(12))
                    it.applyTo(holder.getView(R.id.cl_post_bottom))
                }

                holder.setGone(R.id.cl_item_vac_idx_0, true)
                holder.setGone(R.id.cl_item_vac_idx_1, true)
                holder.setGone(R.id.cl_item_vac_idx_2, true)
                holder.setGone(R.id.iv_vac_info_0, true)
                holder.setGone(R.id.iv_vac_info_1, true)
                holder.setGone(R.id.iv_vac_info_2, true)
                // Without video, only contentType 1 gets a media layout; other contentType values
                // go straight on to the shared fields below.
                if (item.contentType != 3 && item.isContainVideo != 1) {
                    // 普通文章
                    if (item.contentType == 1) {
                        holder.setGone(R.id.ll_post_vac_images, true)
                        holder.setGone(R.id.cl_vac_idx_0, true)
                        holder.setGone(R.id.cl_vac_idx_1, true)
                        holder.setGone(R.id.cl_vac_idx_2, true)
                        holder.setGone(R.id.tv_photo_num, true)
                        holder.setGone(R.id.iv_vac_1, true)
                        holder.setGone(R.id.iv_play, true)
                        holder.setGone(R.id.tv_duration, true)
                        holder.getView<TextView>(R.id.tv_post_digest).setMaxLines(3)
                        // With a cover image, slot 0 becomes the dp2px2(76)-wide right-hand
                        // thumbnail, and a tap on it runs the row's onClick rather than a preview.
                        if (item.image.isNotEmpty()) {
                            holder.setGone(R.id.cl_vac_idx_0, false)
                            ConstraintSet().let {
                                it.clone(holder.getView<ConstraintLayout>(R.id.cl_post_bottom))
                                it.connect(R.id.tv_post_digest, ConstraintSet.END, R.id.cl_vac_idx_0, ConstraintSet.START)
                                it.connect(R.id.cl_vac_idx_0, ConstraintSet.END, R.id.cl_post_bottom, ConstraintSet.END, transformId(12))
                                it.connect(R.id.cl_vac_idx_0, ConstraintSet.START, R.id.tv_post_digest, ConstraintSet.END, transformId(8))
                                it.connect(R.id.cl_vac_idx_0, ConstraintSet.TOP, R.id.tv_post_digest, ConstraintSet.TOP, 0)
                                it.constrainWidth(R.id.cl_vac_idx_0, dp2px2(76))
                                it.constrainWidth(R.id.tv_post_digest, 0)
                                it.applyTo(holder.getView(R.id.cl_post_bottom))
                            }
                            val requestOptions = RequestOptions().transform(RoundedCorners(transformId(8)))
                            requestOptions.transforms(CenterCrop(), RoundedCorners(transformId(8)))
                            Glide.with(holder.itemView).load(item.image).apply(requestOptions)
                                .placeholder(R.drawable.top_img_default).into(holder.getView(R.id.iv_vac_idx_0))
                            holder.getView<View>(R.id.iv_vac_idx_0).setClickListener {
                                onClick(holder, it, item, holder.bindingAdapterPosition)
                            }
                        }
                    }
                } else {
                    // 视频
                    holder.setGone(R.id.ll_post_vac_images, false)
                    // Video articles reuse the single-cover layout of video posts, but tv_duration
                    // stays hidden, and both the cover and the play icon go through onClick to the
                    // article detail.
                    holder.setGone(R.id.cl_vac_idx_0, true)
                    holder.setGone(R.id.cl_vac_idx_1, true)
                    holder.setGone(R.id.cl_vac_idx_2, true)
                    holder.setGone(R.id.tv_photo_num, true)
                    holder.setGone(R.id.iv_vac_1, false)
                    holder.setGone(R.id.iv_play, false)
                    holder.getView<View>(R.id.iv_vac_1).setClickListener {
                        onClick(holder, it, item, holder.bindingAdapterPosition)
                    }
                    holder.getView<View>(R.id.iv_play).setClickListener {
                        onClick(holder, it, item, holder.bindingAdapterPosition)
                    }
                    holder.setGone(R.id.tv_duration, true)
                    holder.getView<TextView>(R.id.tv_post_digest).setMaxLines(1)
                    val removeHtmlTags = stripHtml(item.content)
                    // 正文和摘要都为空时隐藏
                    val isExpandedAndEmpty = removeHtmlTags.isNullOrEmpty() && stripHtml(item.digest).isNullOrEmpty()
                    // Unlike posts, the digest stays visible when content is empty but digest is
                    // not, since the text set below falls back to the digest.
                    holder.setGone(R.id.tv_post_digest, isExpandedAndEmpty)
                    // indexPinterestImage is preferred over image; when both are empty, nothing is
                    // loaded into iv_vac_1.
                    var coverImg =
                        if (item.indexPinterestImage.isEmpty()) item.image else item.indexPinterestImage
                    if (coverImg.isNotEmpty()) {
                        val requestOptions = RequestOptions().transform(RoundedCorners(transformId(8)))
                        requestOptions.transforms(CenterCrop(), RoundedCorners(transformId(8)))
                        Glide.with(holder.itemView).load(coverImg).apply(requestOptions)
                            .placeholder(R.drawable.top_img_default).into(holder.getView(R.id.iv_vac_1))
                    }
                }

                holder.setGone(R.id.ll_hot_channel_container, true)
                holder.setGone(R.id.iv_anonymous, true)

                // 审核信息
                when (item.auditInfo) {
                    0 -> {
                        holder.setText(R.id.tv_hot_comment_desc, "")
                        holder.setGone(R.id.ll_item_clinical, true)
                        holder.setGone(R.id.tv_hot_comment_desc, true)
                    }

                    1 -> {
                        holder.setGone(R.id.ll_item_clinical, false)
                        holder.setText(R.id.tv_hot_comment_desc, "约苗团队审核")
                        holder.setGone(R.id.tv_hot_comment_desc, false)
                    }

                    2 -> {
                        holder.setGone(R.id.ll_item_clinical, false)
                        holder.setText(R.id.tv_hot_comment_desc, item.auditDoctorName + "|" + item.auditDoctorInfo)
                        holder.setGone(R.id.tv_hot_comment_desc, false)
                    }
                }

                holder.setText(R.id.post_title, item.title)
                // 正文为空时展示摘要
                val summary = stripHtml(item.content)?.ifEmpty { stripHtml(item.digest) }
                // summary is the stripHtml content, or the stripHtml digest when that is empty. A
                // null content result skips the fallback and then becomes an empty string, and the
                // chosen text is parsed again by HtmlCompat in compact mode.
                holder.setText(R.id.tv_post_digest, HtmlCompat.fromHtml(summary ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT))

                // Articles hide every social control that a post bind turns on.
                holder.setGone(R.id.tv_subscribe_channel, true)
                holder.setGone(R.id.tv_post_channel, true)
                holder.setGone(R.id.ll_hot_comment_container, true)
                holder.setGone(R.id.cl_more_comments, true)
                holder.setGone(R.id.ll_more_comments, true)
                holder.setGone(R.id.tv_more_comments, true)
                holder.setGone(R.id.iv_like, true)
                holder.setGone(R.id.tv_like_count, true)
                holder.setGone(R.id.iv_vip, true)

                //用户昵称
                holder.setText(R.id.tv_nickname, "约苗君")
                //用户头像
                holder.setImageResource(R.id.iv_head_img, R.drawable.top_4)
                //用户身份标识
                holder.setGone(R.id.iv_user_identifier, false)
                // Articles always show a fixed author: a constant nickname, the top_4 avatar and
                // the ic_blue_manager_big badge.
                holder.setImageResource(R.id.iv_user_identifier, R.drawable.ic_blue_manager_big)

                // 置空点击事件
                holder.getView<View>(R.id.iv_head_img).setClickListener {}
                // An article bind gives empty handlers to the avatar and to these four views;
                // after a post bind, each of them carries navigation.
                holder.getView<View>(R.id.tv_nickname).setClickListener {}
                holder.getView<View>(R.id.tv_post_channel).setClickListener {}
                holder.getView<View>(R.id.ll_more_comments).setClickListener {}
                holder.getView<View>(R.id.tv_more_comments).setClickListener {}
            }
        }
    }

    /**
     * Builds the preview list from the post's media and opens it at index i. The list is chosen by
     * contentType, and a post with isContainVideo 1 is treated as contentType 3.
     */
    private fun openImagePreview(view: View, item: CommunityPostCircleListVo.Data.Post, i: Int) {
        // 隐私相关
        if (PrivacyInitializer.needsPrivacyDialog()) {
            homeFragment2.showPrivacyDialog()
            return
        }
        // Entries are added in the same order as the row's slots, so the index i from a slot tap
        // points at the matching entry.
        val imgList = ArrayList<a_2>()
        // A contentType 3 post needs at least two attachments: [1] goes to generateHttpAsLocalMedia and [0] to setVideoThumbnailPath.
        // Fewer entries throw IndexOutOfBoundsException.
        when (if (item.isContainVideo == 1) 3 else item.contentType) {
            3 -> {
                val media = a_2.generateHttpAsLocalMedia(item.attachments[1].toString())
                media.setVideoThumbnailPath(item.attachments[0].toString())
                imgList.add(media)
            }

            // Each attachmentPlus entry adds one item: an img entry adds its URL at 0, and any
            // other type adds the URL at 1 with index 0 as its thumbnail.
            4 -> {
                // 图片和视频混排
                item.attachmentPlus.forEachIndexed { _, attachment ->
                    if (attachment.type == "img") {
                        imgList.add(a_2.generateHttpAsLocalMedia(attachment.attachments[0]))
                    } else {
                        val media = a_2.generateHttpAsLocalMedia(attachment.attachments[1])
                        media.setVideoThumbnailPath(attachment.attachments[0])
                        imgList.add(media)
                    }
                }
            }

            else -> {
                //多图
                item.attachments.forEach {
                    // Every attachment is added, including those past the third slot, each
                    // converted with toString.
                    imgList.add(a_2.generateHttpAsLocalMedia(it.toString()))
                }
            }
        }
        // The chain ends by passing i and imgList to i(...). Its g lambda returns
        // layout_common_preview2 when resourceSource is 2 and 0 otherwise, and its f lambda
        // returns a new ImagePreviewFragment.
        k_2.a(activity).f().e(GlideEngine()).h(ImagePreviewStyle()).a(false).c(false).b(false).d(true)
            .g { _, resourceSource -> if (resourceSource == 2) R.layout.layout_common_preview2 else 0 }
            .f { ImagePreviewFragment.newInstance() }
            .i(i, false, imgList)
    }

    /**
     * Multiplies by activity's display density and truncates toward zero; for example, 76 at
     * density 2.75 gives 209, and 40 at 1.5 gives 60.
     */
    fun dp2px2(dpValue: Int): Int =
        (dpValue * activity.resources.displayMetrics.density).toInt()
}
