/*
 * Builds a full-screen share popup that either shows a bare sheet of share platforms and menu
 * buttons or, when shareCard is set, also renders a preview card whose layout is picked by the
 * runtime type of shareCard. onCreate attaches the click listeners. The z override builds the card
 * into the content container and stores its binding in one of the binding fields. Later,
 * getShareImage reads that same binding back to capture a bitmap. Each platform handler may put
 * that capture into shareParams, then dispatches through ShareHelper by shareType (2 image, 3
 * webpage, 10 mini program), reports analytics and a click code, and dismisses.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Rect
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintProperties
import androidx.core.widget.NestedScrollView
import coil.load
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.github.mmin18.widget.RealtimeBlurView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.CardShareChildItemBinding
import com.fenlatec.yuemiao.databinding.CardShareHealthtruthQuBinding
import com.fenlatec.yuemiao.databinding.CardShareTestResultBinding
import com.fenlatec.yuemiao.databinding.CardSkillLayoutBinding
import com.fenlatec.yuemiao.databinding.CaredShareTestResultChildBinding
import com.fenlatec.yuemiao.databinding.FamilyHealthItemBinding
import com.fenlatec.yuemiao.databinding.LayoutCardNewuserBinding
import com.fenlatec.yuemiao.databinding.LayoutFamilyHealthBinding
import com.fenlatec.yuemiao.databinding.ShareSubDetailOtherBinding
import com.fenlatec.yuemiao.network.bean.CheckUpSubscribeVo
import com.fenlatec.yuemiao.network.bean.Event
import com.fenlatec.yuemiao.network.bean.FamilyHealthData
import com.fenlatec.yuemiao.network.bean.HealthTruthVo
import com.fenlatec.yuemiao.network.bean.MenuShareParams
import com.fenlatec.yuemiao.network.bean.SeckillShareBeen
import com.fenlatec.yuemiao.network.bean.ShareCardParam
import com.fenlatec.yuemiao.network.bean.SubscribeVo
import com.fenlatec.yuemiao.network.bean.WebShareData
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import qrcode.QrCodeUtils
import share.ShareImage
import app.settings.ClickTracker
import app.util.AnalyticsReporter
import app.util.AnalyticsTracker
import app.util.FillSpaceTransformation
import app.util.ShareHelper
import app.util.build
import util.concat
import app.util.foregroundColor
import app.util.setClickListener
import app.util.setGradientBackground
import app.util.setRoundedBackground
import util.setRoundedBorder

/**
 * 统一分享弹窗：可附带分享卡片（如二维码海报）及菜单按钮
 */
class ShareUnifyBottom(
  context: Activity,
  var shareCard: Any? = null,
  var showWeibo: Boolean = true,
  var showPicture: Boolean = false,
  share: ShareImage,
  var title: String = "",
  var needShareCard: Boolean = false,
  private var two: Boolean = false,
  var shareQrcode: String = "",
  var shareSubId: String = "",
  var bottomTitle: String = "分享到",
  var dialogType: String = "",
  var menuShareParams: MenuShareParams? = null,
  var shareClickId: ((shareType:String)->Unit)? = null,
  var shareClickType: ((pos: Int) -> Unit)? = null
) : FullScreenPopupView(context) {
  /**
   * Nullable so the A override can release it. Card building and the status bar lookup dereference
   * it with !!, so it must still be set whenever those run.
   */
  var activity: Activity? = context
  /**
   * Mutable share payload. A share handler overwrites its bitmap with a captured card image when
   * needShareCard is true and a card exists, so the caller's own bitmap is replaced in that case.
   */
  var shareParams: ShareImage = share

  /**
   * At most one of these card bindings is inflated per popup, chosen by the type checks in z.
   * getShareImage repeats the same type checks to find the view to capture, so the two chains must
   * stay in step.
   */
  var layoutCardNewuserBinding: LayoutCardNewuserBinding? = null
  var cardShareHealthtruthQuBinding: CardShareHealthtruthQuBinding? = null
  var layoutFamilyHealthBinding: LayoutFamilyHealthBinding? = null
  var shareSubDetailOtherBinding: ShareSubDetailOtherBinding? = null
  var cardShareTestResultBinding: CardShareTestResultBinding? = null
  /**
   * Only filled for SeckillShareBeen cards. Its detailsLayout is captured with captureView, which
   * sums child heights instead of using the view's own height.
   */
  var cardSkillLayoutBinding: CardSkillLayoutBinding? = null

  /**
   * Changes the flag after construction. It is read only by the CheckUpSubscribeVo branch of z,
   * which picks artwork and highlighted wording from it, so it only takes effect if set before
   * that branch runs.
   */
  fun setTwo(two: Boolean) {
    this.two = two
  }

  /**
   * The close icon above the card only gets a listener when a card is present. The other five
   * listeners are always attached, and every handler they call ends up dismissing the popup.
   */
  override fun onCreate() {
    super.onCreate()
    if (shareCard != null) {
      findViewById<ImageView>(R.id.share_popup_close).setOnClickListener {
        onCancelClick(it)
      }
    }

    findViewById<TextView>(R.id.share_popup_white_text).setOnClickListener {
      onCloseClick(it)
    }
    findViewById<ImageView>(R.id.share_popup_close_icon).setOnClickListener {
      onCloseIconClick(it)
    }
    findViewById<TextView>(R.id.share_popup_text_weixin).setOnClickListener {
      onWeChatFriendsClick(it)
    }
    findViewById<TextView>(R.id.share_popup_text_weixin_circle_friends).setOnClickListener {
      onWeChatMomentsClick(it)
    }
    findViewById<TextView>(R.id.share_popup_text_weibo).setOnClickListener {
      onMicroBlogClick(it)
    }
    findViewById<TextView>(R.id.share_popup_text_save).setOnClickListener {
      onSaveClick(it)
    }
  }

  /**
   * After the parent call it clears the activity reference, so code that dereferences activity
   * with !! must not run after this point.
   */
  override fun A() {
    super.A()
    activity = null
  }

  /**
   * Sets 40dp top icons on the platform buttons and the sheet title. It then takes one of two
   * paths: the menu path when there is no card, or a single card branch chosen by shareCard's
   * type. The showWeibo, showPicture and dialogType rules at the end run last, so they override
   * whatever the branches set.
   */
  override fun z() {
    super.z()
    val share_popup_text_weixin = findViewById<TextView>(R.id.share_popup_text_weixin)
    val d = resources.getDrawable(R.drawable.share_popup_icon_weixin)
    d.setBounds(0, 0, DensityUtil.dp2px(40), DensityUtil.dp2px(40))
    share_popup_text_weixin.setCompoundDrawables(null, d, null, null)
    val share_popup_text_weibo = findViewById<TextView>(R.id.share_popup_text_weibo)
    val d2 = resources.getDrawable(R.drawable.share_popup_icon_weibo)
    d2.setBounds(0, 0, DensityUtil.dp2px(40), DensityUtil.dp2px(40))
    share_popup_text_weibo.setCompoundDrawables(null, d2, null, null)
    val share_popup_text_weixin_circle_friends = findViewById<TextView>(R.id.share_popup_text_weixin_circle_friends)
    val d3 = resources.getDrawable(R.drawable.share_popup_icon_friends_circle)
    d3.setBounds(0, 0, DensityUtil.dp2px(40), DensityUtil.dp2px(40))
    share_popup_text_weixin_circle_friends.setCompoundDrawables(null, d3, null, null)

    // The save button only gets its icon in the plain layout. getImplLayoutId picks the menu
    // layout exactly when shareClickId is non-null.
    if (shareClickId == null) {
      val share_popup_text_save = findViewById<TextView>(R.id.share_popup_text_save)
      val d4 = resources.getDrawable(R.drawable.share_popup_icon_pic)
      d4.setBounds(0, 0, DensityUtil.dp2px(40), DensityUtil.dp2px(40))
      share_popup_text_save.setCompoundDrawables(null, d4, null, null)
    }

    findViewById<TextView>(R.id.share_popup_name).text = bottomTitle
    // Without a card, the card area and scroll view are removed. Tapping the backdrop behaves like
    // the close button, reporting code 4 through onBackClick.
    if (shareCard == null) {
      findViewById<ConstraintLayout>(R.id.cardContainer).visibility = View.GONE
      findViewById<NestedScrollView>(R.id.scroll).visibility = View.GONE
      findViewById<RelativeLayout>(R.id.parent).setOnClickListener {
          onBackClick(it)
      }
      findViewById<View>(R.id.emptySpaceView).setClickListener {
      }

      if (menuShareParams != null) {

        // When a platform list exists, all three platform buttons are hidden first and then
        // re-shown by substring match. Example: ["weChatFriends", "microBlog"] leaves Moments
        // hidden. A null list leaves the buttons as the layout has them. Each entry shows at most
        // one button, because when stops at its first true branch.
        menuShareParams?.shareConfig?.platform?.let {
          findViewById<TextView>(R.id.share_popup_text_weixin).visibility = View.GONE
          findViewById<TextView>(R.id.share_popup_text_weixin_circle_friends).visibility = View.GONE
          findViewById<TextView>(R.id.share_popup_text_weibo).visibility = View.GONE

          menuShareParams?.shareConfig?.platform?.forEach {
            when{
              it.contains("weChatFriends") -> {
                findViewById<TextView>(R.id.share_popup_text_weixin).visibility = View.VISIBLE
              }
              it.contains("weChatMoments") -> {
                findViewById<TextView>(R.id.share_popup_text_weixin_circle_friends).visibility = View.VISIBLE
              }
              it.contains("microBlog") -> {
                findViewById<TextView>(R.id.share_popup_text_weibo).visibility = View.VISIBLE
              }
            }
          }
        }


        // The three fixed slots are shown by list size. Example: a buttonList of size 2 shows
        // slots one and two and hides slot three. buttonList must be non-null whenever
        // menuShareParams is, because of the !! on size.
        findViewById<ConstraintLayout>(R.id.layout_btn_one).visibility = if(menuShareParams?.buttonList?.size!! >= 1){
          View.VISIBLE
        }else{
          View.GONE
        }

        findViewById<ConstraintLayout>(R.id.layout_btn_two).visibility = if(menuShareParams?.buttonList?.size!! >= 2){
          View.VISIBLE
        }else{
          View.GONE
        }

        findViewById<ConstraintLayout>(R.id.layout_btn_three).visibility = if(menuShareParams?.buttonList?.size!! >= 3){
          View.VISIBLE
        }else{
          View.GONE
        }

        // Only indices 0 to 2 are bound; any further buttons are ignored. Each slot dismisses
        // first and then passes the button's id to shareClickId.
        menuShareParams?.buttonList?.forEachIndexed { index, button ->
          when(index){
            0 ->{
              setShareIcon(button.icon,findViewById(R.id.iv_btn_one))
              findViewById<TextView>(R.id.tv_btn_one).text = button.name
              findViewById<View>(R.id.layout_btn_one).setClickListener {
                dismiss()
                shareClickId?.let { it(button.id) }
              }
            }
            1 ->{
              setShareIcon(button.icon,findViewById(R.id.iv_btn_two))
              findViewById<TextView>(R.id.tv_btn_two).text = button.name
              findViewById<View>(R.id.layout_btn_two).setClickListener {
                dismiss()
                shareClickId?.let { it(button.id) }
              }
            }
            2 ->{
              setShareIcon(button.icon,findViewById(R.id.iv_btn_three))
              findViewById<TextView>(R.id.tv_btn_three).text = button.name
              findViewById<View>(R.id.layout_btn_three).setClickListener {
                dismiss()
                shareClickId?.let { it(button.id) }
              }
            }
          }
        }

      }
    } else {
      // In card mode the horizontal layout gets zero height and a top margin equal to the status
      // bar height from getStatusBarHeight.
      val params = RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        DensityUtil.dp2px(0)
      )
      params.topMargin = getStatusBarHeight(activity!!)
      findViewById<ConstraintLayout>(R.id.horizontalLayout).layoutParams = params
      // Each branch inflates its own binding and appends the binding's root to the content
      // container. The seckill branch also hides cardContainer and lets taps on click_view
      // dismiss.
      if (shareCard is SeckillShareBeen) {
        findViewById<ConstraintLayout>(R.id.cardContainer).visibility = View.GONE
        cardSkillLayoutBinding = CardSkillLayoutBinding.inflate(activity!!.layoutInflater)

        cardSkillLayoutBinding!!.nameText.text = (shareCard as SeckillShareBeen).title
        cardSkillLayoutBinding!!.descriptionText.text = (shareCard as SeckillShareBeen).info

        // background is used as a drawable resource id, not a URL.
        cardSkillLayoutBinding!!.filterImage.setImageResource((shareCard as SeckillShareBeen).background)

        findViewById<LinearLayout>(R.id.content).addView(cardSkillLayoutBinding!!.root)

        // 点击卡片外的空白区域时关闭弹窗
        findViewById<View>(R.id.click_view).setClickListener {
          dismiss()
        }
      } else if (shareCard is WebShareData) {
        (shareCard as WebShareData).let {
          // The blur overlay and its bottom strip are made visible for this card. The
          // ShareCardParam branch shows only the blur view.
          findViewById<RealtimeBlurView>(R.id.shareBlurView_element).visibility = View.VISIBLE
          findViewById<View>(R.id.shareBlurViewBottom_element).visibility = View.VISIBLE

          cardShareTestResultBinding = CardShareTestResultBinding.inflate(activity!!.layoutInflater)
          // The corner flags choose which corners get the 12dp radius. The later transforms call
          // replaces the single transform set on the same options object, so CenterCrop runs
          // before the rounding.
          val fillSpaceTransformation = FillSpaceTransformation(context, DensityUtil.dp2px(12).toFloat())
          fillSpaceTransformation.setCornerFlags(true,true,false,false)
          // 圆角变换之外再叠加居中裁剪
          val options: RequestOptions = RequestOptions().transform(fillSpaceTransformation)
          options.transforms(CenterCrop(), fillSpaceTransformation)
          // A bundled drawable id is passed to Glide here, so the header image needs no network
          // load.
          val url = R.drawable.share_test_img1
          Glide.with(this).load(url)
            .apply(options)
            .into(cardShareTestResultBinding!!.fourthImage)

          // Builds one block per vaccine result. Each block has a circle-cropped icon with a
          // placeholder, one text row per string in info, and a 16dp bottom margin, and is
          // appended to secondInfoLayout. An empty vaccineResults list leaves secondInfoLayout
          // without blocks.
          for (vaccineResult in it.vaccineResults){
            val childBinding = CaredShareTestResultChildBinding.inflate(activity!!.layoutInflater)
            childBinding.labelText.text = vaccineResult.name
            Glide.with(context).load(vaccineResult.icon)
              .apply(
                RequestOptions.bitmapTransform(CircleCrop())).placeholder(
              R.drawable.user_default
                ).into(childBinding.iconImage)
            val childItemList = vaccineResult.info
            for (childItem in childItemList){
              val childItemBinding = CardShareChildItemBinding.inflate(activity!!.layoutInflater)
              childItemBinding.textView.text = childItem
              childBinding.detailsLayout.addView(childItemBinding.root)
            }
            val linearLayoutParams = LinearLayout.LayoutParams(
              LinearLayout.LayoutParams.MATCH_PARENT,
              LinearLayout.LayoutParams.WRAP_CONTENT
            )
            linearLayoutParams.bottomMargin = DensityUtil.dp2px(16)
            childBinding.root.layoutParams = linearLayoutParams

            cardShareTestResultBinding?.secondInfoLayout?.addView(childBinding.root)
          }


        }
        // The binding was assigned inside the let above, so the !! here holds.
        findViewById<LinearLayout>(R.id.content).addView(cardShareTestResultBinding!!.root)

      } else if (shareCard is ShareCardParam) {

        // 创建模糊效果视图
        findViewById<RealtimeBlurView>(R.id.shareBlurView_element).visibility = View.VISIBLE
        // The blur gets an overlay colour in this branch only. The bottom blur strip stays as the
        // layout has it.
        findViewById<RealtimeBlurView>(R.id.shareBlurView_element).setOverlayColor(Color.parseColor("#66000000"))

        val param = shareCard as ShareCardParam
        findViewById<ConstraintLayout>(R.id.cardContainer).visibility = View.GONE
        layoutCardNewuserBinding = LayoutCardNewuserBinding.inflate(activity!!.layoutInflater)

        layoutCardNewuserBinding?.let {

          // The first image loads param.imgUrl as a bitmap through Glide.
          Glide.with(context).asBitmap().load(param.imgUrl).into(it.firstImage)

          it.secondImage.setRoundedBorder(4, strokeWidth = 0.5f, strokeColor = Color.parseColor("#FFebebeb"))

          // The QR bitmap is generated synchronously from QRCodeURL at a 70dp size, with the app
          // icon as its logo. It is then loaded through coil into the image that was given a
          // 4-radius border.
          val bitmap = QrCodeUtils.createWithLogo(param.QRCodeURL, DensityUtil.dp2px(70), Color.BLACK, ImageUtils.getBitmap(
            R.drawable.yuemiao_icon))
          it.secondImage.load(bitmap)
        }
        findViewById<LinearLayout>(R.id.content).addView(layoutCardNewuserBinding!!.root)

      } else if (shareCard is HealthTruthVo) {

        (shareCard as HealthTruthVo).let {

          findViewById<RealtimeBlurView>(R.id.shareBlurView_element).visibility = View.VISIBLE
          findViewById<View>(R.id.shareBlurViewBottom_element).visibility = View.VISIBLE

          cardShareHealthtruthQuBinding = CardShareHealthtruthQuBinding.inflate(activity!!.layoutInflater)

          // phase fills the period label and answerNum fills the participant count label.
          cardShareHealthtruthQuBinding?.textViewG?.text = "第" + it.phase + "期"

          cardShareHealthtruthQuBinding?.textViewF?.text = "${it.answerNum}人参与"

          // Builds a coloured span marker. For type 1 it is prefixed to the question; for every
          // other type the question is shown plain.
          val hintMoreText = build { foregroundColor(Color.parseColor("#FF0078F5"), "[多选]") }
          //多选如下
          if (it.type == 1) {
            cardShareHealthtruthQuBinding?.textViewH?.text = concat(
              hintMoreText,
              it.question
            )
          } else {
            cardShareHealthtruthQuBinding?.textViewH?.text = it.question
          }

          // 布局二，布局一显示
          if (it.type == 2) {
            cardShareHealthtruthQuBinding?.layer?.visibility = View.GONE
            cardShareHealthtruthQuBinding?.layoutF?.visibility = View.VISIBLE
            cardShareHealthtruthQuBinding?.textViewE?.text = it.answerList.get(0).answer
            cardShareHealthtruthQuBinding?.textViewI?.text = it.answerList.get(1).answer
          } else {
            cardShareHealthtruthQuBinding?.layer?.visibility = View.VISIBLE
            cardShareHealthtruthQuBinding?.layoutF?.visibility = View.GONE
            when (it.answerList.size) {
              2 -> {
                cardShareHealthtruthQuBinding?.layoutC?.visibility = View.GONE
                cardShareHealthtruthQuBinding?.layoutD?.visibility = View.GONE
              }

              3 -> {
                cardShareHealthtruthQuBinding?.layoutD?.visibility = View.INVISIBLE
              }
            }
            cardShareHealthtruthQuBinding?.textViewA?.text = it.answerList.get(0).answer

            if (it.answerList.size >= 2) {
              cardShareHealthtruthQuBinding?.textViewB?.text = it.answerList.get(1).answer
            }

            if (it.answerList.size >= 3) {
              cardShareHealthtruthQuBinding?.textViewC?.text = it.answerList.get(2).answer
            }

            if (it.answerList.size >= 4) {
              cardShareHealthtruthQuBinding?.textViewD?.text = it.answerList.get(3).answer
            }

          }

          val image = cardShareHealthtruthQuBinding?.imageFilterView
          // The QR code for it.url is created at 80dp without a logo.
          val bitmap = QrCodeUtils.create(it.url, DensityUtil.dp2px(80))
          image?.load(bitmap)
        }

        findViewById<LinearLayout>(R.id.content).addView(cardShareHealthtruthQuBinding!!.root)
      } else if (shareCard is FamilyHealthData) {

        (shareCard as FamilyHealthData).let {

          findViewById<RealtimeBlurView>(R.id.shareBlurView_element).visibility = View.VISIBLE
          findViewById<View>(R.id.shareBlurViewBottom_element).visibility = View.VISIBLE

          layoutFamilyHealthBinding = LayoutFamilyHealthBinding.inflate(activity!!.layoutInflater)


          val color1 = Color.parseColor("#FF0099FF")
          val color2 = Color.parseColor("#FFC9EDFF")


          // The member block gets a two-colour gradient from color1 to color2 with a corner radius
          // of 20. The health and list blocks get a white rounded fill with a thin border.
          layoutFamilyHealthBinding?.memberLayout?.setGradientBackground(
            20, // 设置圆角半径
            intArrayOf(color1, color2)
          )

          layoutFamilyHealthBinding?.healthLayout?.setRoundedBackground(16, Color.parseColor("#FFFFFFFF"),0.5f,Color.parseColor("#FFE8F2FF"))

          layoutFamilyHealthBinding?.topSoilLayout?.setRoundedBackground(16, Color.parseColor("#FFFFFFFF"),0.5f,Color.parseColor("#FFE8F2FF"))
          //姓名
          layoutFamilyHealthBinding?.profileName?.text = it.name.mask()
          val sexMap = mapOf(0 to "未知", 1 to "男", 2 to "女")

          val relationMap = mapOf(1 to "本人", 2 to "父母", 3 to "子女", 4 to "夫妻", 5 to "亲属", 6 to "朋友", 7 to "其他")
          // sex 0, 1 or 2 maps to a label. Any other value makes the lookup null, which toString
          // turns into the text "null".
          layoutFamilyHealthBinding?.profileText?.text = sexMap[it.sex.toInt()].toString()

          layoutFamilyHealthBinding?.topText?.text = "评估日期：${it.evaluateDate}"

          // riskLevel 0 to 4 anchors topUp centred horizontally on one of five views, with its
          // bottom aligned at a margin of 12. Any other riskLevel leaves topUp's constraints as
          // inflated. apply() commits the connections.
          layoutFamilyHealthBinding?.topUp?.show()

          val constraintSet = ConstraintProperties(layoutFamilyHealthBinding?.topUp!!)

          when (it.riskLevel){
            0 -> {
              constraintSet.connect(ConstraintProperties.START,layoutFamilyHealthBinding?.topCamera!!.id,ConstraintProperties.START,0)
                .connect(ConstraintProperties.END,layoutFamilyHealthBinding?.topCamera!!.id,ConstraintProperties.END,0)
                .connect(ConstraintProperties.BOTTOM,layoutFamilyHealthBinding?.topCamera!!.id,ConstraintProperties.BOTTOM,12)
            }
            1 -> {
              constraintSet.connect(ConstraintProperties.START,layoutFamilyHealthBinding?.topImage!!.id,ConstraintProperties.START,0)
                .connect(ConstraintProperties.END,layoutFamilyHealthBinding?.topImage!!.id,ConstraintProperties.END,0)
                .connect(ConstraintProperties.BOTTOM,layoutFamilyHealthBinding?.topImage!!.id,ConstraintProperties.BOTTOM,12)
            }
            2 -> {
              constraintSet.connect(ConstraintProperties.START,layoutFamilyHealthBinding?.topNext1!!.id,ConstraintProperties.START,0)
                .connect(ConstraintProperties.END,layoutFamilyHealthBinding?.topNext1!!.id,ConstraintProperties.END,0)
                .connect(ConstraintProperties.BOTTOM,layoutFamilyHealthBinding?.topNext1!!.id,ConstraintProperties.BOTTOM,12)
            }
            3 -> {
              constraintSet.connect(ConstraintProperties.START,layoutFamilyHealthBinding?.topNext2!!.id,ConstraintProperties.START,0)
                .connect(ConstraintProperties.END,layoutFamilyHealthBinding?.topNext2!!.id,ConstraintProperties.END,0)
                .connect(ConstraintProperties.BOTTOM,layoutFamilyHealthBinding?.topNext2!!.id,ConstraintProperties.BOTTOM,12)
            }
            4 -> {
              constraintSet.connect(ConstraintProperties.START,layoutFamilyHealthBinding?.topTime!!.id,ConstraintProperties.START,0)
                .connect(ConstraintProperties.END,layoutFamilyHealthBinding?.topTime!!.id,ConstraintProperties.END,0)
                .connect(ConstraintProperties.BOTTOM,layoutFamilyHealthBinding?.topTime!!.id,ConstraintProperties.BOTTOM,12)
            }
          }
          constraintSet.apply()

          // All four corner flags are set, so the profile image loaded from qrCode is
          // centre-cropped and rounded by 12dp on every flagged corner.
          val fillSpaceTransformation = FillSpaceTransformation(context, DensityUtil.dp2px(12).toFloat())
          fillSpaceTransformation.setCornerFlags(true,true,true,true)
          val options: RequestOptions = RequestOptions().transform(fillSpaceTransformation)
          options.transforms(CenterCrop(), fillSpaceTransformation)

          Glide.with(layoutFamilyHealthBinding?.profileIcon!!).load(it.qrCode)
            .apply(options)
           .into(layoutFamilyHealthBinding?.profileIcon!!)

          val fillSpaceTransformation2 = FillSpaceTransformation(context, DensityUtil.dp2px(20).toFloat())
          // Adds one row per list entry: name, star rating, and a status chip whose text colour
          // and border colour match. Each row has a dashed divider (10 on, 10 off). The last row's
          // divider is INVISIBLE, so it keeps its height. Example: with 3 entries, only rows 0 and
          // 1 show a divider.
          for ((index, item) in it.list.withIndex()) {
            val itemBinding = FamilyHealthItemBinding.inflate(activity!!.layoutInflater)
            itemBinding.infoText.text = item.name
            itemBinding.ratingBar.rating = item.starRating.toFloat()

            if (item.status){
              itemBinding.scoreText.text = "已接种"
              itemBinding.scoreText.setTextColor(Color.parseColor("#FF10CC5B"))
              itemBinding.scoreText.setRoundedBorder(10, strokeWidth = 0.5f, strokeColor = Color.parseColor("#FF10CC5B"))
            }else{
              itemBinding.scoreText.text = "未接种"
              itemBinding.scoreText.setTextColor(Color.parseColor("#FFFF7E29"))
              itemBinding.scoreText.setRoundedBorder(10, strokeWidth = 0.5f, strokeColor = Color.parseColor("#FFFF7E29"))
            }

            val dashDrawable = ShapeDrawable(RectShape()).apply {
              paint.color = Color.parseColor("#340078F5")
              val intervals = floatArrayOf(10f, 10f)
              paint.pathEffect = DashPathEffect(intervals, 0f)
            }

            itemBinding.divider.background = dashDrawable

            if (index == it.list.size - 1){
              itemBinding.divider.visibility = View.INVISIBLE
            }

            layoutFamilyHealthBinding?.topSoilLayout?.addView(itemBinding.root)
          }

          // The list block is only shown when there is at least one entry; otherwise it keeps its
          // inflated visibility.
          if (it.list.isNotEmpty()){
            layoutFamilyHealthBinding?.topSoilLayout?.show()
          }

        }
        findViewById<LinearLayout>(R.id.content).addView(layoutFamilyHealthBinding!!.root)
      } else if (shareCard is SubscribeVo) {

        (shareCard as SubscribeVo).let {

          findViewById<RealtimeBlurView>(R.id.shareBlurView_element).visibility = View.VISIBLE
          findViewById<View>(R.id.shareBlurViewBottom_element).visibility = View.VISIBLE

          // Subscribe cards keep only the WeChat friends and save buttons. Save is re-centred
          // vertically on the WeChat button and its right constraint is removed. The later
          // showPicture check can still hide save.
          findViewById<TextView>(R.id.share_popup_text_weixin_circle_friends).visibility = View.GONE
          findViewById<TextView>(R.id.share_popup_text_weibo).visibility = View.GONE
          findViewById<TextView>(R.id.share_popup_text_save).visibility = View.VISIBLE

          val constraintProperties = ConstraintProperties(findViewById<TextView>(R.id.share_popup_text_save))
          constraintProperties.centerVertically(R.id.share_popup_text_weixin).removeConstraints(ConstraintProperties.RIGHT).apply()


          shareSubDetailOtherBinding = ShareSubDetailOtherBinding.inflate(activity!!.layoutInflater)
          // The message is a fixed prefix, then catalogName in a highlight colour, then a fixed
          // suffix, all written into textView7.
          shareSubDetailOtherBinding?.textView7?.let { textView ->
            SpanUtils.with(textView)
              .append("我在示例平台为你预约了接种")
              .append(it.catalogName).setForegroundColor(Color.parseColor("#FF137EF0"))
              .append("，记得准时去门诊接种哦！").create()
          }

          shareSubDetailOtherBinding?.textView2?.text = it.subscribe.userNickName
          shareSubDetailOtherBinding?.textView10?.text = it.vaccine.name
          // These two detail fields always show a fixed masked string, whatever the subscription
          // holds.
          shareSubDetailOtherBinding?.textView3?.text = "******"
          shareSubDetailOtherBinding?.textView1?.text = "******"

          val fillSpaceTransformation2 = FillSpaceTransformation(context, DensityUtil.dp2px(4).toFloat())
          fillSpaceTransformation2.setCornerFlags(true,true,false,false)
          val options: RequestOptions = RequestOptions().transform(fillSpaceTransformation2)
          options.transforms(CenterCrop(), fillSpaceTransformation2)
          // The QR image comes from shareQrcode, Base64-decoded with NO_WRAP into bytes that Glide
          // loads directly. It gets CenterCrop and then 4dp rounding on the flagged corners.
          // shareQrcode is a constructor argument, not a field of the card.
          Glide.with(shareSubDetailOtherBinding?.imageFilter!!)
            .load(Base64.decode(shareQrcode, Base64.NO_WRAP))
            .apply(options)
            .into(shareSubDetailOtherBinding?.imageFilter!!)

        }

        findViewById<LinearLayout>(R.id.content).addView(shareSubDetailOtherBinding?.root)
      } else if (shareCard is CheckUpSubscribeVo) {

        (shareCard as CheckUpSubscribeVo).let {

          findViewById<RealtimeBlurView>(R.id.shareBlurView_element).visibility = View.VISIBLE
          findViewById<View>(R.id.shareBlurViewBottom_element).visibility = View.VISIBLE

          findViewById<TextView>(R.id.share_popup_text_weixin_circle_friends).visibility = View.GONE
          findViewById<TextView>(R.id.share_popup_text_weibo).visibility = View.GONE
          findViewById<TextView>(R.id.share_popup_text_save).visibility = View.VISIBLE

          val constraintProperties = ConstraintProperties(findViewById<TextView>(R.id.share_popup_text_save))
          constraintProperties.centerVertically(R.id.share_popup_text_weixin).removeConstraints(ConstraintProperties.RIGHT).apply()


          // Reuses the subscribe layout, but replaces the four field labels and the notice text
          // for a service booking.
          shareSubDetailOtherBinding = ShareSubDetailOtherBinding.inflate(activity!!.layoutInflater)

          shareSubDetailOtherBinding?.textView6?.text="服务使用人"
          shareSubDetailOtherBinding?.textView9?.text="服务项目"
          shareSubDetailOtherBinding?.textView8?.text="服务时间"
          shareSubDetailOtherBinding?.textView5?.text="服务门诊"

          shareSubDetailOtherBinding?.textView4?.text = "请携带身份证准时前往门诊，提前与预约人确认服务时间是否修改。本图片不作为门诊服务凭证"

          // two picks the artwork and the highlighted service wording below. The image width is
          // pinned to 187dp.
          shareSubDetailOtherBinding?.imageView1?.setImageResource(if(two) R.drawable.share_container_image else R.drawable.share_img_container)

          val cons = ConstraintProperties(shareSubDetailOtherBinding?.imageView1!!).constrainWidth(DensityUtil.dp2px(187)).apply()

          shareSubDetailOtherBinding?.textView7?.let { textView ->
            SpanUtils.with(textView)
              .append("我在示例平台为你预约了")
              .append("${if (two) "免费两癌筛查服务" else "项目服务"}").setForegroundColor(Color.parseColor("#FF137EF0"))
              .append("，记得准时去检查哦！").create()
          }

          // The user's real name and product name fill the two visible fields. The other two are
          // masked as in the SubscribeVo branch.
          shareSubDetailOtherBinding?.textView2?.text = it.userRealName
          shareSubDetailOtherBinding?.textView10?.text = it.productName
          shareSubDetailOtherBinding?.textView3?.text = "******"
          shareSubDetailOtherBinding?.textView1?.text = "******"

          val fillSpaceTransformation2 = FillSpaceTransformation(context, DensityUtil.dp2px(4).toFloat())
          fillSpaceTransformation2.setCornerFlags(true,true,false,false)
          val options: RequestOptions = RequestOptions().transform(fillSpaceTransformation2)
          options.transforms(CenterCrop(), fillSpaceTransformation2)
          Glide.with(shareSubDetailOtherBinding?.imageFilter!!)
            .load(Base64.decode(shareQrcode, Base64.NO_WRAP))
            .apply(options)
            .into(shareSubDetailOtherBinding?.imageFilter!!)

        }

        findViewById<LinearLayout>(R.id.content).addView(shareSubDetailOtherBinding?.root)
      }
    }

    // These run after every branch. So showWeibo false hides Weibo even if the menu's platform
    // list re-showed it, and showPicture false hides save even for subscribe cards that made it
    // visible.
    if (!showWeibo) {
      findViewById<TextView>(R.id.share_popup_text_weibo).visibility = View.GONE
    }

    if (!showPicture) {
      findViewById<TextView>(R.id.share_popup_text_save).visibility = View.GONE
    }

    //摇号抽奖活动显示为生成图片
    if (dialogType.equals("摇号抽奖活动")) {
      findViewById<TextView>(R.id.share_popup_text_save).text = "生成图片"
    } else {
      findViewById<TextView>(R.id.share_popup_text_save).text = "保存图片"
    }
  }

  /**
   * 取消按钮
   * 目前：
   * 点击的时候，知会埋点，进行检测
   */
  private fun onCancelClick(view: View) {
    // Dismisses and then records the click. No shareClickType code is sent, unlike the other close
    // paths.
    dismiss()
    ClickTracker.trackClick(view)
  }

  /**
   * 关闭按钮
   * 目前：
   * 点击的时候，知会埋点，进行检测
   */
  private fun onCloseClick(view:View) {
    // Code 4 marks a close. The other handlers use 1 for WeChat friends, 2 for Moments, 3 for
    // Weibo and 5 for save.
    shareClickType?.invoke(4)
    dismiss()
    ClickTracker.trackClick(view)
  }

  private fun onCloseIconClick(view:View) {
    shareClickType?.invoke(4)
    dismiss()
    ClickTracker.trackClick(view)
  }

  /**
   * 点击微信朋友
   * 目前：
   * 点击的时候，会检测是否有安装微信，如果安装了，则调用微信分享
   */
  private fun onWeChatFriendsClick(view: View) {
    // Disables the button so repeated taps during the share call are ignored. The popup is
    // dismissed at the end in every case.
    view.isClickable = false

    //处理海报分享
    if (needShareCard && shareCard != null) {
      shareParams.bitmap = getShareImage()
    }

    shareClickType?.invoke(1)

    AnalyticsReporter.getInstance().reportShare(title, "微信")
    // If WeChat is installed, the handler reports the platform and sends by shareType; any other
    // type sends nothing but still dismisses. If it is not installed, it reports with an
    // errorScene suffix carrying the session scene constant, then shows a toast.
    if (App.wxApi().isWXAppInstalled) {
      shareClickId?.let { it("weChatFriends") }
      if (shareParams.shareType == 2) {
        ShareHelper.getInstance()
          .sendImageToWeChat(shareParams.bitmap, SendMessageToWX.Req.WXSceneSession)
      } else if (shareParams.shareType == 3) {
        ShareHelper.getInstance().sendWebpageToWeChat(
          shareParams.title,
          shareParams.description,
          shareParams.bitmap,
          shareParams.link,
          SendMessageToWX.Req.WXSceneSession
        )
      }else if (shareParams.shareType == 10) {
        // Mini program shares fall back to a fixed user name and to a subscribe page path built
        // from shareSubId. Example: shareSubId "42" gives "/pages/subscribe/index?scene=42". A
        // non-empty userName or path is used as given.
        ShareHelper.getInstance().sendMiniProgramToWeChat(
          shareParams.title,
          shareParams.description,
          shareParams.bitmap,
          shareParams.link,
          SendMessageToWX.Req.WXSceneSession,
          if (shareParams.userName.isNullOrEmpty()) "gh_placeholder" else shareParams.userName ?: "",
          if (shareParams.path.isNullOrEmpty()) "/pages/subscribe/index?scene=${shareSubId}" else shareParams.path ?: "",
          shareParams.miniProgramType
        )
      }
    } else {
      shareClickId?.let { it("weChatFriends,errorScene:${SendMessageToWX.Req.WXSceneSession}") }
      ToastUtils2.showToast("请先安装微信App")
    }
    dismiss()
    ClickTracker.trackClick(view)
  }

  /**
   * 点击朋友圈
   * 目前：
   * 点击的时候，会检测是否有安装微信，如果安装了，则调用微信朋友圈分享
   */
  private fun onWeChatMomentsClick(view: View) {
    view.isClickable = false
    // Follows the same sequence as the friends handler, but targets the timeline scene and reports
    // click code 2.
    if (needShareCard && shareCard != null) {
      shareParams.bitmap = getShareImage()
    }

    shareClickType?.invoke(2)

    AnalyticsReporter.getInstance().reportShare(title, "微信朋友圈")
    if (App.wxApi().isWXAppInstalled) {
      shareClickId?.let { it("weChatMoments") }
      if (shareParams.shareType == 2) {
        ShareHelper.getInstance()
          .sendImageToWeChat(shareParams.bitmap, SendMessageToWX.Req.WXSceneTimeline)
      } else if (shareParams.shareType == 3) {
        ShareHelper.getInstance().sendWebpageToWeChat(
          shareParams.title, shareParams.description, shareParams.bitmap, shareParams.link, SendMessageToWX.Req.WXSceneTimeline
        )
      } else if (shareParams.shareType == 10) {
        ShareHelper.getInstance().sendMiniProgramToWeChat(
          shareParams.title,
          shareParams.description,
          shareParams.bitmap,
          shareParams.link,
          SendMessageToWX.Req.WXSceneTimeline,
          if (shareParams.userName.isNullOrEmpty()) "gh_placeholder" else shareParams.userName ?: "",
          if (shareParams.path.isNullOrEmpty()) "/pages/subscribe/index?scene=${shareSubId}" else shareParams.path ?: "",
          shareParams.miniProgramType
        )
      }
    } else {
      // Unlike the friends handler, the error suffix here is the literal 0, not the scene
      // constant.
      shareClickId?.let { it("weChatMoments,errorScene:0") }
      ToastUtils2.showToast("请先安装微信App")
    }
    dismiss()
    ClickTracker.trackClick(view)
  }

  /**
   * 点击微博转发
   * 目前：
   * 点击的时候，先检测是否安装了微博，如果是，则调用微博转发
   */
  private fun onMicroBlogClick(view: View) {
    view.isClickable = false
    if (needShareCard && shareCard != null) {
      shareParams.bitmap = getShareImage()
    }

    shareClickType?.invoke(3)

    AnalyticsReporter.getInstance().reportShare(title, "微博")
    // A null Weibo API object counts as not installed.
    var installed = App.weiboApi?.isWBAppInstalled == true
    if (installed) {
      shareClickId?.let { it("microBlog") }
      if (shareParams.shareType == 2) {
        ShareHelper.getInstance().shareImageToWeibo(
          activity, shareParams.bitmap, shareParams.description
        )
      } else if (shareParams.shareType == 3 || shareParams.shareType == 10) {
        ShareHelper.getInstance().shareWebpageToWeibo(
          activity,
          shareParams.title,
          shareParams.description,
          shareParams.bitmap,
          shareParams.link
        )
      }
    } else {
      shareClickId?.let { it("microBlog,errorScene:0") }
      ToastUtils2.showToast("请先安装微博App")
    }
    dismiss()
    ClickTracker.trackClick(view)
  }

  /**
   * 点击保存图片
   * 目前：
   * 将分享图片保存到相册
   * 埋点，检测
   */
  private fun onSaveClick(view: View) {
    // Code 5 is reported before the branch, so it fires even for the lottery type that only
    // dismisses.
    view.isClickable = false
    shareClickType?.invoke(5)

    //如果是摇号抽奖活动点击生成图片时候
    if (dialogType.equals("摇号抽奖活动")) {
      dismiss()
    } else {
      // For a seckill card with isSubSuccess equal to 1, a tracking event is sent before saving.
      // That only happens when needShareCard is set and an application context is reachable.
      if (needShareCard) {
        if (shareCard != null && shareCard is SeckillShareBeen) {
          if ((shareCard as SeckillShareBeen).isSubSuccess == 1) {
            activity?.applicationContext?.let {
              AnalyticsTracker.track(it, Event.kill_ok_down_orde)
            }
          }
        }
      }
      // The captured card is saved as PNG, and the toast text depends only on whether a file came
      // back.
      val savedFile = ImageUtils.save2Album(getShareImage(), Bitmap.CompressFormat.PNG)
      ToastUtils2.showToast(if (savedFile != null) "保存成功" else "保存失败")
      dismiss()
    }
    ClickTracker.trackClick(view)
  }

  /**
   * The bitmap height is the sum of the children's heights, ignoring margins and padding, and its
   * width is the view's width. The whole view is then drawn onto it. The view must be laid out
   * with a non-zero width and at least one child of non-zero height, because createBitmap rejects
   * zero dimensions.
   */
  fun captureView(scrollView: LinearLayout): Bitmap {
    var totalHeight = 0
    for (i in 0 until scrollView.childCount) {
      totalHeight += scrollView.getChildAt(i).height
    }

    val bitmap = Bitmap.createBitmap(scrollView.width, totalHeight, Bitmap.Config.ARGB_8888)

    val canvas = Canvas(bitmap)
    scrollView.draw(canvas)

    return bitmap
  }

  /**
   * Re-encodes as JPEG while the result is over 1024 KiB. Because of integer division, 1,049,599
   * bytes still passes and 1,049,600 bytes does not. Quality starts at 100 and drops by 10 each
   * pass. The final bytes are decoded back into a Bitmap, so the result carries JPEG loss and no
   * alpha.
   */
  fun compressToLimit(image: Bitmap): Bitmap {
    val outputStream = ByteArrayOutputStream()
    var quality = 100
    //先按原始质量压缩一次
    image.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)

    while (outputStream.toByteArray().size / 1024 > 1024) {
      outputStream.reset()
      // 将图片质量改变为百分比并输出（100=最大）
      image.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
      // 每次降低10%质量
      quality -= 10
    }
    // 将压缩数据解码为图片
    val inputStream = ByteArrayInputStream(outputStream.toByteArray())
    return BitmapFactory.decodeStream(inputStream, null, null)
  }

  /**
   * Draws this bitmap at the same size over a canvas filled with colour i, using the receiver's
   * config. It then recycles the receiver, so callers must only use the returned bitmap.
   */
  fun Bitmap.addBackground(i: Int): Bitmap {
    val bitmapBg = Bitmap.createBitmap(width, height, config)
    val canvas = Canvas(bitmapBg)
    canvas.drawColor(i)
    canvas.drawBitmap(
      this,
      Rect(0, 0, width, height),
      Rect(0, 0, width, height),
      null
    )

    recycle()
    return bitmapBg
  }

  /**
   * Picks the capture source with the same type checks as z and returns null when that type's
   * binding was never inflated. WebShareData reaches the test-result branch because it is neither
   * subscribe type. That branch gives the header and body rounded white backgrounds, captures
   * firstInfoLayout, composites it over a solid colour and compresses it. Both subscribe types
   * capture the shared contentLayout.
   */
  private fun getShareImage(): Bitmap? {
    return if (shareCard is SeckillShareBeen) {
      cardSkillLayoutBinding?.let { captureView(it.detailsLayout) }
    } else if (shareCard is ShareCardParam) {
      layoutCardNewuserBinding?.let { ImageUtils.view2Bitmap(it.contentLayout) }
    } else if (shareCard is HealthTruthVo) {
      cardShareHealthtruthQuBinding?.let { ImageUtils.view2Bitmap(it.layoutE) }
    } else if (shareCard is FamilyHealthData) {
      layoutFamilyHealthBinding?.let { ImageUtils.view2Bitmap(it.memberLayout) }
    } else if (shareCard !is SubscribeVo && shareCard !is CheckUpSubscribeVo) {
      if (cardShareTestResultBinding != null) {
        cardShareTestResultBinding?.headerLayout?.setBackgroundResource(R.drawable.shape_round_8_white_bg)
        cardShareTestResultBinding?.bodyLayout?.setBackgroundResource(R.drawable.shape_round_8_white_bg)
      }
      cardShareTestResultBinding?.firstInfoLayout?.let {
        val bitmap = captureView(it)
        val bitmapBg = bitmap.addBackground(Color.parseColor("#B8E4D7"))
        compressToLimit(bitmapBg)
      }
    } else {
      shareSubDetailOtherBinding?.let { ImageUtils.view2Bitmap(it.contentLayout) }
    }
  }

  private fun getShareImageByCompress(): Bitmap {
    //控制图片大小限制1M 1048576字节 1 * 1024 * 1024
    val bytes = ImageUtils.compressByQuality(captureView(findViewById<LinearLayout>(R.id.scroll)),
      1048576)
    return BitmapFactory.decodeByteArray(bytes,0,bytes.size)
  }

  override fun getImplLayoutId(): Int {
    // A non-null shareClickId selects the menu layout. That is the same condition z uses to skip
    // the save icon.
    return if (shareClickId != null) {
      return R.layout.share_dialog_menu_layout_pop
    } else {
      R.layout.share_dialog_layout_pop
    }
  }

   /**
    * Maps icon keywords to drawables by substring; the first match wins. An unmatched icon, or a
    * null imageView, leaves the image unchanged.
    */
   private fun setShareIcon(icon:String,imageView: ImageView ?=null){
    when{
       icon.contains("report") -> {
          imageView?.setImageResource(R.drawable.more_report_icon)
       }
       icon.contains("copyLink") -> {
          imageView?.setImageResource(R.drawable.more_copy_link_icon)
      }
       icon.contains("delete") -> {
          imageView?.setImageResource(R.drawable.more_delete_icon)
      }
      icon.contains("addBlacklist") -> {
        imageView?.setImageResource(R.drawable.more_add_blacklist_icon)
      }
    }
  }

  private fun onBackClick(view: View){

      // Backdrop taps in menu mode report close code 4, dismiss, and record the click, the same as
      // the close text and icon.
      shareClickType?.invoke(4)
      dismiss()
      ClickTracker.trackClick(view)
  }

  private fun getStatusBarHeight(activity: Activity): Int {
    var height = 0
    // Looks up the platform's status bar dimension by name. A zero id means it was not found, and
    // 0 is returned.
    val resourceId: Int =
      activity.resources.getIdentifier("status_bar_height", "dimen", "android")
    if (resourceId > 0) {
      height = activity.resources.getDimensionPixelSize(resourceId)

    }
    return height
  }
}
