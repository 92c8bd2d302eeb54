/*
 * Shows a full-screen popup holding a generated share card, either a vaccine booking success or a
 * subscription rank, and sends that card as a bitmap to WeChat, WeChat Moments, Weibo, the photo
 * album or back to the caller. z() builds the card from shareCard and App.getUserInfo() and adds
 * it to ll_share, and C() wires the buttons. Each button path renders the card again into
 * shareParams.bitmap before using it. A stored communityPrivacy flag decides whether an agreement
 * dialog comes first, and the cb_privacy checkbox decides whether the platform share runs here or
 * is left to shareClickType.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.config.ServerConfig
import com.blankj.utilcode.util.ImageUtils
import app.settings.ClickTracker
import share.ShareImage
import app.util.AnalyticsReporter
import app.util.ShareHelper
import app.util.build
import app.util.clickable
import util.concat
import app.util.foregroundColor

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.CardShareHpvSuccessBinding
import com.fenlatec.yuemiao.network.bean.req.SharaCommunityParams
import com.fenlatec.yuemiao.ui.activity.WebViewActivity

import com.bumptech.glide.load.resource.bitmap.CircleCrop

/**
 * Full-screen share popup that renders a card from shareCard, which must be a
 * SharaCommunityParams. shareClickType receives (action code, cb_privacy checked state,
 * shareParams.bitmap), with codes 1 done, 2 WeChat, 3 Moments, 4 Weibo and 5 save.
 */
class ShareUnifyForSuccessBottom(
    context: Activity,
    var shareCard: Any? = null,
    var showWeibo: Boolean = true,
    var showPicture: Boolean = false,
    share: ShareImage,
    var title: String = "",
    var bottomTitle: String = "分享到",
    var shareClickType: ((Int, Boolean, Bitmap) -> Unit)? = null
) : FullScreenPopupView(context) {

    /**
     * Nullable copy of the constructor's Activity. A() sets it to null, after which z() throws on
     * activity!! and the agreement link no longer opens a page.
     */
    var activity: Activity? = context

    /**
     * Share payload whose bitmap is replaced with a fresh card render before every shareClickType
     * call. shareType 2 sends that bitmap as an image, and 3 sends it as a webpage with link,
     * title and description.
     */
    var shareParams: ShareImage = share

    /**
     * Card view binding, null until z() inflates it. While it is null, getShareImage returns null
     * and every bitmap!! below throws.
     */
    var cardShareHpvSuccessBinding: CardShareHpvSuccessBinding? = null

    /**
     * Renders the card's cardLayout, as it is currently laid out, into a new Bitmap through
     * ImageUtils.view2Bitmap.
     */
    private fun getShareImage(): Bitmap? {
        return cardShareHpvSuccessBinding?.run {
            ImageUtils.view2Bitmap(cardLayout)
        }
    }

    override fun A() {
        super.A()
        // After this, the Weibo shares and the agreement link receive a null activity, and z()
        // would throw.
        activity = null
    }

    override fun C() {
        super.C()
        // The close icon only gets a listener when a card was supplied, while tv_cancel below is
        // wired either way.
        if (shareCard != null) {
            findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                n()
                ClickTracker.track(it)
            }
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            n()
            ClickTracker.track(it)
        }
        // the community agreement is asked for only when the post-to-community box is checked
        findViewById<TextView>(R.id.tv_we_chat).setOnClickListener {
            App.run {
                // The ifs have no braces, so the first else belongs to the checkbox test and the
                // second to the preference test. The dialog therefore appears only when the
                // agreement is unaccepted and cb_privacy is checked, and both other cases share at
                // once.
                if (!getSharedPrefs().getBoolean("communityPrivacy", false)) if (findViewById<CheckBox>(
                        R.id.cb_privacy
                    ).isChecked
                ) {
                    showPrivacyDialog { accepted ->
                        if (accepted) {
                            shareWeChatWithCallback(view = it)
                        }
                    }
                } else {
                    shareWeChatWithCallback(view = it)
                } else {
                    shareWeChatWithCallback(view = it)
                }
            }

            ClickTracker.track(it)
        }
        findViewById<TextView>(R.id.tv_we_chat_firends).setOnClickListener {
            App.run {
                // Same agreement gate as the WeChat button, leading to shareMomentsWithCallback.
                if (!getSharedPrefs().getBoolean("communityPrivacy", false)) if (findViewById<CheckBox>(
                        R.id.cb_privacy
                    ).isChecked
                ) {
                    showPrivacyDialog { accepted ->
                        if (accepted) {
                            shareMomentsWithCallback(view = it)
                        }
                    }
                } else {
                    shareMomentsWithCallback(view = it)
                } else {
                    shareMomentsWithCallback(view = it)
                }
            }
            ClickTracker.track(it)
        }

        findViewById<TextView>(R.id.tv_weibo).setOnClickListener {
            App.run {
                // Same agreement gate, leading to shareWeiboWithCallback.
                if (!getSharedPrefs().getBoolean("communityPrivacy", false)) if (findViewById<CheckBox>(
                        R.id.cb_privacy
                    ).isChecked
                ) {
                    showPrivacyDialog { accepted ->
                        if (accepted) {
                            shareWeiboWithCallback(view = it)
                        }
                    }
                } else {
                    shareWeiboWithCallback(view = it)
                } else {
                    shareWeiboWithCallback(view = it)
                }
            }
            ClickTracker.track(it)
        }

        findViewById<TextView>(R.id.tv_save_image).setOnClickListener {
            App.run {
                // Same agreement gate, leading to saveImageToGallery.
                if (!getSharedPrefs().getBoolean("communityPrivacy", false)) if (findViewById<CheckBox>(
                        R.id.cb_privacy
                    ).isChecked
                ) {
                    showPrivacyDialog {
                        // Here it is the dialog's Boolean result, which shadows the clicked view.
                        if (it) {
                            saveImageToGallery()
                        }
                    }
                } else {
                    saveImageToGallery()
                } else {
                    saveImageToGallery()
                }
            }
            ClickTracker.track(it)
        }
        findViewById<TextView>(R.id.tv_done).setOnClickListener {
            App.run {
                // Unlike the share buttons, done asks for the agreement whenever it is unaccepted,
                // whatever cb_privacy shows.
                if (!getSharedPrefs().getBoolean("communityPrivacy", false)) {
                    showPrivacyDialog {
                        if (it) {
                            finish()
                        }
                    }
                } else {
                    finish()
                }
            }
            ClickTracker.track(it)
        }

    }

    /**
     * Asks for the community agreement and reports the choice to resultFun. The first callback
     * also stores communityPrivacy = true, so later taps handled in C() skip this dialog.
     */
    fun showPrivacyDialog(resultFun: (Boolean) -> Unit) {
        val color = resources.getColor(R.color.primary_green)
        val spanString = build {
            foregroundColor(color, clickable("《社区内容创作用户协议》") {
                // The link opens WebViewActivity with url and title extras. If A() has already
                // cleared activity, nothing is started.
                val intent = Intent(activity, WebViewActivity::class.java)
                val bundle = Bundle()
                bundle.putString(
                    "url",
                    ServerConfig.basePath + "community/#/privacy"
                )
                bundle.putString("title", "社区内容创作用户协议")
                intent.putExtras(bundle)
                activity?.run {
                    startActivity(intent)
                }
            })
        }
        XPopup.Builder(context).k(false)
            .a(
                " ",
                "若进行社区内容创作,代表您已阅读并同意".concat(spanString),
                "取消",
                "同意协议",
                {
                    App.getSharedPrefs().putBoolean("communityPrivacy", true).apply()
                    resultFun.invoke(true)
                },
                {
                    resultFun.invoke(false)
                },
                false, R.layout.dialog_privacy
            ).F()
    }

    /**
     * getIdentifier returns 0 when no status_bar_height dimen exists, so the height falls back to
     * 0 px.
     */
    fun getStatusBarHeight(activity: Activity): Int {
        val resourceId =
            activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            activity.resources.getDimensionPixelSize(resourceId)
        } else 0
    }

    /**
     * Runs a direct platform share for codes 2, 3 and 4 and ignores any other value. It uses
     * whatever shareParams.bitmap already holds, without rendering the card again.
     */
    fun handleShareType(shareType: Int) {
        when (shareType) {
            // 分享到微信
            2 -> shareToWeChat()
            // 分享到朋友圈
            3 -> shareToWeChatMoments()
            // 分享到微博
            4 -> shareToWeibo()
            else -> {}
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.bottom_share_unify_fragment
    }


    /**
     * Reports code 1 with a fresh card bitmap. bitmap!! throws if the card binding was never
     * inflated.
     */
    fun finish() {
        shareParams.apply {
            bitmap = getShareImage()
        }
        shareClickType?.invoke(1, findViewById<CheckBox>(R.id.cb_privacy).isChecked, shareParams.bitmap!!)
        n()
    }

    /**
     * Marks the tapped button not clickable, then renders the card. With cb_privacy unchecked, the
     * Moments share runs here before the callback. With it checked, only the callback receives
     * code 3, and n() is not reached on this path.
     */
    fun shareMomentsWithCallback(view: View) {
        view.isClickable = false
        shareParams.apply {
            bitmap = getShareImage()
        }
        if (!findViewById<CheckBox>(R.id.cb_privacy).isChecked) {
            shareToWeChatMoments()
        }
        shareClickType?.invoke(3, findViewById<CheckBox>(R.id.cb_privacy).isChecked, shareParams.bitmap!!)
    }

    fun shareToWeChatMoments() {
        // The analytics event is reported before the install check, so it is sent even when WeChat
        // is missing.
        AnalyticsReporter.getInstance().reportShareEvent(title, "微信朋友圈")
        if (App.getWxApi().isWXAppInstalled) {
            // shareType values other than 2 and 3 send nothing, yet n() below still runs. The
            // trailing 1 here, against 0 in shareToWeChat, is the only difference between the two
            // methods' requests.
            if (shareParams.shareType == 2) {
                ShareHelper.getInstance().sendImageToWeChat(shareParams.bitmap, 1)
            } else if (shareParams.shareType == 3) {
                ShareHelper.getInstance().sendWebpageToWeChat(
                    shareParams.link, shareParams.title,
                    shareParams.bitmap, shareParams.description, 1
                )
            }
        } else {
            showCustomToast("请先安装微信App")
        }
        n()
    }


    fun saveImageToGallery() {
        // save2Album gets its own render of the card, and a null result shows the failure toast.
        val savedFile = ImageUtils.save2Album(
            getShareImage(),
            Bitmap.CompressFormat.PNG
        )
        showCustomToast(if (savedFile != null) "保存成功" else "保存失败")
        // The card is rendered a second time for the callback, separately from the bitmap saved
        // above.
        shareParams.apply {
            bitmap = getShareImage()
        }
        shareClickType?.invoke(5, findViewById<CheckBox>(R.id.cb_privacy).isChecked, shareParams.bitmap!!)
        n()
    }

    /**
     * Same flow as shareMomentsWithCallback, with code 4 and shareToWeibo.
     */
    fun shareWeiboWithCallback(view: View) {
        view.isClickable = false
        shareParams.apply {
            bitmap = getShareImage()
        }
        if (!findViewById<CheckBox>(R.id.cb_privacy).isChecked) {
            shareToWeibo()
        }
        shareClickType?.invoke(4, findViewById<CheckBox>(R.id.cb_privacy).isChecked, shareParams.bitmap!!)
    }

    fun shareToWeibo() {
        AnalyticsReporter.getInstance().reportShareEvent(title, "微博")
        // weiboApi may be null, and the == true check treats a null API like an uninstalled app,
        // showing the toast.
        if (App.weiboApi?.isWBAppInstalled == true) {
            if (shareParams.shareType == 2) {
                // Unlike the WeChat paths, the Weibo calls pass activity, which is null after A().
                ShareHelper.getInstance()
                    .shareImageToWeibo(
                        activity,
                        shareParams.bitmap, shareParams.title
                    )
            } else if (shareParams.shareType == 3) {
                ShareHelper.getInstance().shareWebpageToWeibo(
                    activity,
                    shareParams.link, shareParams.title, shareParams.bitmap,
                    shareParams.description
                )
            }
        } else {
            showCustomToast("请先安装微博App")
        }

        n()
    }

    /**
     * Same flow as shareMomentsWithCallback, with code 2 and shareToWeChat.
     */
    fun shareWeChatWithCallback(view: View) {
        view.isClickable = false
        shareParams.apply {
            bitmap = getShareImage()
        }
        if (!findViewById<CheckBox>(R.id.cb_privacy).isChecked) {
            shareToWeChat()
        }
        shareClickType?.invoke(2, findViewById<CheckBox>(R.id.cb_privacy).isChecked, shareParams.bitmap!!)
    }

    fun shareToWeChat() {
        AnalyticsReporter.getInstance().reportShareEvent(title, "微信")
        if (App.getWxApi().isWXAppInstalled) {
            if (shareParams.shareType == 2) {
                ShareHelper.getInstance().sendImageToWeChat(
                    shareParams.bitmap, 0
                )
            } else if (shareParams.shareType == 3) {
                ShareHelper.getInstance().sendWebpageToWeChat(
                    shareParams.link, shareParams.title,
                    shareParams.bitmap, shareParams.description, 0
                )
            }
        } else {
            showCustomToast("请先安装微信App")
        }
        n()
    }


    override fun z() {
        super.z()
        findViewById<TextView>(R.id.txt_bottom_Title).text = bottomTitle
        val layoutParams =
            findViewById<ConstraintLayout>(R.id.cl_bottom).layoutParams as ViewGroup.MarginLayoutParams
        // Pushes cl_bottom down by the status bar height, with 0 when the dimen is absent.
        layoutParams.topMargin = getStatusBarHeight(activity!!)
        findViewById<ConstraintLayout>(R.id.cl_bottom).layoutParams = layoutParams

        // Throws if shareCard is null or not a SharaCommunityParams. Everything below reads
        // memberStatus, hpvType, type and rankNumber from it.
        val shareCommunityBean = shareCard as SharaCommunityParams

        findViewById<ConstraintLayout>(R.id.cl_app_bottom).run {
            visibility = View.GONE
        }

        // Inflated without a parent, then attached to ll_share further down.
        cardShareHpvSuccessBinding = CardShareHpvSuccessBinding.inflate(activity!!.layoutInflater)
        val options =
            RequestOptions().transform(RoundedCorners(8.dp))
        options.transform(
            CenterCrop(),
            RoundedCorners(8.dp)
        )

        Glide.with(this).load(resources.getDrawable(R.drawable.bg_share_card))
            .apply(options)
            .into(cardShareHpvSuccessBinding!!.fourthImage)
        // memberStatus 1 switches the card to its member styling: thirdImage shown, member name
        // and caption colours, member caption background and member slogans. Any other value uses
        // the regular style.
        cardShareHpvSuccessBinding!!.thirdImage.visibility =
            if (shareCommunityBean.memberStatus == 1) View.VISIBLE else View.GONE
        val userInfo = App.getUserInfo()
        // With no user info, the avatar and name keep their inflated state.
        userInfo?.run {

            Glide.with(context).load(headerImg)
                .apply(RequestOptions.bitmapTransform(CircleCrop())).placeholder(R.drawable.icon_head_image)
                .into(cardShareHpvSuccessBinding!!.secondImage)
            ShareTipHelper.setTextColorRes(
                cardShareHpvSuccessBinding!!.nameText,
                if (shareCommunityBean.memberStatus == 1) R.color.color_562500 else R.color.color_cb8400
            )
            // without a nickname the phone number is shown with its middle digits masked
            cardShareHpvSuccessBinding!!.nameText.text = nickName.ifEmpty {
                // replaceRange(3..6) swaps the four characters at indices 3 to 6, so an
                // 11-character abcdefghijk becomes abc****hijk. A mobile shorter than 7 characters
                // makes it throw, and only an empty nickname, not a blank one, falls back here.
                mobile.replaceRange(3..6, "****")
            }
        }

        cardShareHpvSuccessBinding!!.captionText.setBackgroundResource(if (shareCommunityBean.memberStatus == 1) R.drawable.bg_append_appontionment_succe else R.drawable.bg_appontionment_succe)
        // hpvType 0 maps to the quadrivalent label, and every other value maps to the nine-valent
        // one.
        val hpvType = if (shareCommunityBean.hpvType == 0) "HPV四价" else "HPV九价"
        ShareTipHelper.setTextColorRes(
            cardShareHpvSuccessBinding!!.captionText,
            if (shareCommunityBean.memberStatus == 1) R.color.color_805000 else R.color.color_cb8400
        )
        // type 0 builds the booking-success card with a 28sp title. Any other type builds the
        // ranking card: for example, hpvType 0 and rankNumber 12 give 我的HPV四价疫苗订阅排名为 over 第 12 名.
        if (shareCommunityBean.type == 0) {
            cardShareHpvSuccessBinding!!.firstImage.setImageResource(R.drawable.app_share_success)
            cardShareHpvSuccessBinding!!.titleText.textSize = 28f
            cardShareHpvSuccessBinding!!.titleText.text = hpvType
            cardShareHpvSuccessBinding!!.subtitleText.text = "疫苗预约成功！"

            cardShareHpvSuccessBinding!!.captionText.text =
                if (shareCommunityBean.memberStatus == 1) "会员在手，好运嗖嗖嗖" else "动作要快，姿势要帅！"

        } else {
            cardShareHpvSuccessBinding!!.firstImage.setImageResource(R.drawable.share_appointment_succe)
            cardShareHpvSuccessBinding!!.titleText.textSize = 16f
            cardShareHpvSuccessBinding!!.titleText.text = "我的${hpvType}疫苗订阅排名为"
            cardShareHpvSuccessBinding!!.subtitleText.text = "第 ${shareCommunityBean.rankNumber} 名"
            cardShareHpvSuccessBinding!!.captionText.text =
                if (shareCommunityBean.memberStatus == 1) "会员在手，疫苗我有" else "上约苗，抢苗不慌张"
        }

        // The card becomes part of the popup's layout, and this attached view is what
        // getShareImage renders.
        findViewById<LinearLayout>(R.id.ll_share).addView(cardShareHpvSuccessBinding!!.root)

        // Hidden buttons keep the listeners set in C() but can no longer be tapped.
        if (!showWeibo) {
            findViewById<TextView>(R.id.tv_weibo).visibility = View.GONE
        }
        if (!showPicture) {
            findViewById<TextView>(R.id.tv_save_image).visibility = View.GONE
        }

    }
}
