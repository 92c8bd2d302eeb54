/*
 * Builds the home page's recommend-zone views from a HomeHeader2 and routes taps on their images,
 * articles and posts to in-app destinations, web views or WeChat mini-programs. bindRecommendZones
 * inflates one view binding per zone, picked by the zone's template number. It wires each
 * clickable area through isIntercepted, then navigateToTarget or a fixed navigation action, then
 * reportRecommendClick or dispatchShowMoreClick for analytics. navigateToTarget,
 * navigateToAdTarget and navigateByLinks prefer an app link over a plain link, and
 * navigateToAppLink chooses between an external intent, a NavController deep link and UriRouter.
 * The top-level lastActionTime is the only state kept between calls: initLastActionTime sets it
 * once, and isIntervalElapsed reads and advances it.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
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
import com.fenlatec.yuemiao.databinding.HomeItemFiveBinding
import com.fenlatec.yuemiao.databinding.HomeItemFourBinding
import com.fenlatec.yuemiao.databinding.HomeItemOneBinding
import com.fenlatec.yuemiao.databinding.HomeItemSixBinding
import com.fenlatec.yuemiao.databinding.HomeItemSixChilderBinding
import com.fenlatec.yuemiao.databinding.HomeItemThreeBinding
import com.fenlatec.yuemiao.databinding.HomeItemTwoBinding
import com.fenlatec.yuemiao.network.bean.AdVo
import com.fenlatec.yuemiao.network.bean.CommunityPostCircleListVo
import com.fenlatec.yuemiao.network.bean.HomeHeader2
import com.fenlatec.yuemiao.network.bean.JumpTarget
import com.fenlatec.yuemiao.network.bean.VipHomeDataBeen
import com.fenlatec.yuemiao.ui.fragment.community.buildImageOptions
import com.fenlatec.yuemiao.ui.fragment.community.formatCount
import com.fenlatec.yuemiao.view.ToastHelper
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import app.config.ServerConfig
import app.navigation.AppNavigator
import app.navigation.UriRouter
import state.isPrivacyNotAccepted
import app.util.AnalyticsReporter
import app.util.MetadataBuilder
import app.util.setClickListener

/**
 * Shared timestamp in epoch milliseconds for initLastActionTime and isIntervalElapsed; 0 means the
 * timer has not started, so isIntervalElapsed returns false until initLastActionTime runs.
 */
private var lastActionTime: Long = 0L

/**
 * Substring that navigateToAdTarget looks for in privilege URLs; a match opens the in-app web view
 * with a MetadataBuilder URL instead of going through navigateByLinks.
 */
private const val CHAT_LINK_HTML = "chatlink.html"

/**
 * Bundle key under which every web-view navigation in this file passes the URL to load.
 */
private const val URL_LOAD_BACK = "url"

/**
 * Default analytics source: key 0 sends reportModuleClick plus reportZoneItemClick, and any other
 * key sends a single reportPageModuleClick.
 */
private const val SOURCE_FROM = 0

/**
 * Clears llParent and appends one view per zone of a known template (1 to 6), in list order; zones
 * with other templates add nothing. key picks the analytics calls, userId decides whether an
 * anonymous post's author is shown, spacing is the dp gap between titled zones and after the last
 * one, and onIntercept runs when a tap is blocked by isIntercepted.
 */
fun androidx.fragment.app.Fragment.bindRecommendZones(
    homeHeadData: HomeHeader2,
    llParent: android.widget.LinearLayout,
    key: Int = SOURCE_FROM,
    userId: Long = 0L,
    spacing: Int = 16,
    onIntercept: (() -> Unit)? = null,
) {
    // Clearing first means calling this again replaces the zones rather than appending a second
    // copy.
    llParent.removeAllViews()
    // A null list is treated as empty, so the parent is left cleared with no children.
    val zones = homeHeadData.recommendZoneVoList ?: emptyList()

    zones.forEachIndexed { index, zone ->
        val inflater = layoutInflater
        // Fresh layout params per zone, because the top and bottom margins set below differ by
        // index and title.
        val lp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Image zones center-crop their pictures and round the corners to 4dp.
        val options = RequestOptions()
            .transform(RoundedCorners(dpToPx(4)))
            .transform(CenterCrop(), RoundedCorners(dpToPx(4)))
        var childView: View? = null
        // Each case must set childView, or the zone is dropped at the end; every case except 5
        // sets it right after inflating.
        when (zone.template) {
            // Template 1: a title row and two images; imgItems must hold at least two entries or
            // indexing throws while binding.
            1 -> {
                HomeItemThreeBinding.c(inflater).let { binding ->
                    childView = binding.root
                    // Zones flagged grouped call show() on the binding's b view; otherwise that
                    // view keeps its layout default.
                    if (zone.grouped) binding.b.show()
                    // With no title, both the title text and the show-more control are hidden. A
                    // zone after the first is then pulled up by 12dp so it sits tight against the
                    // one above.
                    if (zone.title.isNullOrEmpty()) {
                        binding.f.visibility = View.GONE
                        binding.e.visibility = View.GONE
                        // Example: index 2 without a title gets a top margin of -12dp; index 0
                        // keeps 0 in either case.
                        if (index != 0) lp.topMargin = dpToPx(-12)
                    } else {
                        binding.f.visibility = View.VISIBLE
                        if (zone.showMore) {
                            binding.e.visibility = View.VISIBLE
                            binding.e.setClickListener {
                                dispatchShowMoreClick(this, zone, key, onIntercept)
                            }
                        } else binding.e.visibility = View.GONE
                        // A titled zone after the first is pushed down by spacing dp, 16 by
                        // default.
                        if (index != 0) lp.topMargin = dpToPx(spacing)
                        binding.f.text = zone.title
                    }

                    // Glide.with(this) ties these loads to the fragment's lifecycle.
                    Glide.with(this).load(zone.imgItems[0].imgUrl).apply(options).into(binding.c)
                    Glide.with(this).load(zone.imgItems[1].imgUrl).apply(options).into(binding.d)

                    // Tap order is: privacy gate, then navigation, then analytics; a blocked tap
                    // neither navigates nor reports. Positions are 1-based and the position key is
                    // "<zone id>-<position>", e.g. zone 42's second image reports 2 and "42-2".
                    binding.c.setOnClickListener {
                        if (isIntercepted(this, onIntercept)) return@setOnClickListener
                        findNavController().navigateToTarget(zone.imgItems[0])
                        // The reported link is the app link when it is non-empty, otherwise the
                        // forward URL, which mirrors the preference navigateByLinks uses.
                        val appLinkUrl = zone.imgItems[0].appLinkUrl
                        reportRecommendClick(
                            key, zone, 1, "${zone.id}-1",
                            if (appLinkUrl.isEmpty()) zone.imgItems[0].forwardUrl else appLinkUrl
                        )
                    }
                    binding.d.setOnClickListener {
                        if (isIntercepted(this, onIntercept)) return@setOnClickListener
                        findNavController().navigateToTarget(zone.imgItems[1])
                        val appLinkUrl = zone.imgItems[1].appLinkUrl
                        reportRecommendClick(
                            key, zone, 2, "${zone.id}-2",
                            if (appLinkUrl.isEmpty()) zone.imgItems[1].forwardUrl else appLinkUrl
                        )
                    }
                }
            }

            // Template 3: the same title handling with three images. Note that the second image is
            // loaded into e and the third into d, and each reports its own 1-based position.
            3 -> {
                HomeItemOneBinding.c(inflater).let { binding ->
                    childView = binding.root
                    if (zone.grouped) binding.b.show()
                    if (zone.title.isNullOrEmpty()) {
                        binding.g.visibility = View.GONE
                        binding.f.visibility = View.GONE
                        if (index != 0) lp.topMargin = dpToPx(-12)
                    } else {
                        binding.g.visibility = View.VISIBLE
                        if (zone.showMore) {
                            binding.f.visibility = View.VISIBLE
                            binding.f.setClickListener {
                                dispatchShowMoreClick(this, zone, key, onIntercept)
                            }
                        } else binding.f.visibility = View.GONE
                        if (index != 0) lp.topMargin = dpToPx(spacing)
                        binding.g.text = zone.title
                    }

                    // imgItems needs at least three entries here.
                    Glide.with(this).load(zone.imgItems[0].imgUrl).apply(options).into(binding.c)
                    Glide.with(this).load(zone.imgItems[1].imgUrl).apply(options).into(binding.e)
                    Glide.with(this).load(zone.imgItems[2].imgUrl).apply(options).into(binding.d)

                    // Each of the three taps sends its index to navigateToTarget and reports the
                    // matching position 1 to 3.
                    binding.c.setOnClickListener {
                        if (isIntercepted(this, onIntercept)) return@setOnClickListener
                        findNavController().navigateToTarget(zone.imgItems[0])
                        val appLinkUrl = zone.imgItems[0].appLinkUrl
                        reportRecommendClick(
                            key, zone, 1, "${zone.id}-1",
                            if (appLinkUrl.isEmpty()) zone.imgItems[0].forwardUrl else appLinkUrl
                        )
                    }
                    binding.e.setOnClickListener {
                        if (isIntercepted(this, onIntercept)) return@setOnClickListener
                        findNavController().navigateToTarget(zone.imgItems[1])
                        val appLinkUrl = zone.imgItems[1].appLinkUrl
                        reportRecommendClick(
                            key, zone, 2, "${zone.id}-2",
                            if (appLinkUrl.isEmpty()) zone.imgItems[1].forwardUrl else appLinkUrl
                        )
                    }
                    binding.d.setOnClickListener {
                        if (isIntercepted(this, onIntercept)) return@setOnClickListener
                        findNavController().navigateToTarget(zone.imgItems[2])
                        val appLinkUrl = zone.imgItems[2].appLinkUrl
                        reportRecommendClick(
                            key, zone, 3, "${zone.id}-3",
                            if (appLinkUrl.isEmpty()) zone.imgItems[2].forwardUrl else appLinkUrl
                        )
                    }
                }
            }

            // Template 2 binds exactly as template 1 does, into a different layout.
            2 -> {
                HomeItemFourBinding.c(inflater).let { binding ->
                    childView = binding.root
                    if (zone.grouped) binding.b.show()
                    if (zone.title.isNullOrEmpty()) {
                        binding.f.visibility = View.GONE
                        binding.e.visibility = View.GONE
                        if (index != 0) lp.topMargin = dpToPx(-12)
                    } else {
                        binding.f.visibility = View.VISIBLE
                        if (zone.showMore) {
                            binding.e.visibility = View.VISIBLE
                            binding.e.setClickListener {
                                dispatchShowMoreClick(this, zone, key, onIntercept)
                            }
                        } else binding.e.visibility = View.GONE
                        if (index != 0) lp.topMargin = dpToPx(spacing)
                        binding.f.text = zone.title
                    }

                    Glide.with(this).load(zone.imgItems[0].imgUrl).apply(options).into(binding.c)
                    Glide.with(this).load(zone.imgItems[1].imgUrl).apply(options).into(binding.d)

                    binding.c.setOnClickListener {
                        if (isIntercepted(this, onIntercept)) return@setOnClickListener
                        findNavController().navigateToTarget(zone.imgItems[0])
                        val appLinkUrl = zone.imgItems[0].appLinkUrl
                        reportRecommendClick(
                            key, zone, 1, "${zone.id}-1",
                            if (appLinkUrl.isEmpty()) zone.imgItems[0].forwardUrl else appLinkUrl
                        )
                    }
                    binding.d.setOnClickListener {
                        if (isIntercepted(this, onIntercept)) return@setOnClickListener
                        findNavController().navigateToTarget(zone.imgItems[1])
                        val appLinkUrl = zone.imgItems[1].appLinkUrl
                        reportRecommendClick(
                            key, zone, 2, "${zone.id}-2",
                            if (appLinkUrl.isEmpty()) zone.imgItems[1].forwardUrl else appLinkUrl
                        )
                    }
                }
            }

            // Template 5: a block of article rows. childView is assigned only at the end of this
            // case, after the rows are bound.
            5 -> {
                HomeItemFiveBinding.c(inflater).let { binding ->
                    if (zone.grouped) binding.c.show()
                    if (zone.title.isNullOrEmpty()) {
                        binding.o.visibility = View.GONE
                        binding.l.visibility = View.GONE
                        if (index != 0) lp.topMargin = dpToPx(-12)
                    } else {
                        binding.o.visibility = View.VISIBLE
                        if (zone.showMore) {
                            binding.l.visibility = View.VISIBLE
                            binding.l.setClickListener {
                                dispatchShowMoreClick(this, zone, key, onIntercept)
                            }
                        } else binding.l.visibility = View.GONE
                        if (index != 0) lp.topMargin = dpToPx(spacing)
                        binding.o.text = zone.title
                    }

                    // Only counts of exactly 3 or 6 make rows visible here. For any other count
                    // the rows keep their layout visibility, though the loop below still binds
                    // them.
                    val size = zone.articleItems.size
                    if (size == 3) {
                        binding.e.root.visibility = View.VISIBLE
                        binding.f.root.visibility = View.VISIBLE
                        binding.g.root.visibility = View.VISIBLE
                    } else if (size == 6) {
                        binding.e.root.visibility = View.VISIBLE
                        binding.f.root.visibility = View.VISIBLE
                        binding.g.root.visibility = View.VISIBLE
                        binding.h.root.visibility = View.VISIBLE
                        binding.i.root.visibility = View.VISIBLE
                        binding.j.root.visibility = View.VISIBLE
                    }

                    // Article i is bound to child i of binding.b. That child must exist and be a
                    // ConstraintLayout with img_grey and tv_text, or the cast or the lookups
                    // throw.
                    zone.articleItems.forEachIndexed { i, articleItem ->
                        val item = binding.b.getChildAt(i) as ConstraintLayout
                        val imgGrey = item.findViewById<ImageView>(R.id.img_grey)
                        // The label image appears only when the article has a label URL, which is
                        // then loaded into it.
                        imgGrey.visibility =
                            if (articleItem.label.isNullOrEmpty()) View.GONE else View.VISIBLE
                        if (!articleItem.label.isNullOrEmpty()) {
                            Glide.with(this).load(articleItem.label).into(imgGrey)
                        }
                        item.findViewById<TextView>(R.id.tv_text).text = articleItem.articleTitle
                        item.setClickListener {
                            if (isIntercepted(this, onIntercept)) return@setClickListener
                            // Article taps go through navigateToTarget's ArticleItem branch and
                            // report position i + 1 with the article link URL.
                            findNavController().navigateToTarget(articleItem)
                            reportRecommendClick(
                                key, zone, i + 1, "${zone.id}-${i + 1}", articleItem.articleLinkUrl
                            )
                        }
                    }
                    childView = binding.root
                }
            }

            // Template 6: a list of community posts. An untitled zone after the first is pulled up
            // by 16dp instead of 12.
            6 -> {
                HomeItemSixBinding.c(inflater).let { binding ->
                    childView = binding.root
                    if (zone.grouped) binding.b.show()
                    if (zone.title.isNullOrEmpty()) {
                        binding.e.visibility = View.GONE
                        binding.d.visibility = View.GONE
                        if (index != 0) lp.topMargin = dpToPx(-16)
                    } else {
                        binding.e.visibility = View.VISIBLE
                        if (zone.showMore) {
                            binding.d.visibility = View.VISIBLE
                            binding.d.setClickListener {
                                dispatchShowMoreClick(this, zone, key, onIntercept)
                            }
                        } else binding.d.visibility = View.GONE
                        if (index != 0) lp.topMargin = dpToPx(spacing)
                        binding.e.text = zone.title
                    }

                    // Each post inflates its own child binding, which is added to binding.c at the
                    // end of the iteration in post order.
                    zone.postItems.forEachIndexed { i, postItem ->
                        val b = HomeItemSixChilderBinding.c(inflater)
                        // An empty title hides the title view but still sets its text.
                        b.o.visibility =
                            if (postItem.title.isNullOrEmpty()) View.GONE else View.VISIBLE
                        b.o.text = postItem.title
                        b.k.text = postItem.content

                        // The author is shown for non-anonymous posts (anonymous == 0), or for
                        // anonymous ones (anonymous == 1) when a user is signed in and the userId
                        // argument equals the post's userId. Any other value, including other
                        // anonymous values, takes the else branch.
                        if (postItem.anonymous == 0 ||
                            (postItem.anonymous == 1 && App.getUser() != null && userId == postItem.userId)
                        ) {
                            b.g.visibility = if (postItem.vip) View.VISIBLE else View.GONE
                            b.p.visibility =
                                if (postItem.userType == 20 || postItem.userType == 30) View.VISIBLE else View.GONE
                            // userType 20 shows user_v and 30 shows user_red; any other type hides
                            // the badge.
                            if (postItem.userType == 20) b.p.setImageResource(R.drawable.user_v) else if (postItem.userType == 30) b.p.setImageResource(
                                R.drawable.user_red
                            )

                            b.l.text = postItem.nickname
                            Glide.with(b.root)
                                .load(postItem.headImg)
                                .apply(RequestOptions.bitmapTransform(CircleCrop()))
                                .placeholder(R.drawable.default_head)
                                .into(b.f)
                            // The signed-in author of an anonymous post still sees their own name and avatar
                            if (postItem.anonymous == 1 && App.getUser() != null && userId == postItem.userId) {
                                // The condition above has just checked that getUser() is non-null.
                                b.l.text = App.getUser()!!.nickName
                                Glide.with(b.root)
                                    .load(App.getUser()!!.headerImg)
                                    .apply(RequestOptions.bitmapTransform(CircleCrop()))
                                    .placeholder(R.drawable.default_head)
                                    .into(b.f)
                            }
                        } else {
                            // A hidden author gets the anonymous avatar, no VIP or type badges,
                            // and a fixed display name.
                            b.f.setImageResource(R.drawable.ic_anonymous_avatar)
                            b.g.visibility = View.GONE
                            b.p.visibility = View.GONE
                            b.l.text = "\u533f\u540d\u7528\u6237"
                        }

                        // contentType 2 and 3 preview the first attachment. For 2 the h view is
                        // hidden and for 3 it is shown; other types leave d and h at their layout
                        // defaults.
                        when (postItem.contentType) {
                            2, 3 -> {
                                if (postItem.attachments.isNotEmpty()) {
                                    b.d.visibility = View.VISIBLE
                                    // The preview is bound only when attachments is non-empty, so
                                    // an empty list leaves d at its layout visibility.
                                    b.h.visibility =
                                        if (postItem.contentType == 2) View.GONE else View.VISIBLE
                                    Glide.with(b.root)
                                        .load(postItem.attachments[0])
                                        .apply(buildImageOptions(8))
                                        .placeholder(R.drawable.default_head)
                                        .into(b.d)
                                }
                            }

                            // contentType 4 previews the first attachment of the first
                            // attachmentPlus group; h is hidden when that group's type is "img".
                            4 -> {
                                if (postItem.attachmentPlus.isNotEmpty()) {
                                    b.d.visibility = View.VISIBLE
                                    // attachmentPlus[0].attachments must itself be non-empty,
                                    // since index 0 is read without a check.
                                    b.h.visibility =
                                        if (postItem.attachmentPlus[0].type == "img") View.GONE else View.VISIBLE
                                    Glide.with(b.root)
                                        .load(postItem.attachmentPlus[0].attachments[0])
                                        .apply(buildImageOptions(8))
                                        .placeholder(R.drawable.default_head)
                                        .into(b.d)
                                }
                            }
                        }

                        // An empty topic name hides the topic view c; its tap handler below is
                        // still set.
                        if (postItem.topicName.isEmpty()) b.c.visibility =
                            View.GONE else {
                            b.c.visibility = View.VISIBLE
                            b.m.text = postItem.topicName
                        }

                        // The comment count goes through formatCount before display.
                        b.j.text = formatCount(postItem.commentNum)

                        // Tapping the post opens the web view on messageUrlTemplate, with every
                        // "123456" in the template replaced by the post id.
                        b.root.setClickListener {
                            if (isIntercepted(this, onIntercept)) return@setClickListener
                            findNavController().navigate(
                                R.id.action_homeFrgment_to_llWebView,
                                Bundle().apply {
                                    // The post-click report runs while the Bundle is being built,
                                    // so it fires before navigate is called; the third argument is
                                    // a fixed string.
                                    AnalyticsReporter.getInstance().reportPostClick(
                                        postItem.id.toString(),
                                        postItem.topicName,
                                        "\u5e73\u53f0\u9996\u9875"
                                    )
                                    putString(
                                        URL_LOAD_BACK,
                                        ServerConfig.messageUrlTemplate.replace(
                                            "123456",
                                            postItem.id.toString()
                                        )
                                    )
                                }
                            )
                        }
                        // Avatar and nickname taps open the author's home page using the same
                        // visibility rule as the display above. A tap on a post whose author is
                        // hidden does nothing beyond the privacy gate.
                        b.f.setClickListener {
                            if (isIntercepted(this, onIntercept)) return@setClickListener
                            // formatUk is given userId and uk to fill userHomeUrl.
                            if (postItem.anonymous == 0 || (postItem.anonymous == 1 && App.getUser() != null && userId == postItem.userId)) {
                                findNavController().navigate(
                                    R.id.action_homeFrgment_to_llWebView,
                                    Bundle().apply {
                                        putString(
                                            URL_LOAD_BACK,
                                            ServerConfig.userHomeUrl.formatUk(
                                                postItem.userId,
                                                postItem.uk
                                            )
                                        )
                                    }
                                )
                            }
                        }
                        b.l.setClickListener {
                            if (isIntercepted(this, onIntercept)) return@setClickListener
                            if (postItem.anonymous == 0 || (postItem.anonymous == 1 && App.getUser() != null && userId == postItem.userId)) {
                                findNavController().navigate(
                                    R.id.action_homeFrgment_to_llWebView,
                                    Bundle().apply {
                                        putString(
                                            URL_LOAD_BACK,
                                            ServerConfig.userHomeUrl.formatUk(
                                                postItem.userId,
                                                postItem.uk
                                            )
                                        )
                                    }
                                )
                            }
                        }
                        // Tapping the topic opens the topic description screen with its id under
                        // "topicId" and its name under "topicName".
                        b.c.setClickListener {
                            if (isIntercepted(this, onIntercept)) return@setClickListener
                            findNavController().navigate(
                                R.id.action_homeFrgment_to_topicDescriptionFragment,
                                Bundle().apply {
                                    putLong("topicId", postItem.topicId)
                                    putString("topicName", postItem.topicName)
                                }
                            )
                        }
                        // The e view and the count view j both open the post URL with
                        // "&anchor=comment" appended.
                        b.e.setClickListener {
                            if (isIntercepted(this, onIntercept)) return@setClickListener
                            findNavController().navigate(
                                R.id.action_homeFrgment_to_llWebView,
                                Bundle().apply {
                                    putString(
                                        URL_LOAD_BACK,
                                        ServerConfig.messageUrlTemplate.replace(
                                            "123456",
                                            postItem.id.toString()
                                        ) + "&anchor=comment"
                                    )
                                }
                            )
                        }
                        b.j.setClickListener {
                            if (isIntercepted(this, onIntercept)) return@setClickListener
                            findNavController().navigate(
                                R.id.action_homeFrgment_to_llWebView,
                                Bundle().apply {
                                    putString(
                                        URL_LOAD_BACK,
                                        ServerConfig.messageUrlTemplate.replace(
                                            "123456",
                                            postItem.id.toString()
                                        ) + "&anchor=comment"
                                    )
                                }
                            )
                        }
                        // i is hidden for the last post and shown for every earlier one.
                        b.i.visibility =
                            if (i == zone.postItems.size - 1) View.GONE else View.VISIBLE
                        binding.c.addView(b.root)
                    }
                }
            }

            // Template 4: one image at position 1 followed by up to three article rows at
            // positions 2 to 4. imgItems needs at least one entry.
            4 -> {
                HomeItemTwoBinding.c(inflater).let { binding ->
                    childView = binding.root
                    if (zone.grouped) binding.b.show()
                    if (zone.title.isNullOrEmpty()) {
                        binding.p.visibility = View.GONE
                        binding.l.visibility = View.GONE
                        if (index != 0) lp.topMargin = dpToPx(-12)
                    } else {
                        binding.p.visibility = View.VISIBLE
                        if (zone.showMore) {
                            binding.l.visibility = View.VISIBLE
                            binding.l.setClickListener {
                                dispatchShowMoreClick(this, zone, key, onIntercept)
                            }
                        } else binding.l.visibility = View.GONE
                        if (index != 0) lp.topMargin = dpToPx(spacing)
                        binding.p.text = zone.title
                    }

                    Glide.with(this).load(zone.imgItems[0].imgUrl).apply(options).into(binding.i)
                    binding.i.setOnClickListener {
                        if (isIntercepted(this, onIntercept)) return@setOnClickListener
                        findNavController().navigateToTarget(zone.imgItems[0])
                        val appLinkUrl = zone.imgItems[0].appLinkUrl
                        reportRecommendClick(
                            key, zone, 1, "${zone.id}-1",
                            if (appLinkUrl.isEmpty()) zone.imgItems[0].forwardUrl else appLinkUrl
                        )
                    }

                    // Row visibility follows the article count: rows 1 to 3 use f/m, h/o and g/n,
                    // j shows from two articles and k from three. Example: two articles show f, h,
                    // m, o and j and hide g, n, k and q.
                    binding.f.visibility = if (zone.articleItems.size >= 1) View.VISIBLE else View.GONE
                    binding.h.visibility = if (zone.articleItems.size >= 2) View.VISIBLE else View.GONE
                    binding.g.visibility = if (zone.articleItems.size >= 3) View.VISIBLE else View.GONE
                    binding.m.visibility = if (zone.articleItems.size >= 1) View.VISIBLE else View.GONE
                    binding.o.visibility = if (zone.articleItems.size >= 2) View.VISIBLE else View.GONE
                    binding.n.visibility = if (zone.articleItems.size >= 3) View.VISIBLE else View.GONE
                    binding.j.visibility = if (zone.articleItems.size <= 1) View.GONE else View.VISIBLE
                    binding.k.visibility = if (zone.articleItems.size <= 2) View.GONE else View.VISIBLE
                    // q is shown only when there are no articles at all.
                    binding.q.visibility = if (zone.articleItems.isEmpty()) View.VISIBLE else View.GONE

                    // The image counts as position 1, so the articles report positions 2 to 4
                    zone.articleItems.forEachIndexed { i, articleItem ->
                        if (i == 0) {
                            // The visibility set above is overwritten here, so a row's label image
                            // shows only if that article has a label. Articles beyond the third
                            // are ignored.
                            binding.f.visibility = if (articleItem.label.isNullOrEmpty()) View.GONE else View.VISIBLE
                            if (!articleItem.label.isNullOrEmpty()) {
                                Glide.with(this).load(articleItem.label).into(binding.f)
                            }
                            binding.m.text = articleItem.articleTitle
                            binding.m.setOnClickListener {
                                if (isIntercepted(this, onIntercept)) return@setOnClickListener
                                findNavController().navigateToTarget(articleItem)
                                // Article rows use navigateToTarget's ArticleItem branch and
                                // report the article link URL.
                                reportRecommendClick(key, zone, 2, "${zone.id}-2", articleItem.articleLinkUrl)
                            }
                        } else if (i == 1) {
                            binding.h.visibility = if (articleItem.label.isNullOrEmpty()) View.GONE else View.VISIBLE
                            if (!articleItem.label.isNullOrEmpty()) {
                                Glide.with(this).load(articleItem.label).into(binding.h)
                            }
                            binding.o.text = articleItem.articleTitle
                            binding.o.setOnClickListener {
                                if (isIntercepted(this, onIntercept)) return@setOnClickListener
                                findNavController().navigateToTarget(articleItem)
                                reportRecommendClick(key, zone, 3, "${zone.id}-3", articleItem.articleLinkUrl)
                            }
                        } else if (i == 2) {
                            binding.g.visibility = if (articleItem.label.isNullOrEmpty()) View.GONE else View.VISIBLE
                            if (!articleItem.label.isNullOrEmpty()) {
                                Glide.with(this).load(articleItem.label).into(binding.g)
                            }
                            binding.n.text = articleItem.articleTitle
                            binding.n.setOnClickListener {
                                if (isIntercepted(this, onIntercept)) return@setOnClickListener
                                findNavController().navigateToTarget(articleItem)
                                reportRecommendClick(key, zone, 4, "${zone.id}-4", articleItem.articleLinkUrl)
                            }
                        }
                    }
                }
            }

            else -> childView = null
        }

        // childView is null only for unknown templates, and those zones add nothing and take no
        // margin.
        if (childView != null) {
            // Only the last zone gets a bottom margin of spacing dp; if the last zone's template
            // is unknown, no added view gets one.
            if (index == zones.size - 1) {
                lp.bottomMargin = dpToPx(spacing)
            }
            // The params are attached after both margins are final, since lp is read only when the
            // view is added.
            childView!!.layoutParams = lp
            llParent.addView(childView!!)
        }
    }
}

/**
 * Handles a zone's show-more tap: it checks the privacy gate, reports analytics and then navigates
 * with the zone's show-more fields. The report always uses position 1 and prefers showMoreAppLink,
 * falling back to showMoreDefLink when it is empty.
 */
private fun dispatchShowMoreClick(
    fragment: Fragment,
    recommendZoneVo: HomeHeader2.RecommendZoneVo,
    key: Int,
    onIntercept: (() -> Unit)?
) {
    if (isIntercepted(fragment, onIntercept)) return
    // key 0 sends the module report and the zone-item report; the zone-item position key is just
    // the zone id, with no "-n" suffix.
    if (key == 0) {
        AnalyticsReporter.getInstance().reportModuleClick(
            "\u63a8\u8350\u4e13\u533a",
            recommendZoneVo.title,
            "\u63a8\u8350\u4e13\u533a",
            if (recommendZoneVo.showMoreAppLink.isEmpty()) recommendZoneVo.showMoreDefLink else recommendZoneVo.showMoreAppLink,
            1
        )
        AnalyticsReporter.getInstance().reportZoneItemClick(
            recommendZoneVo.id,
            recommendZoneVo.id.toString(),
            if (recommendZoneVo.showMoreAppLink.isEmpty()) recommendZoneVo.showMoreDefLink else recommendZoneVo.showMoreAppLink
        )
    } else {
        // Any other key sends a single page-module report tagged with the wiki fragment's class
        // name; the trailing four arguments are empty strings.
        AnalyticsReporter.getInstance().reportPageModuleClick(
            "com.fenlatec.yuemiao.ui.fragment.wiki.WikiFragment",
            "\u5065\u5eb7\u767e\u79d1",
            "\u63a8\u8350\u4e13\u533a",
            recommendZoneVo.id,
            recommendZoneVo.title,
            if (recommendZoneVo.showMoreAppLink.isEmpty()) recommendZoneVo.showMoreDefLink else recommendZoneVo.showMoreAppLink,
            1,
            "",
            "",
            "",
            ""
        )
    }
    // The true flag sends navigateToTarget down its show-more branch, which writes the zone's
    // forward fields before deciding.
    fragment.findNavController().navigateToTarget(recommendZoneVo, true)
}

/**
 * Sends the click analytics for one item in a zone; link is whatever the caller chose to report,
 * and both branches pass the same position.
 */
private fun reportRecommendClick(
    key: Int,
    zone: HomeHeader2.RecommendZoneVo,
    position: Int,
    positionKey: String,
    link: String
) {
    // Same split as dispatchShowMoreClick: key 0 sends two reports, and any other key sends one
    // page-module report.
    if (key == 0) {
        AnalyticsReporter.getInstance().reportModuleClick(
            "\u63a8\u8350\u4e13\u533a",
            zone.title,
            "\u63a8\u8350\u4e13\u533a",
            link,
            position
        )
        // positionKey has the form "<zone id>-<position>".
        AnalyticsReporter.getInstance().reportZoneItemClick(zone.id, positionKey, link)
    } else {
        AnalyticsReporter.getInstance().reportPageModuleClick(
            "com.fenlatec.yuemiao.ui.fragment.wiki.WikiFragment",
            "\u5065\u5eb7\u767e\u79d1",
            "\u63a8\u8350\u4e13\u533a",
            zone.id,
            zone.title,
            link,
            position,
            "",
            "",
            "",
            ""
        )
    }
}

// Returns true and runs the callback when clicks must be blocked
private fun isIntercepted(fragment: Fragment, onIntercept: (() -> Unit)?): Boolean {
    // When the privacy check says the policy is accepted, the tap goes ahead and the callback is
    // not run.
    if (!isPrivacyNotAccepted()) {
        return false
    }
    // When blocked, the optional callback runs, for example to ask for consent, and true tells the
    // caller to stop.
    onIntercept?.invoke()
    return true
}

/**
 * Routes a jump target from an ad or service entry. The mini-program check runs first for every
 * type, and then the first matching concrete type decides. Types not listed do nothing.
 */
fun NavController.navigateToAdTarget(adVo: JumpTarget) {
    when {
        AppNavigator.isMiniProgramJump(adVo) -> {
            AppNavigator.showMiniProgramDialog(adVo)
        }
        adVo is AdVo -> {
            navigateByLinks(adVo.appLinkUrl, adVo.linkUrl)
        }
        adVo is HomeHeader2.HomeService -> {
            navigateByLinks(adVo.appLinkUrl, adVo.linkUrl)
        }
        adVo is VipHomeDataBeen.PrivilegeEntry -> {
            // The app URL is checked for the chat page before the plain URL. Either match opens
            // the web view on a MetadataBuilder URL with business type 0.
            if (adVo.appUrl.contains(CHAT_LINK_HTML)) {
                navigate(
                    R.id.action_homeFrgment_to_llWebView,
                    Bundle().apply {
                        putString(URL_LOAD_BACK, MetadataBuilder(adVo.appUrl).setBusinessType(0).buildUrl())
                    }
                )
            } else if (adVo.url.contains(CHAT_LINK_HTML)) {
                // Reached only when appUrl lacks the chat page and url contains it.
                navigate(
                    R.id.action_homeFrgment_to_llWebView,
                    Bundle().apply {
                        putString(URL_LOAD_BACK, MetadataBuilder(adVo.url).setBusinessType(0).buildUrl())
                    }
                )
            } else {
                navigateByLinks(adVo.appUrl, adVo.url)
            }
        }
        // A non-empty customButtonAppUrl wins. Otherwise the appointment screen opens only when
        // there is no custom button name; a named button without an app URL does nothing.
        adVo is VipHomeDataBeen.Privilege -> {
            if (adVo.customButtonAppUrl?.isNotEmpty() == true) {
                if (adVo.customButtonAppUrl.contains(CHAT_LINK_HTML)) {
                    navigate(
                        R.id.action_homeFrgment_to_llWebView,
                        Bundle().apply {
                            putString(
                                URL_LOAD_BACK,
                                MetadataBuilder(adVo.customButtonAppUrl).setBusinessType(0).buildUrl()
                            )
                        })
                } else {
                    navigateByLinks(
                        adVo.customButtonAppUrl,
                        adVo.customButtonUrl
                    )
                }
            } else if (adVo.customButtonName.isNullOrEmpty()) {
                // Uses a fixed navigation action from the home fragment rather than any URL.
                navigate(R.id.action_homeFrgment_to_myAppointFrgment)
            }
        }
        // Community posts use the popularization links, app URL first.
        adVo is CommunityPostCircleListVo.Data.Post -> {
            navigateByLinks(adVo.popularizationAppUrl, adVo.popularizationNormalUrl)
        }
    }
}

/**
 * Shows a confirm dialog over the current top activity. On confirm it asks WeChat to open the
 * mini-program at miniappLinkUrl, and cancel does nothing.
 */
fun showWeChatMiniProgramDialog(miniappLinkUrl: String, miniappOriginId: String) {
    try {
        // The dialog is attached to whatever activity is on top, so it does not need a Fragment or
        // NavController.
        val activity = ActivityUtils.getTopActivity()
        XPopup.Builder(activity).k(false).j(false)
            .asConfirm(
                "\u6e29\u99a8\u63d0\u793a",
                "\u8be5\u670d\u52a1\u5c06\u7531\u3010\u5fae\u4fe1\u3011\u63d0\u4f9b\uff0c\u8bf7\u786e\u8ba4\u662f\u5426\u5141\u8bb8\u8df3\u8f6c",
                "\u4e0d\u5141\u8bb8",
                "\u5141\u8bb8",
                {
                    // The request is built only inside the confirm callback, so nothing is sent
                    // unless the user accepts.
                    val req = WXLaunchMiniProgram.Req()
                    // An empty origin id falls back to a fixed userName literal.
                    req.userName = if (miniappOriginId.isEmpty()) "YOUR_MINI_PROGRAM_ORIGIN_ID" else miniappOriginId
                    req.path = miniappLinkUrl
                    req.miniprogramType = 0
                    // Sent through the app's shared WeChat API instance.
                    App.getWxApi().sendReq(req)
                },
                {},
                false,
                R.layout.layout_dialog_confirm
            ).F()
    } catch (e: Exception) {
        // Any exception while building or showing the dialog is printed and swallowed, so callers
        // see no failure.
        e.printStackTrace()
    }
}

/**
 * Starts the timer only once: later calls leave an existing timestamp alone, so repeated calls do
 * not push the interval back.
 */
fun initLastActionTime() {
    if (lastActionTime == 0L) {
        lastActionTime = System.currentTimeMillis()
    }
}

// True at most once every ten minutes, counted from initLastActionTime
fun isIntervalElapsed(): Boolean {
    // Before initLastActionTime runs, this always reports that the interval has not elapsed.
    if (lastActionTime == 0L) {
        return false
    }
    val now = System.currentTimeMillis()
    // Ten minutes is 600,000 ms and the check is strictly greater. Example: with a start of T, T +
    // 600,000 gives false and T + 600,001 gives true, which also moves the baseline to that
    // moment.
    if (now - lastActionTime > 10 * 60 * 1000L) {
        lastActionTime = now
        return true
    }
    return false
}

/**
 * Mini-program targets are checked first and return early. For a show-more click the check runs on
 * the zone's show-more values instead.
 */
private fun NavController.navigateToTarget(jumpTarget: JumpTarget, isBottomStrategyNav: Boolean = false) {
    // On the normal path any mini-program target opens the dialog and skips link navigation
    // entirely.
    if (!isBottomStrategyNav && AppNavigator.isMiniProgramJump(jumpTarget)) {
        AppNavigator.showMiniProgramDialog(jumpTarget)
        return
    }
    if (isBottomStrategyNav) {
        // The show-more fields are written onto the zone object itself, so the mini-program check
        // and the dialog's confirm, which runs later, read the show-more values. Nothing else
        // reads the zone's forward fields. Targets that are not zones do nothing on this path.
        if (jumpTarget is HomeHeader2.RecommendZoneVo) {
            jumpTarget.forwardType = jumpTarget.showMoreForwardType
            jumpTarget.miniappLinkUrl = jumpTarget.showMoreMiniappLinkUrl
            jumpTarget.miniappOriginId = jumpTarget.showMoreMiniappOriginId
            if (AppNavigator.isMiniProgramJump(jumpTarget)) {
                AppNavigator.showMiniProgramDialog(jumpTarget)
                return
            }
            // After the mini-program check, showMoreAppLink is tried first. showMoreDefLink is
            // used only when it has more than one character, and if both are unusable nothing
            // happens.
            if (jumpTarget.showMoreAppLink.isNotEmpty()) {
                navigateToAppLink(jumpTarget.showMoreAppLink)
            } else if (jumpTarget.showMoreDefLink.length > 1) {
                UriRouter.route(context, jumpTarget.showMoreDefLink)
            }
        }
        // The show-more path always ends here and never falls through to the item branches below.
        return
    }
    // Each item type maps its own pair of fields onto (app link, plain link). A target matching
    // none of them, including a zone on the normal path, does nothing.
    if (jumpTarget is HomeHeader2.WindowAdVo) {
        navigateByLinks(jumpTarget.appLinkUrl, jumpTarget.linkUrl)
    } else if (jumpTarget is HomeHeader2.RecommendZoneVo.ImgItem) {
        navigateByLinks(jumpTarget.appLinkUrl, jumpTarget.forwardUrl)
    } else if (jumpTarget is HomeHeader2.RecommendZoneVo.ArticleItem) {
        navigateByLinks(jumpTarget.appArticleLinkUrl, jumpTarget.articleLinkUrl)
    }
}

/**
 * Takes the app link if it has at least two characters, otherwise the plain link under the same
 * rule; empty or one-character values for both mean no navigation.
 */
private fun NavController.navigateByLinks(appLinkUrl: String, linkUrl: String) {
    if (appLinkUrl.length > 0 && appLinkUrl.length > 1) {
        navigateToAppLink(appLinkUrl)
    } else if (linkUrl.length > 0 && linkUrl.length > 1) {
        UriRouter.route(context, linkUrl)
    }
}

/**
 * Dispatches an app link by case-sensitive substring. The value-page scheme opens through an
 * ACTION_VIEW intent, the app scheme through the NavController deep link, and anything else
 * through UriRouter.
 */
private fun NavController.navigateToAppLink(url: String) {
    when {
        // Only the two spellings listed match, since contains is case-sensitive; a missing handler
        // shows a toast instead of crashing.
        url.contains("yuemiaoApp://ymh5/yuemiao/value") || url.contains("yuemiaoapp://ymh5/yuemiao/value")
            -> {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
                ToastHelper.show("\u94fe\u63a5\u9519\u8bef\uff0c\u65e0\u6cd5\u8df3\u8f6c")
            }
        }
        // navigate(Uri) throws IllegalArgumentException when no destination in the graph matches
        // the deep link; that case is printed and the tap does nothing.
        url.contains("yuemiaoapp://app") || url.contains("yuemiaoApp://app") ->
            try {
                navigate(
                    Uri.parse(url))
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        else ->
            UriRouter.route(context, url)
    }
}
