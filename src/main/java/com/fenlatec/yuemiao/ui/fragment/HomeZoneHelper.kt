/*
 * Builds the recommended-zone section of a page and routes taps on its items to in-app, web,
 * system-intent or WeChat mini-program destinations. buildRecommendZones clears a LinearLayout,
 * then for each zone in order inflates a layout chosen by the zone's template number, fills in
 * titles, images, articles or posts, sets margins and appends the view. Each tap handler first
 * yields to the privacy check, then calls navigateByZoneLink or builds a web-fragment bundle
 * directly, and zone taps also go through reportZoneClick, which splits analytics by sourceType.
 * navigateByItemLink and navigateByZoneLink apply one link rule per bean type, each inside that
 * bean's handleMiniAppForward, and showMiniAppJumpDialog asks for confirmation before sending a
 * WeChat launch request. The top-level lastShowTime timestamp limits shouldRefreshZones to at most
 * one true answer per ten minutes.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import app.binding.BannerHeaderBinding
import app.binding.FilterCardBinding
import com.fenlatec.yuemiao.databinding.HomeItemFiveBinding
import com.fenlatec.yuemiao.databinding.HomeItemSixBinding
import com.fenlatec.yuemiao.databinding.HomeTemplate1Binding
import com.fenlatec.yuemiao.databinding.HomeTemplate3Binding
import app.binding.ProfileItemBinding
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.CommunityPostCircleListVo
import com.fenlatec.yuemiao.network.bean.HomeHeader2
import com.fenlatec.yuemiao.network.bean.VipHomeDataBeen
import com.fenlatec.yuemiao.network.bean.WeiXinMiniApp
import com.fenlatec.yuemiao.ui.activity.navigateToAction
import com.fenlatec.yuemiao.ui.fragment.community.formatCount
import com.fenlatec.yuemiao.ui.fragment.community.roundedCornerOptions
import com.fenlatec.yuemiao.view.ToastHelper
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import app.mitavio.EventTracker
import common.bindClick
import app.config.AppConfig
import app.ui.PrivacyInitializer
import com.fenlatec.yuemiao.ui.fragment.DensityUtil.dp2px

/**
 * Timestamp in epoch milliseconds, shared by every caller of shouldRefreshZones. Zero means no
 * show has been recorded, and while it stays zero shouldRefreshZones always answers false.
 */
var lastShowTime = 0L

/**
 * Answers whether more than ten minutes (600,000 ms) have passed since lastShowTime, and on a true
 * answer moves lastShowTime to now, so the next true needs another full ten minutes. Example:
 * lastShowTime 1,000,000 and now 1,700,000 give a gap of 700,000, so it returns true and stores
 * 1,700,000; a call at 1,900,000 then sees 200,000 and returns false without touching the stamp.
 */
fun shouldRefreshZones(): Boolean {
    if (lastShowTime == 0L) return false
    val currentTime = System.currentTimeMillis()
    // The comparison is strict, so a gap of exactly 600,000 ms still returns false.
    return if (currentTime - lastShowTime > 10 * 60 * 1000) {
        lastShowTime = currentTime
        true
    } else {
        false
    }
}

// 按模版构建推荐专区并加入 llParent
fun Fragment.buildRecommendZones(
    homeHeadData: HomeHeader2,
    llParent: LinearLayout,
    sourceType: Int = 0,
    userId: Long = 0L,
    verticalSpace: Int = 16,
) {
    // Clearing first lets the function be called again with fresh data: the old zone views are
    // replaced, not stacked under a second set.
    llParent.removeAllViews()
    // Zones are laid out in list order, and the index i decides margins. The first zone never gets
    // a top margin, and only the last one gets a bottom margin (see the block after the when).
    homeHeadData.recommendZoneVoList.forEachIndexed { i, recommendZoneVo ->
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        // A new options object is made for each zone and handed to every Glide load of that zone's
        // banner images, so they all share the same crop and 4dp rounded-corner transforms.
        val options = RequestOptions()
            .transform(RoundedCorners(dp2px(4)))
        options.transforms(CenterCrop(), RoundedCorners(dp2px(4)))

        // The template number picks the layout: 1 and 2 are two-image rows, 3 is three images, 4
        // is one large image over up to three article rows, 5 is an article grid, and 6 is a post
        // list. Any other value yields null, and that zone adds no view.
        val binding = when (recommendZoneVo.template) {
            // 两图模版
            1 -> {
                HomeTemplate1Binding.inflate(layoutInflater).apply {
                    // grouped is only ever revealed here, never hidden. Each zone inflates a fresh
                    // binding, so a zone that is not grouped keeps the layout's default state.
                    if (recommendZoneVo.grouped) {
                        grouped.show()
                    }
                    // A null or empty title hides the header and the "more" link. For every zone
                    // after the first, a -12dp top margin then pulls the block up into the space
                    // the missing header leaves.
                    if (recommendZoneVo.title.isNullOrEmpty()) {
                        titleText.visibility = View.GONE
                        textView194.visibility = View.GONE
                        if (i != 0) {
                            lp.topMargin = dp2px(-12)
                        }
                    } else {
                        titleText.visibility = View.VISIBLE
                        // The "more" link is shown and wired only when the zone has a title and
                        // showMore is set. Taps go through onShowMore, which reports the tap
                        // before navigating.
                        if (recommendZoneVo.showMore) {
                            textView194.visibility = View.VISIBLE
                            textView194.bindClick {
                                onShowMore(recommendZoneVo, sourceType)
                            }
                        } else {
                            textView194.visibility = View.GONE
                        }
                        // With a title, the zone sits verticalSpace dp below the previous one
                        // (16dp by default). dp2px turns that into pixels for the margin.
                        if (i != 0) {
                            lp.topMargin = dp2px(verticalSpace)
                        }
                        titleText.text = recommendZoneVo.title
                    }

                    // This needs imgItems to hold at least two entries. A shorter list throws
                    // IndexOutOfBoundsException here, which ends the whole loop and leaves only
                    // the earlier zones in llParent.
                    Glide.with(this@buildRecommendZones)
                        .load(recommendZoneVo.imgItems[0].imgUrl)
                        .apply(options)
                        .into(leftImage)

                    Glide.with(this@buildRecommendZones)
                        .load(recommendZoneVo.imgItems[1].imgUrl)
                        .apply(options)
                        .into(rightImage)

                    // Every tap handler in this file starts with the same guard. While the privacy
                    // dialog is still needed, a tap only shows that dialog, and only when this
                    // fragment is a HomeFragment2; on any other fragment the tap does nothing.
                    leftImage.setOnClickListener {
                        if (PrivacyInitializer.needsPrivacyDialog()) {
                            (this@buildRecommendZones as? HomeFragment2)?.showPrivacyDialog()
                            return@setOnClickListener
                        }
                        // Navigation runs before reporting. If the navigation call throws, the
                        // analytics event for this tap is never sent.
                        findNavController().navigateByZoneLink(bean = recommendZoneVo.imgItems[0])
                        // Position counts from 1 at the left, and the button name is the zone id
                        // plus "-position": for zone 42 the right image reports "42-2". The
                        // reported URL prefers appLinkUrl and falls back to forwardUrl when it is
                        // empty, the same order navigateByZoneLink uses for an ImgItem.
                        reportZoneClick(
                            sourceType,
                            recommendZoneVo,
                            1,
                            recommendZoneVo.id.toString() + "-1",
                            recommendZoneVo.imgItems[0].appLinkUrl.ifEmpty { recommendZoneVo.imgItems[0].forwardUrl }
                        )
                    }

                    // The right image follows the same path as the left one, using imgItems[1] and
                    // position 2.
                    rightImage.setOnClickListener {
                        if (PrivacyInitializer.needsPrivacyDialog()) {
                            (this@buildRecommendZones as? HomeFragment2)?.showPrivacyDialog()
                            return@setOnClickListener
                        }
                        findNavController().navigateByZoneLink(bean = recommendZoneVo.imgItems[1])
                        reportZoneClick(
                            sourceType,
                            recommendZoneVo,
                            2,
                            recommendZoneVo.id.toString() + "-2",
                            recommendZoneVo.imgItems[1].appLinkUrl.ifEmpty { recommendZoneVo.imgItems[1].forwardUrl }
                        )
                    }
                }
            }

            // 三图模版
            3 -> {
                // Three-image zone: header and margin rules match template 1. It needs at least
                // three imgItems, which map to the left, middle and right images and report as
                // positions 1 to 3.
                HomeTemplate3Binding.inflate(layoutInflater).apply {
                    if (recommendZoneVo.grouped) {
                        grouped.show()
                    }
                    if (recommendZoneVo.title.isNullOrEmpty()) {
                        titleText.visibility = View.GONE
                        textView194.visibility = View.GONE
                        if (i != 0) {
                            lp.topMargin = dp2px(-12)
                        }
                    } else {
                        titleText.visibility = View.VISIBLE
                        if (recommendZoneVo.showMore) {
                            textView194.visibility = View.VISIBLE
                            textView194.bindClick {
                                onShowMore(recommendZoneVo, sourceType)
                            }
                        } else {
                            textView194.visibility = View.GONE
                        }
                        if (i != 0) {
                            lp.topMargin = dp2px(verticalSpace)
                        }
                        titleText.text = recommendZoneVo.title
                    }

                    Glide.with(this@buildRecommendZones)
                        .load(recommendZoneVo.imgItems[0].imgUrl)
                        .apply(options)
                        .into(leftImage)

                    Glide.with(this@buildRecommendZones)
                        .load(recommendZoneVo.imgItems[1].imgUrl)
                        .apply(options)
                        .into(middleImage)

                    Glide.with(this@buildRecommendZones)
                        .load(recommendZoneVo.imgItems[2].imgUrl)
                        .apply(options)
                        .into(rightImage)

                    // The left, middle and right handlers differ only in the item index they read
                    // and the position they report.
                    leftImage.setOnClickListener {
                        if (PrivacyInitializer.needsPrivacyDialog()) {
                            (this@buildRecommendZones as? HomeFragment2)?.showPrivacyDialog()
                            return@setOnClickListener
                        }
                        findNavController().navigateByZoneLink(bean = recommendZoneVo.imgItems[0])
                        reportZoneClick(
                            sourceType,
                            recommendZoneVo,
                            1,
                            recommendZoneVo.id.toString() + "-1",
                            recommendZoneVo.imgItems[0].appLinkUrl.ifEmpty { recommendZoneVo.imgItems[0].forwardUrl }
                        )
                    }

                    middleImage.setOnClickListener {
                        if (PrivacyInitializer.needsPrivacyDialog()) {
                            (this@buildRecommendZones as? HomeFragment2)?.showPrivacyDialog()
                            return@setOnClickListener
                        }
                        findNavController().navigateByZoneLink(bean = recommendZoneVo.imgItems[1])
                        reportZoneClick(
                            sourceType,
                            recommendZoneVo,
                            2,
                            recommendZoneVo.id.toString() + "-2",
                            recommendZoneVo.imgItems[1].appLinkUrl.ifEmpty { recommendZoneVo.imgItems[1].forwardUrl }
                        )
                    }

                    rightImage.setOnClickListener {
                        if (PrivacyInitializer.needsPrivacyDialog()) {
                            (this@buildRecommendZones as? HomeFragment2)?.showPrivacyDialog()
                            return@setOnClickListener
                        }
                        findNavController().navigateByZoneLink(bean = recommendZoneVo.imgItems[2])
                        reportZoneClick(
                            sourceType,
                            recommendZoneVo,
                            3,
                            recommendZoneVo.id.toString() + "-3",
                            recommendZoneVo.imgItems[2].appLinkUrl.ifEmpty { recommendZoneVo.imgItems[2].forwardUrl }
                        )
                    }


                }
            }
            // 两图模版
            2 -> {
                // This layout shows the title in countText, but otherwise follows template 1: two
                // images that report as positions 1 and 2.
                FilterCardBinding.inflate(layoutInflater).apply {

                    if (recommendZoneVo.grouped) {
                        grouped.show()
                    }
                    if (recommendZoneVo.title.isNullOrEmpty()) {
                        countText.visibility = View.GONE
                        textView194.visibility = View.GONE
                        if (i != 0) {
                            lp.topMargin = dp2px(-12)
                        }
                    } else {
                        countText.visibility = View.VISIBLE
                        if (recommendZoneVo.showMore) {
                            textView194.visibility = View.VISIBLE
                            textView194.bindClick {
                                onShowMore(recommendZoneVo, sourceType)
                            }
                        } else {
                            textView194.visibility = View.GONE
                        }
                        if (i != 0) {
                            lp.topMargin = dp2px(verticalSpace)
                        }
                        countText.text = recommendZoneVo.title
                    }

                    Glide.with(this@buildRecommendZones)
                        .load(recommendZoneVo.imgItems[0].imgUrl)
                        .apply(options)
                        .into(leftImage)

                    Glide.with(this@buildRecommendZones)
                        .load(recommendZoneVo.imgItems[1].imgUrl)
                        .apply(options)
                        .into(rightImage)

                    // imgItems[0] is both the navigation target and the source of the reported URL
                    // for this slot.
                    leftImage.setOnClickListener {
                        if (PrivacyInitializer.needsPrivacyDialog()) {
                            (this@buildRecommendZones as? HomeFragment2)?.showPrivacyDialog()
                            return@setOnClickListener
                        }
                        findNavController().navigateByZoneLink(bean = recommendZoneVo.imgItems[0])
                        reportZoneClick(
                            sourceType,
                            recommendZoneVo,
                            1,
                            recommendZoneVo.id.toString() + "-1",
                            recommendZoneVo.imgItems[0].appLinkUrl.ifEmpty { recommendZoneVo.imgItems[0].forwardUrl }
                        )
                    }

                    rightImage.setOnClickListener {
                        if (PrivacyInitializer.needsPrivacyDialog()) {
                            (this@buildRecommendZones as? HomeFragment2)?.showPrivacyDialog()
                            return@setOnClickListener
                        }
                        findNavController().navigateByZoneLink(bean = recommendZoneVo.imgItems[1])
                        reportZoneClick(
                            sourceType,
                            recommendZoneVo,
                            2,
                            recommendZoneVo.id.toString() + "-2",
                            recommendZoneVo.imgItems[1].appLinkUrl.ifEmpty { recommendZoneVo.imgItems[1].forwardUrl }
                        )
                    }

                }
            }
            // 文章宫格模版
            5 -> {
                // Article grid: each article fills the grid child at the same index. Header
                // handling matches the other templates, with amountText as the title view.
                HomeItemFiveBinding.inflate(layoutInflater).apply {
                    if (recommendZoneVo.grouped) {
                        grouped.show()
                    }
                    if (recommendZoneVo.title.isNullOrEmpty()) {
                        amountText.visibility = View.GONE
                        textView194.visibility = View.GONE
                        if (i != 0) {
                            lp.topMargin = dp2px(-12)
                        }
                    } else {
                        amountText.visibility = View.VISIBLE
                        if (recommendZoneVo.showMore) {
                            textView194.visibility = View.VISIBLE
                            textView194.bindClick {
                                onShowMore(recommendZoneVo, sourceType)
                            }
                        } else {
                            textView194.visibility = View.GONE
                        }

                        if (i != 0) {
                            lp.topMargin = dp2px(verticalSpace)
                        }
                        amountText.text = recommendZoneVo.title
                    }
                    // Only counts of exactly 3 or 6 switch cells on here. Any other count leaves
                    // every cell at the layout's own visibility, even though the loop below still
                    // fills the first cells.
                    if (recommendZoneVo.articleItems.size == 3) {
                        cell1.root.visibility = View.VISIBLE
                        cell2.root.visibility = View.VISIBLE
                        cell3.root.visibility = View.VISIBLE
                    } else if (recommendZoneVo.articleItems.size == 6) {
                        cell1.root.visibility = View.VISIBLE
                        cell2.root.visibility = View.VISIBLE
                        cell3.root.visibility = View.VISIBLE
                        cell4.root.visibility = View.VISIBLE
                        cell5.root.visibility = View.VISIBLE
                        cell6.root.visibility = View.VISIBLE
                    }

                    // gridLayout must have at least as many children as there are articles, and
                    // each child must be a ConstraintLayout, or the cast throws. A non-empty label
                    // is loaded as an image URL into article_img; an empty label hides that image.
                    recommendZoneVo.articleItems.forEachIndexed { index, articleItem ->
                        (gridLayout.getChildAt(index) as ConstraintLayout).findViewById<ImageView>(R.id.article_img).isVisible =
                            if (articleItem.label.isEmpty()) false else true
                        if (articleItem.label.isNotEmpty()) {
                            Glide.with(this@buildRecommendZones)
                                .load(articleItem.label)
                                .into((gridLayout.getChildAt(index) as ConstraintLayout)
                                    .findViewById<ImageView>(R.id.article_img))
                        }
                        (gridLayout.getChildAt(index) as ConstraintLayout)
                            .findViewById<TextView>(R.id.article_title).text =
                            articleItem.articleTitle
                        (gridLayout.getChildAt(index) as ConstraintLayout).bindClick {
                            // The privacy guard sits inside the cell's click handler, so cells are
                            // always filled and clickable; only the tap's effect is held back.
                            if (PrivacyInitializer.needsPrivacyDialog()) {
                                (this@buildRecommendZones as? HomeFragment2)?.showPrivacyDialog()
                                return@bindClick
                            }
                            findNavController().navigateByZoneLink(bean = articleItem)
                            // Articles report position index+1 with button name "zoneId-position".
                            // They always report articleLinkUrl, even when navigateByZoneLink
                            // opened appArticleLinkUrl instead.
                            reportZoneClick(
                                sourceType,
                                recommendZoneVo,
                                index + 1,
                                recommendZoneVo.id.toString() + "-${index + 1}",
                                articleItem.articleLinkUrl
                            )
                        }
                    }


                }
            }
            // 帖子列表模版
            6 -> {
                // Post list: one ProfileItemBinding row per post is appended to postContainer in
                // list order. Taps on these rows build web-fragment URLs here instead of going
                // through navigateByZoneLink, and none of them call reportZoneClick.
                HomeItemSixBinding.inflate(layoutInflater).apply {
                    if (recommendZoneVo.grouped) {
                        grouped.show()
                    }
                    // Unlike the other templates, a post zone without a title pulls up by 16dp
                    // rather than 12dp.
                    if (recommendZoneVo.title.isNullOrEmpty()) {
                        titleText.visibility = View.GONE
                        textView194.visibility = View.GONE
                        if (i != 0) {
                            lp.topMargin = dp2px(-16)
                        }
                    } else {
                        titleText.visibility = View.VISIBLE
                        if (recommendZoneVo.showMore) {
                            textView194.visibility = View.VISIBLE
                            textView194.bindClick {
                                onShowMore(recommendZoneVo, sourceType)
                            }
                        } else {
                            textView194.visibility = View.GONE
                        }
                        if (i != 0) {
                            lp.topMargin = dp2px(verticalSpace)
                        }
                        titleText.text = recommendZoneVo.title
                    }

                    // The lambda index drives only the divider at the end. The row's own handlers
                    // capture postItem, so each row keeps its own post.
                    recommendZoneVo.postItems.forEachIndexed { index, postItem ->
                        val item1Holder = postItem
                        val item1 = ProfileItemBinding.inflate(layoutInflater).apply {

                            //帖子标题
                            textView6.isVisible =
                                !(postItem.title.isNullOrEmpty())
                            textView6.text = postItem.title
                            textView2.text = postItem.content
                            // Identity is shown for posts with anonymous 0. For anonymous 1 it is
                            // shown only when the viewer wrote the post (userId equals
                            // postItem.userId) and App.uiConfig is loaded. Any other anonymous
                            // value falls to the anonymous branch. Example: anonymous 1, viewer 7,
                            // author 7, uiConfig set shows the identity; viewer 8 sees the
                            // anonymous row.
                            if (postItem.anonymous == 0 || (postItem.anonymous == 1 && App.uiConfig != null && userId == postItem.userId)) {
                                // imageView4 follows the vip flag. imageView6 shows a role badge
                                // only for userType 20 (role_follower) or 30 (role_admin) and is
                                // hidden for every other type.
                                imageView4.isVisible = if (postItem.vip) true else false
                                imageView6.isVisible =
                                    (postItem.userType == 20 || postItem.userType == 30)
                                if (postItem.userType == 20) {
                                    imageView6.setImageResource(R.drawable.role_follower)
                                } else if (postItem.userType == 30) {
                                    imageView6.setImageResource(R.drawable.role_admin)
                                }
                                tvName.text = postItem.nickname
                                Glide.with(root)
                                    .load(postItem.headImg)
                                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                                    .placeholder(R.drawable.user_head_default)
                                    .into(imgHead)

                                // For the viewer's own anonymous post, the name and avatar set
                                // just above are overwritten with App.uiConfig's nickName and
                                // headerImg. The author therefore sees their current profile
                                // rather than the one stored on the post.
                                if (postItem.anonymous == 1 && App.uiConfig != null && userId == postItem.userId) {
                                    tvName.text = App.uiConfig!!.nickName
                                    Glide.with(root)
                                        .load(App.uiConfig!!.headerImg)
                                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                                        .placeholder(R.drawable.user_head_default)
                                        .into(imgHead)
                                }
                            } else {
                                // Anonymous rows get a fixed avatar and the label 匿名用户, and both
                                // badges are hidden whatever the post's vip or userType.
                                imgHead.setImageResource(R.drawable.ic_default_header_anonymous)
                                imageView4.isVisible = false
                                imageView6.isVisible = false
                                tvName.text = "匿名用户"
                            }

                            // Content types 2 and 3 use the first entry of attachments, and type 4
                            // uses the first file of the first attachmentPlus group, which must
                            // itself be non-empty. Any other type, or an empty list, sets no
                            // thumbnail. imageView5 is shown for type 3 and for type-4 groups
                            // whose type is not "img".
                            when (postItem.contentType) {
                                2, 3 -> {
                                    if (postItem.attachments.isNotEmpty()) {
                                        imageView1.isVisible = true
                                        imageView5.isVisible =
                                            if (postItem.contentType == 2) false else true
                                        Glide.with(root)
                                            .load(postItem.attachments[0])
                                            .apply(roundedCornerOptions(8))
                                            .placeholder(R.drawable.user_head_default)
                                            .into(imageView1)
                                    }
                                }
                                4 -> {
                                    if (postItem.attachmentPlus.isNotEmpty()) {
                                        imageView1.isVisible = true
                                        imageView5.isVisible =
                                            if (postItem.attachmentPlus[0].type == "img") false else true
                                        Glide.with(root)
                                            .load(postItem.attachmentPlus[0].attachments[0])
                                            .apply(roundedCornerOptions(8))
                                            .placeholder(R.drawable.user_head_default)
                                            .into(imageView1)
                                    }
                                }
                            }

                            // An empty topicName hides the topic chip. A hidden view receives no
                            // taps, so the chip's handler below cannot fire for such posts.
                            if (postItem.topicName.isEmpty()) {
                                constraintLayoutTheme.isVisible = false
                            } else {
                                constraintLayoutTheme.isVisible = true
                                textView4.text = postItem.topicName
                            }

                            tvComment.text = formatCount(postItem.commentNum)

                            // A tap on the row logs the post click with the fixed page label
                            // "平台首页". It then opens the web fragment with AppConfig.postDetailUrl,
                            // in which String.replace swaps every occurrence of "123456" for the
                            // post id.
                            root.bindClick {
                                if (PrivacyInitializer.needsPrivacyDialog()) {
                                    (this@buildRecommendZones as? HomeFragment2)?.showPrivacyDialog()
                                    return@bindClick
                                }
                                findNavController().also {
                                    val bundle = Bundle()

                                    item1Holder.let {
                                        EventTracker.getInstance().trackPostClick(
                                            item1Holder.id.toString(), item1Holder.topicName,
                                            "平台首页"
                                        )
                                    }

                                    bundle.putString(
                                        "url",
                                        AppConfig.postDetailUrl.replace(
                                            "123456",
                                            item1Holder.id.toString()
                                        )
                                    )
                                    it.navigate(R.id.webFragment, bundle)
                                }
                            }
                            // Avatar and name taps open the personal page only under the same rule
                            // used to show the identity, so the anonymous avatar of someone else's
                            // post ignores taps. The URL is built by formatWithSanitizedKey from
                            // personalPageUrl, the userId passed to buildRecommendZones and the
                            // post's uk.
                            imgHead.bindClick {
                                if (PrivacyInitializer.needsPrivacyDialog()) {
                                    (this@buildRecommendZones as? HomeFragment2)?.showPrivacyDialog()
                                    return@bindClick
                                }
                                if (postItem.anonymous == 0 || (postItem.anonymous == 1 && App.uiConfig != null && userId == postItem.userId)) {
                                    findNavController().also {
                                        val bundle = Bundle()
                                        bundle.putString(
                                            "url",
                                            formatWithSanitizedKey(
                                                AppConfig.personalPageUrl, userId, item1Holder.uk
                                            )
                                        )
                                        it.navigate(R.id.webFragment, bundle)
                                    }
                                }
                            }
                            // Same rule and same destination as the avatar tap just above.
                            tvName.bindClick {
                                if (PrivacyInitializer.needsPrivacyDialog()) {
                                    (this@buildRecommendZones as? HomeFragment2)?.showPrivacyDialog()
                                    return@bindClick
                                }
                                if (postItem.anonymous == 0 || (postItem.anonymous == 1 && App.uiConfig != null && userId == postItem.userId)) {
                                    findNavController().also {
                                        val bundle = Bundle()
                                        bundle.putString(
                                            "url",
                                            formatWithSanitizedKey(
                                                AppConfig.personalPageUrl, userId, item1Holder.uk
                                            )
                                        )
                                        it.navigate(R.id.webFragment, bundle)
                                    }
                                }
                            }
                            // A topic tap passes topicId and topicName as arguments and navigates
                            // by action id. The NavController resolves that id from the
                            // destination that is current at the time of the tap.
                            constraintLayoutTheme.bindClick {
                                if (PrivacyInitializer.needsPrivacyDialog()) {
                                    (this@buildRecommendZones as? HomeFragment2)?.showPrivacyDialog()
                                    return@bindClick
                                }
                                findNavController().also {
                                    val bundle = Bundle()
                                    bundle.putLong("topicId", item1Holder.topicId)
                                    bundle.putString("topicName", item1Holder.topicName)
                                    it.navigate(R.id.action_homeTabFragment_to_communityTopicFragment, bundle)
                                }
                            }
                            // The comment icon and the count open the same post URL as the row,
                            // with "&anchor=comment" appended to the end. Unlike the row tap,
                            // neither logs a post click.
                            imgComment.bindClick {
                                if (PrivacyInitializer.needsPrivacyDialog()) {
                                    (this@buildRecommendZones as? HomeFragment2)?.showPrivacyDialog()
                                    return@bindClick
                                }
                                findNavController().also {
                                    val bundle = Bundle()
                                    bundle.putString(
                                        "url",
                                        AppConfig.postDetailUrl.replace(
                                            "123456", item1Holder.id.toString()
                                        ) + "&anchor=comment"
                                    )
                                    it.navigate(R.id.webFragment, bundle)
                                }
                            }
                            tvComment.bindClick {
                                if (PrivacyInitializer.needsPrivacyDialog()) {
                                    (this@buildRecommendZones as? HomeFragment2)?.showPrivacyDialog()
                                    return@bindClick
                                }
                                findNavController().also {
                                    val bundle = Bundle()
                                    bundle.putString(
                                        "url",
                                        AppConfig.postDetailUrl.replace(
                                            "123456", item1Holder.id.toString()
                                        ) + "&anchor=comment"
                                    )
                                    it.navigate(R.id.webFragment, bundle)
                                }
                            }

                            // The divider is hidden only under the last post, so a zone with a
                            // single post shows none.
                            divider.isVisible =
                                index != recommendZoneVo.postItems.size - 1
                        }
                        // An empty postItems list adds no rows, but the header still shows if the
                        // zone has a title.
                        postContainer.addView(item1.root)
                    }

                }
            }
            // 大图加文章列表模版
            4 -> {
                // Large image plus articles: imgItems[0] fills the large image and reports as
                // position 1, and articles 0 to 2 fill three text rows that report as positions 2
                // to 4. Articles after the third are ignored because the when below has no branch
                // for them.
                BannerHeaderBinding.inflate(layoutInflater).apply {
                    if (recommendZoneVo.grouped) {
                        grouped.show()
                    }
                    if (recommendZoneVo.title.isNullOrEmpty()) {
                        textView6.visibility = View.GONE
                        textView194.visibility = View.GONE
                        if (i != 0) {
                            lp.topMargin = dp2px(-12)
                        }
                    } else {
                        textView6.visibility = View.VISIBLE
                        if (recommendZoneVo.showMore) {
                            textView194.visibility = View.VISIBLE
                            textView194.bindClick {
                                onShowMore(recommendZoneVo, sourceType)
                            }
                        } else {
                            textView194.visibility = View.GONE
                        }
                        if (i != 0) {
                            lp.topMargin = dp2px(verticalSpace)
                        }
                        textView6.text = recommendZoneVo.title
                    }

                    // This template needs imgItems to hold at least one entry, or the index throws
                    // while the zone is built.
                    Glide.with(this@buildRecommendZones)
                        .load(recommendZoneVo.imgItems[0].imgUrl)
                        .apply(options)
                        .into(imageFilterView1)

                    // The large image reports position 1 with button name "zoneId-1", which leaves
                    // 2 to 4 free for the article rows.
                    imageFilterView1.setOnClickListener {
                        if (PrivacyInitializer.needsPrivacyDialog()) {
                            (this@buildRecommendZones as? HomeFragment2)?.showPrivacyDialog()
                            return@setOnClickListener
                        }
                        findNavController().navigateByZoneLink(bean = recommendZoneVo.imgItems[0])
                        reportZoneClick(
                            sourceType,
                            recommendZoneVo,
                            1,
                            recommendZoneVo.id.toString() + "-1",
                            recommendZoneVo.imgItems[0].appLinkUrl.ifEmpty { recommendZoneVo.imgItems[0].forwardUrl }
                        )
                    }

                    // Visibility is first set from the article count alone, and the loop then
                    // re-decides each label image from whether that article has a label. Example:
                    // two articles, the second with an empty label, show textView3, textView5 and
                    // imageView4, while imageView6 is hidden by the loop and imageView5 and
                    // textView4 stay hidden by the count.
                    imageView4.isVisible =
                        if (recommendZoneVo.articleItems.size >= 1) true else false
                    imageView6.isVisible =
                        if (recommendZoneVo.articleItems.size >= 2) true else false
                    imageView5.isVisible =
                        if (recommendZoneVo.articleItems.size >= 3) true else false
                    textView3.isVisible =
                        if (recommendZoneVo.articleItems.size >= 1) true else false
                    textView5.isVisible =
                        if (recommendZoneVo.articleItems.size >= 2) true else false
                    textView4.isVisible =
                        if (recommendZoneVo.articleItems.size >= 3) true else false

                    // view1 shows from two articles up and view2 from three. view3 shows only when
                    // the article list is empty.
                    view1.isVisible = recommendZoneVo.articleItems.size > 1
                    view2.isVisible = recommendZoneVo.articleItems.size > 2
                    view3.isVisible = recommendZoneVo.articleItems.size <= 0

                    recommendZoneVo.articleItems.forEachIndexed { index, articleItem ->
                        when (index) {
                            0 -> {
                                imageView4.isVisible =
                                    if (articleItem.label.isEmpty()) false else true

                                if (articleItem.label.isNotEmpty()) {
                                    Glide.with(this@buildRecommendZones)
                                        .load(articleItem.label)
                                        .into(imageView4)
                                }
                                textView3.text = articleItem.articleTitle

                                // Only the title text is clickable for each article row; the label
                                // image has no handler of its own.
                                textView3.setOnClickListener {
                                    if (PrivacyInitializer.needsPrivacyDialog()) {
                                        (this@buildRecommendZones as? HomeFragment2)?.showPrivacyDialog()
                                        return@setOnClickListener
                                    }
                                    findNavController().navigateByZoneLink(bean = articleItem)
                                    // Articles report index+2 because position 1 belongs to the
                                    // large image: the first article reports 2 and "zoneId-2", and
                                    // the third reports 4.
                                    reportZoneClick(
                                        sourceType,
                                        recommendZoneVo,
                                        index + 2,
                                        recommendZoneVo.id.toString() + "-${index + 2}",
                                        articleItem.articleLinkUrl
                                    )
                                }
                            }
                            1 -> {
                                imageView6.isVisible =
                                    if (articleItem.label.isEmpty()) false else true

                                if (articleItem.label.isNotEmpty()) {
                                    Glide.with(this@buildRecommendZones)
                                        .load(articleItem.label)
                                        .into(imageView6)
                                }
                                textView5.text = articleItem.articleTitle

                                textView5.setOnClickListener {
                                    if (PrivacyInitializer.needsPrivacyDialog()) {
                                        (this@buildRecommendZones as? HomeFragment2)?.showPrivacyDialog()
                                        return@setOnClickListener
                                    }
                                    findNavController().navigateByZoneLink(bean = articleItem)
                                    reportZoneClick(
                                        sourceType,
                                        recommendZoneVo,
                                        index + 2,
                                        recommendZoneVo.id.toString() + "-${index + 2}",
                                        articleItem.articleLinkUrl
                                    )
                                }

                            }
                            2 -> {
                                imageView5.isVisible =
                                    if (articleItem.label.isEmpty()) false else true

                                if (articleItem.label.isNotEmpty()) {
                                    Glide.with(this@buildRecommendZones)
                                        .load(articleItem.label)
                                        .into(imageView5)
                                }
                                textView4.text = articleItem.articleTitle

                                textView4.setOnClickListener {
                                    if (PrivacyInitializer.needsPrivacyDialog()) {
                                        (this@buildRecommendZones as? HomeFragment2)?.showPrivacyDialog()
                                        return@setOnClickListener
                                    }
                                    findNavController().navigateByZoneLink(bean = articleItem)
                                    reportZoneClick(
                                        sourceType,
                                        recommendZoneVo,
                                        index + 2,
                                        recommendZoneVo.id.toString() + "-${index + 2}",
                                        articleItem.articleLinkUrl
                                    )
                                }
                            }
                        }
                    }

                }
            }
            else -> {
                // An unknown template yields no binding, so the margins prepared for this zone are
                // discarded and nothing is added.
                null
            }
        }

        binding?.let {
            // The bottom margin goes only on the last zone in the list. If that zone's template is
            // unknown, no added view gets the bottom margin.
            if (i == homeHeadData.recommendZoneVoList.size - 1) {
                lp.bottomMargin = dp2px(verticalSpace)
            }
            // The params are set before addView so that llParent lays the view out with this
            // zone's margins.
            it.root?.layoutParams = lp
            llParent.addView(it.root)
        }
    }
}

/**
 * Shared handler for the "more" link. After the privacy guard it reports the tap, then navigates
 * with showMore = true, which makes navigateByZoneLink use the zone's show-more link and
 * mini-program fields.
 */
private fun Fragment.onShowMore(recommendZoneVo: HomeHeader2.RecommendZoneVo, sourceType: Int) {
    if (PrivacyInitializer.needsPrivacyDialog()) {
        (this@onShowMore as? HomeFragment2)?.showPrivacyDialog()
        return
    }
    // sourceType 0 reports as home, and every other value, for example 2 or -1, reports as 1 and
    // takes the wiki branch of reportZoneClick. Position is always 1, and the button name is the
    // bare zone id with no "-n" suffix.
    if (sourceType == 0) { // 0 home 1 wiki
        reportZoneClick(
            0,
            recommendZoneVo,
            1,
            recommendZoneVo.id.toString(),
            recommendZoneVo.showMoreAppLink.ifEmpty { recommendZoneVo.showMoreDefLink }
        )
    } else {
        reportZoneClick(
            1,
            recommendZoneVo,
            1,
            recommendZoneVo.id.toString(),
            recommendZoneVo.showMoreAppLink.ifEmpty { recommendZoneVo.showMoreDefLink }
        )
    }
    // Reporting comes first here, so the event is sent even if the navigation that follows fails.
    findNavController().navigateByZoneLink(bean = recommendZoneVo, showMore = true)
}

/**
 * [item] 是任意类型的对象。
 * */
fun <T> NavController.navigateByItemLink(item: T) {
    // Routes a tapped item by its runtime type, and a type not listed here is silently ignored.
    // Each branch casts to WeiXinMiniApp and hands its routing block to handleMiniAppForward, so
    // every listed type must be a WeiXinMiniApp or the cast throws.
    when (item) {
        is HomeHeader2.HomeService -> {
            (item as WeiXinMiniApp).handleMiniAppForward {
                if (item.appLinkUrl.isNotEmpty()) {
                    if (item.appLinkUrl.contains("yuemiaoApp://ymh5/yuemiao/value") ||
                        item.appLinkUrl.contains("yuemiaoapp://ymh5/yuemiao/value")) {
                        try {
                            // 尝试通过 Intent 启动
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.appLinkUrl))
                            context.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            ToastHelper.show(context, "链接错误，无法跳转")
                        }
                    } else {
                        // 普通跳转
                        if (item.appLinkUrl.contains("yuemiaoapp://app") ||
                            item.appLinkUrl.contains("yuemiaoApp://app")) {
                            // navigate(Uri) must match a deep link declared in the navigation
                            // graph. NavController throws IllegalArgumentException otherwise, and
                            // this call has no catch around it.
                            navigate(Uri.parse(item.appLinkUrl))
                        } else {
                            navigateToAction(R.id.webFragment, Bundle().apply {
                                putString("url", item.appLinkUrl)
                            })
                        }
                    }
                } else {
                    // With no app link, the plain link opens only when it is longer than one
                    // character, so an empty or one-character value does nothing.
                    if (item.linkUrl.length > 1) {
                        navigateToAction(R.id.webFragment, Bundle().apply {
                            putString("url", item.linkUrl)
                        })
                    }
                }
            }
        }

        is VipHomeDataBeen.PrivilegeEntry -> {
            (item as WeiXinMiniApp).handleMiniAppForward {
                // Links containing chatlink.html win over every other rule and are checked on
                // appUrl first, then on url. The result of buildMetadataJson() is appended to the
                // URL as it is, with no separator added.
                if (item.appUrl.contains("chatlink.html")) {
                    navigate(R.id.webFragment, Bundle().apply {
                        putString("url", "${item.appUrl}${buildMetadataJson()}")
                    })
                } else if (item.url.contains("chatlink.html")) {
                    navigate(R.id.webFragment, Bundle().apply {
                        putString("url", "${item.url}${buildMetadataJson()}")
                    })
                } else {
                    // Without chatlink.html, the shared app-link rule applies, with appUrl as the
                    // app link and url as the fallback.
                    if (item.appUrl.isNotEmpty()) {
                        if (item.appUrl.contains("yuemiaoApp://ymh5/yuemiao/value") ||
                            item.appUrl.contains("yuemiaoapp://ymh5/yuemiao/value")) {
                            try {
                                // 尝试通过 Intent 启动
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.appUrl))
                                context.startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                ToastHelper.show(context, "链接错误，无法跳转")
                            }
                        } else if (item.appUrl.contains("yuemiaoapp://app") ||
                            item.appUrl.contains("yuemiaoApp://app")) {
                            navigate(Uri.parse(item.appUrl))
                        } else {
                            navigateToAction(R.id.webFragment, Bundle().apply {
                                putString("url", item.appUrl)
                            })
                        }
                    } else {
                        if (item.url.length > 1) {
                            navigateToAction(R.id.webFragment, Bundle().apply {
                                putString("url", item.url)
                            })
                        }
                    }
                }
            }
        }

        is VipHomeDataBeen.Privilege -> {
            (item as WeiXinMiniApp).handleMiniAppForward {
                // With no custom button app URL and no button name, the VIP page opens. With a
                // button name but no app URL, the web URL opens when longer than one character.
                if (item.customButtonAppUrl.isNotEmpty()) {
                    // Inside the non-empty custom app URL case, chatlink.html again wins, and the
                    // shared scheme rule follows.
                    if (item.customButtonAppUrl.contains("chatlink.html")) {
                        navigate(R.id.webFragment, Bundle().apply {
                            putString(
                                "url",
                                "${item.customButtonAppUrl}${buildMetadataJson()}"
                            )
                        })
                    } else {
                        if (item.customButtonAppUrl.length > 0) {
                            if (item.customButtonAppUrl.contains("yuemiaoApp://ymh5/yuemiao/value") ||
                                item.customButtonAppUrl.contains("yuemiaoapp://ymh5/yuemiao/value")) {
                                try {
                                    // 尝试通过 Intent 启动
                                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.customButtonAppUrl))
                                    context.startActivity(intent)
                                } catch (e: ActivityNotFoundException) {
                                    ToastHelper.show(context, "链接错误，无法跳转")
                                }
                            } else {
                                if (item.customButtonAppUrl.contains("yuemiaoapp://app") || 
                                    item.customButtonAppUrl.contains("yuemiaoApp://app")) {
                                    navigate(Uri.parse(item.customButtonAppUrl))
                                } else {
                                    navigateToAction(R.id.webFragment, Bundle().apply {
                                        putString("url", item.customButtonAppUrl)
                                    })
                                }
                            }
                        } else {
                            if (item.customButtonUrl.length > 1) {
                                navigateToAction(R.id.webFragment, Bundle().apply {
                                    putString("url", item.customButtonUrl)
                                })
                            }
                        }
                    }
                } else if (item.customButtonAppUrl.isEmpty() && item.customButtonName.isEmpty()) {
                    navigate(R.id.navigation_vip)
                } else if (item.customButtonUrl.length > 1) {
                    navigateToAction(R.id.webFragment, Bundle().apply {
                        putString("url", item.customButtonUrl)
                    })
                }
            }
        }

        is AdVo -> {
            (item as WeiXinMiniApp).handleMiniAppForward {
                // The added length > 1 test treats a one-character appLinkUrl as missing. Example:
                // appLinkUrl "x" skips the scheme checks and routes by linkUrl instead.
                if (item.appLinkUrl.isNotEmpty() && item.appLinkUrl.length > 1) {
                    if (item.appLinkUrl.contains("yuemiaoApp://ymh5/yuemiao/value") ||
                        item.appLinkUrl.contains("yuemiaoapp://ymh5/yuemiao/value")) {
                        try {
                            // 尝试通过 Intent 启动
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.appLinkUrl))
                            context.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            ToastHelper.show(context, "链接错误，无法跳转")
                        }
                    } else {
                        // 普通跳转
                        if (item.appLinkUrl.contains("yuemiaoapp://app") ||
                            item.appLinkUrl.contains("yuemiaoApp://app")) {
                            navigate(Uri.parse(item.appLinkUrl))
                        } else {
                            navigateToAction(R.id.webFragment, Bundle().apply {
                                putString("url", item.appLinkUrl)
                            })
                        }
                    }
                } else {
                    if (item.linkUrl.length > 1) {
                        navigateToAction(R.id.webFragment, Bundle().apply {
                            putString("url", item.linkUrl)
                        })
                    }
                }
            }
        }

        is CommunityPostCircleListVo.Data.Post -> {
            (item as WeiXinMiniApp).handleMiniAppForward {
                // For community posts, popularizationAppUrl takes the shared app-link rule. If it
                // is empty, popularizationNormalUrl opens in the web fragment when it is longer
                // than one character.
                if (item.popularizationAppUrl.isNotEmpty()) {
                    if (item.popularizationAppUrl.contains("yuemiaoApp://ymh5/yuemiao/value") ||
                        item.popularizationAppUrl.contains("yuemiaoapp://ymh5/yuemiao/value")) {
                        try {
                            // 尝试通过 Intent 启动
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.popularizationAppUrl))
                            context.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            ToastHelper.show(context, "链接错误，无法跳转")
                        }
                    } else {
                        if (item.popularizationAppUrl.contains("yuemiaoapp://app") || 
                            item.popularizationAppUrl.contains("yuemiaoApp://app")) {
                            navigate(Uri.parse(item.popularizationAppUrl))
                        } else {
                            navigateToAction(R.id.webFragment, Bundle().apply {
                                putString("url", item.popularizationAppUrl)
                            })
                        }
                    }
                } else {
                    if (item.popularizationNormalUrl.length > 1) {
                        navigateToAction(R.id.webFragment, Bundle().apply {
                            putString("url", item.popularizationNormalUrl)
                        })
                    }
                }
            }
        }
    }
}

/**
 * 按专区条目的链接跳转；[showMore] 为 true 时使用推荐专区“查看更多”的链接与小程序配置。
 * */
fun <T> NavController.navigateByZoneLink(bean: T, showMore: Boolean = false) {
    // Show-more mode acts only on a RecommendZoneVo. Any other bean passed with showMore true does
    // nothing.
    if (showMore) {
        if (bean is HomeHeader2.RecommendZoneVo) {
            // The zone's forwardType, miniappLinkUrl and miniappOriginId are overwritten with the
            // show-more values before handleMiniAppForward runs on it. The change stays on the
            // zone object itself, so later reads of those fields from the same RecommendZoneVo see
            // the show-more values, not the originals.
            bean.apply {
                this.forwardType = this.showMoreForwardType
                this.miniappLinkUrl = this.showMoreMiniappLinkUrl
                this.miniappOriginId = this.showMoreMiniappOriginId
            }
            (bean as WeiXinMiniApp).handleMiniAppForward {
                if (bean.showMoreAppLink.isNotEmpty()) {
                    val lower = bean.showMoreAppLink.lowercase()
                    // 检查链接是否以 yuemiaoapp:// 开头
                    if (lower.startsWith("yuemiaoapp://")) {
                        try {
                            // 尝试通过 Intent 启动
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(bean.showMoreAppLink))
                            context.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            ToastHelper.show(context, "链接错误，无法跳转")
                        }
                    } else {
                        // 普通跳转
                        navigateToAction(R.id.webFragment, Bundle().apply {
                            putString("url", bean.showMoreAppLink)
                        })
                    }
                } else {
                    // With no show-more app link, showMoreDefLink opens in the web fragment only
                    // when it is longer than one character.
                    if (bean.showMoreDefLink.length > 1) {
                        navigateToAction(R.id.webFragment, Bundle().apply {
                            putString("url", bean.showMoreDefLink)
                        })
                    }
                }
            }
        }
    } else {
        // Outside show-more mode, the shared app-link rule applies with a pair of fields for each
        // type: WindowAdVo uses appLinkUrl then linkUrl, ImgItem uses appLinkUrl then forwardUrl,
        // and ArticleItem uses appArticleLinkUrl then articleLinkUrl. Any other bean, a
        // RecommendZoneVo included, is ignored.
        when (bean) {
            is HomeHeader2.WindowAdVo -> {
                (bean as WeiXinMiniApp).handleMiniAppForward {
                    if (bean.appLinkUrl.isNotEmpty()) {
                        if (bean.appLinkUrl.contains("yuemiaoApp://ymh5/yuemiao/value") ||
                            bean.appLinkUrl.contains("yuemiaoapp://ymh5/yuemiao/value")) {
                            try {
                                // 尝试通过 Intent 启动
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(bean.appLinkUrl))
                                context.startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                ToastHelper.show(context, "链接错误，无法跳转")
                            }
                        } else {
                            if (bean.appLinkUrl.contains("yuemiaoapp://app") || 
                                bean.appLinkUrl.contains("yuemiaoApp://app")) {
                                navigate(Uri.parse(bean.appLinkUrl))
                            } else {
                                navigateToAction(R.id.webFragment, Bundle().apply {
                                    putString("url", bean.appLinkUrl)
                                })
                            }
                        }
                    } else {
                        if (bean.linkUrl.length > 1) {
                            navigateToAction(R.id.webFragment, Bundle().apply {
                                putString("url", bean.linkUrl)
                            })
                        }
                    }
                }
            }

            is HomeHeader2.RecommendZoneVo.ImgItem -> {
                (bean as WeiXinMiniApp).handleMiniAppForward {
                    // Image slots in zone templates 1 to 4 land here, so their taps follow the
                    // same order that reportZoneClick's URL argument uses.
                    if (bean.appLinkUrl.isNotEmpty()) {
                        if (bean.appLinkUrl.contains("yuemiaoApp://ymh5/yuemiao/value") ||
                            bean.appLinkUrl.contains("yuemiaoapp://ymh5/yuemiao/value")) {
                            try {
                                // 尝试通过 Intent 启动
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(bean.appLinkUrl))
                                context.startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                ToastHelper.show(context, "链接错误，无法跳转")
                            }
                        } else {
                            if (bean.appLinkUrl.contains("yuemiaoapp://app") || 
                                bean.appLinkUrl.contains("yuemiaoApp://app")) {
                                navigate(Uri.parse(bean.appLinkUrl))
                            } else {
                                navigateToAction(R.id.webFragment, Bundle().apply {
                                    putString("url", bean.appLinkUrl)
                                })
                            }
                        }
                    } else {
                        if (bean.forwardUrl.length > 1) {
                            navigateToAction(R.id.webFragment, Bundle().apply {
                                putString("url", bean.forwardUrl)
                            })
                        }
                    }
                }
            }

            is HomeHeader2.RecommendZoneVo.ArticleItem -> {
                (bean as WeiXinMiniApp).handleMiniAppForward {
                    // Article rows from templates 4 and 5 land here. The app link is tried first,
                    // although the caller reports articleLinkUrl.
                    if (bean.appArticleLinkUrl.isNotEmpty()) {
                        if (bean.appArticleLinkUrl.contains("yuemiaoApp://ymh5/yuemiao/value") ||
                            bean.appArticleLinkUrl.contains("yuemiaoapp://ymh5/yuemiao/value")) {
                            try {
                                // 尝试通过 Intent 启动
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(bean.appArticleLinkUrl))
                                context.startActivity(intent)
                            } catch (e: ActivityNotFoundException) {
                                ToastHelper.show(context, "链接错误，无法跳转")
                            }
                        } else {
                            if (bean.appArticleLinkUrl.contains("yuemiaoapp://app") || 
                                bean.appArticleLinkUrl.contains("yuemiaoApp://app")) {
                                navigate(Uri.parse(bean.appArticleLinkUrl))
                            } else {
                                navigateToAction(R.id.webFragment, Bundle().apply {
                                    putString("url", bean.appArticleLinkUrl)
                                })
                            }
                        }
                    } else {
                        if (bean.articleLinkUrl.length > 1) {
                            navigateToAction(R.id.webFragment, Bundle().apply {
                                putString("url", bean.articleLinkUrl)
                            })
                        }
                    }
                }
            }
        }
    }
}

/**
 * Sends the analytics for a zone tap. sourceType 0 sends two events. Any other value sends one
 * page-content event, attributed to the wiki fragment under the fixed labels "健康百科" and "推荐专区",
 * with its four trailing fields left empty.
 */
fun reportZoneClick(
    sourceType: Int,
    recommendZoneVo: HomeHeader2.RecommendZoneVo,
    position: Int,
    recommendButtonName: String,
    jumpUrl: String
) {
    // 上报
    if (sourceType == 0) {
        // The first home event carries the zone title, the jump URL and the position counted from
        // 1.
        EventTracker.getInstance().trackRecommendationClick(
            "推荐专区",
            recommendZoneVo.title,
            "推荐专区",
            jumpUrl,
            position
        )

        // The second home event carries the zone id and the slot's button name, such as "42-2",
        // with the same jump URL.
        EventTracker.getInstance().trackRecommendationContentClick(
            recommendZoneVo.id,
            recommendButtonName,
            jumpUrl
        )
    } else {
        // The first argument is a fully qualified class name written as a plain string, so
        // renaming or moving that class does not change what is reported.
        EventTracker.getInstance().trackPageContentClick(
            "com.fenlatec.yuemiao.ui.fragment.wiki.WikiFragment",
            "健康百科",
            "推荐专区",
            recommendZoneVo.id,
            recommendZoneVo.title,
            jumpUrl,
            position,
            "",
            "",
            "",
            ""
        )
    }
}

// 确认后通过微信 SDK 打开小程序
fun showMiniAppJumpDialog(
    miniappLinkUrl: String,
    miniappOriginId: String
) {
    // Shows a confirmation popup on the current top activity before launching a WeChat mini
    // program. Any exception while building or showing it is printed and swallowed, so callers
    // never see a failure.
    try {
        ActivityUtils.getTopActivity().also {
            // The back key and taps outside cannot close the popup, so the user has to press one
            // of its two buttons.
            XPopup.Builder(it).apply {
                dismissOnBackPressed(false)
                dismissOnTouchOutside(false)
            }.asConfirm(
                "温馨提示",
                "该服务将由【微信】提供，请确认是否允许跳转",
                "不允许",
                "允许",
                {
                    // 微信的跳转
                    val req = WXLaunchMiniProgram.Req()
                    // This block runs only on 允许, while 不允许 runs the empty block and just closes
                    // the popup. The origin id is sent as the request's user name, with a fixed
                    // fallback when it is empty, and miniappLinkUrl becomes the page path.
                    req.userName = miniappOriginId.ifEmpty { "YOUR_MINIAPP_ORIGIN_ID" }
                    req.path = miniappLinkUrl
                    req.miniprogramType = 0
                    // The request goes out through the shared App.wxApi instance, after the user
                    // has confirmed.
                    App.wxApi.sendReq(req)
                },
                {},
                false,
                R.layout.wx_xpop_view
            ).show()
        }
    } catch (e: Exception) {
        // Failures are only printed to the stack trace, and the user gets no message.
        e.printStackTrace()
    }
}
