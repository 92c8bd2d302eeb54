/*
 * Shows a bottom-sheet detail dialog for one product and picks one of three layouts from the type
 * constructor argument: 0 for vaccine, 1 for checkup, and any other value for the cancer-named
 * binding. onCreateView inflates only the matching binding, and onViewCreated expands the sheet
 * and calls the matching init method, so only that binding's lateinit property is ever set. Each
 * init method veils its layout with a shimmer, wires the close and confirm buttons, loads data
 * through HomeViewModel or YueMiaoNetwork, and then unveils. The vaccine path fills many views
 * from one response, renders an HTML description in a WebView when one is present, and binds two
 * image strips whose taps open a full-screen image popup.
 */
package com.fenlatec.yuemiao.view

import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.compose.runtime.currentComposer
import androidx.core.graphics.toColorInt
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.network.YueMiaoNetwork
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenlatec.yuemiao.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.fenlatec.yuemiao.Extensions.shimmer
import com.fenlatec.yuemiao.databinding.DialogConvenientCheckupProDetailBinding
import com.fenlatec.yuemiao.databinding.DialogConvenientRaldefenProDetailBinding
import com.fenlatec.yuemiao.databinding.DialogConvenientVaccineProDetailBinding
import com.fenlatec.yuemiao.databinding.VaccineDetailContentItemsBinding
import com.fenlatec.yuemiao.databinding.VaccineDetailPicItemsBinding
import com.fenlatec.yuemiao.network.bean.ProductCommentReq
import com.fenlatec.yuemiao.network.bean.VaccineItem
import com.fenlatec.yuemiao.ui.fragment.ImageListAdapter
import com.fenlatec.yuemiao.ui.fragment.formatPrice
import com.fenlatec.yuemiao.ui.fragment.hide
import com.fenlatec.yuemiao.ui.fragment.dp2px
import com.fenlatec.yuemiao.ui.fragment.show
import com.fenlatec.yuemiao.ui.fragment.removeTrailingZeros as trimPrice
import com.fenlatec.yuemiao.view.list.MarginItemDecoration
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import com.ycbjie.webviewlib.inter.InterWebListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tracking.FragmentLifecycleHook
import util.DetailData
import app.util.EventLauncher
import app.util.setClickListener
import java.util.Timer
import kotlin.concurrent.schedule

/**
 * The type argument selects the layout and init path. itemId is sent with every detail and comment
 * request. sureChooseBack runs after the dialog is dismissed from any of the three button6 confirm
 * buttons.
 */
class ConvenientOrderProDetailPop(
    private val type: Int = 0,
    val itemId: Long = 0,
    val sureChooseBack: () -> Unit = {}
) : BottomSheetDialogFragment() {

    // Scoped to this fragment through viewModels(), so each dialog instance gets its own
    // HomeViewModel. Only the checkup and cancer paths use it.
    internal val viewModel: HomeViewModel by viewModels()
    // Only one of these three bindings is inflated per instance, the one matching type. Reading
    // another one throws UninitializedPropertyAccessException.
    lateinit var cancerBinding: DialogConvenientRaldefenProDetailBinding
    lateinit var checkupBinding: DialogConvenientCheckupProDetailBinding
    lateinit var vaccineBinding: DialogConvenientVaccineProDetailBinding
    internal var detailData: DetailData? = null
    var job: Job? = null
    val maskColor = "#33000000".toColorInt()
    val whiteColor = "#FFFFFFFF".toColorInt()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the custom bottom-sheet theme before the dialog is created. setStyle has no
        // effect once the dialog exists, so it must stay in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    // scrollY is in pixels. Above 32 the divider gets a shadow drawable, and at 32 or less it gets
    // the shadow-less one. For example, scrollY 33 shows the shadow and scrollY 32 clears it.
    private fun onVaccineScroll(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if ( scrollY > 32) {
            vaccineBinding.dividerView.setBackgroundResource(R.drawable.divider_shadow)
        } else vaccineBinding.dividerView.setBackgroundResource(R.drawable.divider_shadow_none)
    }

    private fun onCheckupScroll(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (scrollY > 32) {
            checkupBinding.dividerView.setBackgroundResource(R.drawable.divider_shadow)
        } else {
            checkupBinding.dividerView.setBackgroundResource(R.drawable.divider_shadow_none)
        }
    }

    private fun onCancerScroll(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if ( scrollY > 32) {
            cancerBinding.dividerView.setBackgroundResource(R.drawable.divider_shadow)
        } else cancerBinding.dividerView.setBackgroundResource(R.drawable.divider_shadow_none)
    }

    // The cancer path loads detail data only to end the loading state. The emitted value is not
    // bound to any view here, and the first emission unveils the layout.
    fun initCancerView() {
        // The veil shows a shimmering placeholder until unVeil is called from the observer below.
        cancerBinding.veilLayout.shimmer = shimmer
        cancerBinding.veilLayout.veil()
        cancerBinding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            onCancerScroll(
                v,
                scrollX,
                scrollY,
                oldScrollX,
                oldScrollY
            )
        })
        // Dismisses before calling back, so the caller's callback runs while the dialog is already
        // closing.
        cancerBinding.button6.setClickListener {
            dismiss()
            sureChooseBack()
        }
        cancerBinding.rightCancel.setClickListener {
            dismiss()
        }
        // observe is registered against viewLifecycleOwner, so the observer is removed when the
        // dialog's view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getDepartmentProductDetail(itemId).observe(viewLifecycleOwner, {
                cancerBinding.veilLayout.unVeil()
            })
        }
    }

    // Same setup as the cancer path, using getProductById. It also fetches reviews and renders
    // them with Compose.
    fun initCheckupView() {
        checkupBinding.loadingLayout.shimmer = shimmer
        checkupBinding.loadingLayout.veil()
        checkupBinding.rightCancel.setClickListener {
            dismiss()
        }
        checkupBinding.button6.setClickListener {
            dismiss()
            sureChooseBack()
        }
        checkupBinding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            onCheckupScroll(
                v,
                scrollX,
                scrollY,
                oldScrollX,
                oldScrollY
            )
        })
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getProductById(itemId).observe(viewLifecycleOwner, {
                checkupBinding.loadingLayout.unVeil()
            })
        }
        // launchWhenStarted suspends the block until the fragment is at least STARTED. The review
        // request runs separately from the LiveData unveil above.
        lifecycleScope.launchWhenStarted {
            val response = YueMiaoNetwork.service.commentItem(
                ProductCommentReq(
                    itemId,
                    2001.toShort()
                )
            )
            // Reviews are rendered only when the call reports ok, data and rows are non-null, and
            // total is above zero. Otherwise composeBody stays empty.
            if (response.ok && response.data != null && response.data.rows != null
                && response.data.total > 0
            ) {
                checkupBinding.composeBody.setContent {
                    ReviewsMdcThemeContent(response)(currentComposer, 0)
                }
            }
        }
    }

    // Builds the vaccine layout: shimmer, buttons, scroll shadow, and two horizontal image strips.
    // It then makes one detail request and one review request in sequence inside the same
    // coroutine.
    fun initVaccineView() {
        vaccineBinding.loadingVeil.shimmer = shimmer
        vaccineBinding.loadingVeil.veil()
        vaccineBinding.rightCancel.setClickListener {
            dismiss()
        }
        vaccineBinding.button6.setClickListener {
            dismiss()
            sureChooseBack()
        }
        vaccineBinding.scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            onVaccineScroll(
                v,
                scrollX,
                scrollY,
                oldScrollX,
                oldScrollY
            )
        })
        // tagRecycler shows the item's urls images and listRecycler shows its instructionsUrls
        // images. Each strip has its own BaseBinderAdapter that maps String items to its own
        // ImageListAdapter binder. Both pairs are passed on to bindVaccineAdapters.
        vaccineBinding.tagRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val viewBinder = ImageListAdapter()
        val adapter = BaseBinderAdapter().apply {
            addItemBinder(String::class.java, viewBinder)
        }
        vaccineBinding.tagRecycler.adapter = adapter
        vaccineBinding.tagRecycler.addItemDecoration(
            MarginItemDecoration(marginRight = 8, predicate = { false })
        )
        vaccineBinding.listRecycler.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val viewBinder2 = ImageListAdapter()
        val adapter2 = BaseBinderAdapter().apply {
            addItemBinder(String::class.java, viewBinder2)
        }
        vaccineBinding.listRecycler.adapter = adapter2
        vaccineBinding.listRecycler.addItemDecoration(
            MarginItemDecoration(marginRight = 8, predicate = { false })
        )
        // launchWhenCreated suspends until the fragment is at least CREATED. The detail request
        // and then the comment request run in order inside this single coroutine.
        lifecycleScope.launchWhenCreated {
            val response =
                YueMiaoNetwork.service.getDepartmentVaccineItem(itemId, true)
            // All view filling happens only when code equals "0000". For any other code the layout
            // stays veiled, but the comment request below still runs.
            if (response.code == "0000") {
                vaccineBinding.loadingVeil.unVeil()
                vaccineBinding.loadingVeil.setBackgroundColor(resources.getColor(R.color.surface_gray))
                vaccineBinding.labelText.text = response.data.name
                // price is divided by 100.0 and formatted to two decimals before trimPrice is
                // applied. For example, price 12850 becomes 128.5 and is formatted as "128.50"
                // before trimming.
                vaccineBinding.priceText.text = "¥ ${trimPrice((response.data.price / 100.0).formatPrice(2))}"
                vaccineBinding.tagText.text = response.data.factoryName
                vaccineBinding.addressText.text = response.data.specifications
                vaccineBinding.statusText.text = response.data.departmentName
                vaccineBinding.age.text = response.data.ageLimitStr
                // When limitRegionName is empty, the region view shows idCardRequired instead.
                vaccineBinding.region.text = if (response.data.limitRegionName.isEmpty()) response.data.idCardRequired else response.data.limitRegionName
                val options = RequestOptions().transform(RoundedCorners(8.dp2px()))
                options.transform(
                    CenterCrop(),
                    RoundedCorners(8.dp2px())
                )
                Glide.with(requireContext())
                    .load(response.data.imgUrl)
                    .placeholder(R.drawable.seckill_placeholder)
                    .apply(options)
                    .into(vaccineBinding.statusImage)
                // When isMarkup is 1, itemLayout3 replaces itemLayout2 and reserveText shows the
                // city name. feeText is visible only when isCommission is also 1.
                if (response.data.isMarkup == 1) {
                    vaccineBinding.itemLayout2.visibility = View.GONE
                    vaccineBinding.itemLayout3.visibility = View.VISIBLE
                    vaccineBinding.feeText.visibility = if (response.data.isCommission == 1) View.VISIBLE else View.GONE
                    vaccineBinding.reserveText.text = "接种地区：${response.data.cityName}"
                    vaccineBinding.phoneText.text = "价格"
                } else {
                    vaccineBinding.itemLayout2.visibility = View.VISIBLE
                    vaccineBinding.itemLayout3.visibility = View.GONE
                }

                // Three explicit cases set the age and region rows: age only, region or ID card
                // only, or none at all. When ageLimitStr and a region or ID-card value are both
                // present, no branch matches and the rows keep their layout visibility.
                if (response.data.ageLimitStr.isNotEmpty() && response.data.limitRegionName.isEmpty() && response.data.idCardRequired.isEmpty()) {
                    vaccineBinding.ageTip.show()
                    vaccineBinding.age.show()
                    vaccineBinding.regionTip.hide()
                    vaccineBinding.region.hide()
                } else if (response.data.ageLimitStr.isEmpty() && (response.data.limitRegionName.isNotEmpty() || response.data.idCardRequired.isNotEmpty())) {
                    vaccineBinding.ageTip.hide()
                    vaccineBinding.age.hide()
                    vaccineBinding.regionTip.show()
                    vaccineBinding.region.show()
                } else if (response.data.ageLimitStr.isEmpty() && response.data.limitRegionName.isEmpty() && response.data.idCardRequired.isEmpty()) {
                    vaccineBinding.ageTip.hide()
                    vaccineBinding.age.hide()
                    vaccineBinding.regionTip.hide()
                    vaccineBinding.region.hide()
                }

                // The regionTip wording changes to the ID-card variant when no region name is
                // given, matching the fallback text chosen above.
                if (response.data.limitRegionName.isEmpty()) {
                    vaccineBinding.regionTip.text = "地区限制（按身份证号)"
                } else vaccineBinding.regionTip.text = "地区限制"
                // A price of zero or less hides both the price and its label. Any positive price
                // shows both.
                if (response.data.price > 0) {
                    vaccineBinding.priceText.visibility = View.VISIBLE
                    vaccineBinding.phoneText.visibility = View.VISIBLE
                } else {
                    vaccineBinding.priceText.visibility = View.GONE
                    vaccineBinding.phoneText.visibility = View.GONE
                }
                // When the top-level factoryName is empty and items is non-empty, the first item
                // overrides factory, specification, price, price visibility and name. This
                // replaces values already set above.
                if (TextUtils.isEmpty(response.data.factoryName) && response.data.items.size > 0) {
                    vaccineBinding.tagText.text = response.data.items[0].factoryName
                    vaccineBinding.addressText.text = response.data.items[0].specifications
                    vaccineBinding.priceText.text = "¥ ${trimPrice((response.data.items[0].price / 100.0).formatPrice(2))}"
                    if (response.data.items[0].price > 0) {
                        vaccineBinding.priceText.visibility = View.VISIBLE
                        vaccineBinding.phoneText.visibility = View.VISIBLE
                    } else {
                        vaccineBinding.priceText.visibility = View.GONE
                        vaccineBinding.phoneText.visibility = View.GONE
                    }
                    // sourceType 1 and 2 each show valueText with its own label. Any other value
                    // hides it. labelText is set to the first item's name in all three branches.
                    if (response.data.items[0].sourceType == 1) {
                        vaccineBinding.valueText.visibility = View.VISIBLE
                        vaccineBinding.valueText.text = "进口"
                        vaccineBinding.labelText.text = response.data.items[0].name
                    } else if (response.data.items[0].sourceType == 2) {
                        vaccineBinding.valueText.visibility = View.VISIBLE
                        vaccineBinding.valueText.text = "国产"
                        vaccineBinding.labelText.text = response.data.items[0].name
                    } else {
                        vaccineBinding.valueText.visibility = View.GONE
                        vaccineBinding.labelText.text = response.data.items[0].name
                    }
                    // The imageView is only ever shown here, never hidden, and only when the
                    // first-item override runs.
                    if (response.data.isMedicalInsurancePayment == 1) vaccineBinding.imageView.show()
                }
                // itemLayout5 is hidden only when urls, instructionsUrls, detailContentArr and
                // describtion are all empty. If any one of them has content, it stays visible.
                if (response.data.urls.isEmpty() && response.data.instructionsUrls.isEmpty() && response.data.detailContentArr.isEmpty() && response.data.describtion.isEmpty()) {
                    vaccineBinding.itemLayout5.visibility = View.GONE
                } else vaccineBinding.itemLayout5.visibility = View.VISIBLE
                // Every image-strip section starts hidden. bindVaccineAdapters re-shows the strips
                // whose lists are non-empty, either right away (no description) or after the
                // WebView has loaded (HTML description).
                vaccineBinding.topDivider.visibility = View.GONE
                vaccineBinding.distanceText.visibility = View.GONE
                vaccineBinding.listRecycler.visibility = View.GONE
                vaccineBinding.bottomDivider.visibility = View.GONE
                vaccineBinding.guideText.visibility = View.GONE
                vaccineBinding.tagRecycler.visibility = View.GONE
                // An empty describtion selects the native path: strips are bound immediately and
                // detail images and text blocks are inflated into the two containers. Otherwise
                // the WebView path is used.
                if (response.data.describtion.isEmpty()) {
                    bindVaccineAdapters(
                        response.data,
                        adapter,
                        viewBinder,
                        adapter2,
                        viewBinder2
                    )
                    // Clears both containers before inflating, so only this response's entries
                    // appear in them.
                    vaccineBinding.leftContainer.removeAllViews()
                    vaccineBinding.rightContainer.removeAllViews()

                    if (response.data.detailImagesArr.isNotEmpty()) {
                        vaccineBinding.leftContainer.visibility = View.VISIBLE
                        response.data.detailImagesArr.forEach {
                            val v = VaccineDetailPicItemsBinding.inflate(layoutInflater)
                            // Target.SIZE_ORIGINAL makes Glide load each detail image at its
                            // source pixel size instead of fitting it to the view.
                            Glide.with(requireContext()).load(it).override(Target.SIZE_ORIGINAL).into(v.image)
                            vaccineBinding.leftContainer.addView(v.root)
                        }
                    } else vaccineBinding.leftContainer.visibility = View.GONE
                    if (response.data.detailContentArr.isNotEmpty()) {
                        vaccineBinding.rightContainer.visibility = View.VISIBLE
                        response.data.detailContentArr.forEach {
                            val v = VaccineDetailContentItemsBinding.inflate(layoutInflater)
                            v.title.text = it.title
                            v.content.text = it.content
                            vaccineBinding.rightContainer.addView(v.root)
                        }
                    } else {
                        vaccineBinding.rightContainer.visibility = View.GONE
                    }
                } else {
                    vaccineBinding.webView.visibility = View.VISIBLE
                    loadDescriptionHtml(
                        response.data,
                        adapter,
                        viewBinder,
                        adapter2,
                        viewBinder2
                    )
                }
                // loadVaccineItem receives the same response.data object that the views were just
                // filled from.
                val vaccineItem = response.data as VaccineItem
                loadVaccineItem(vaccineItem)
                // itemLayout7 is shown with the prompt text only when prompt is non-empty, and
                // hidden otherwise.
                if ((response.data as VaccineItem).prompt.isNotEmpty()) {
                    vaccineBinding.itemLayout7.visibility = View.VISIBLE
                    vaccineBinding.priceUnitText.text = (response.data as VaccineItem).prompt
                }else vaccineBinding.itemLayout7.visibility = View.GONE
            }

            // Runs after the detail block whatever the detail code was. 1001 is the value sent
            // here, while the checkup path sends 2001.
            val commentResponse = YueMiaoNetwork.service.commentItem(
                ProductCommentReq(
                    itemId,
                    1001.toShort()
                )
            )
            // Same guard as the checkup path: ok, non-null data and rows, and total above zero.
            // Otherwise composeView stays empty.
            if (commentResponse.ok && commentResponse.data != null && commentResponse.data.rows != null
                && commentResponse.data.total > 0
            ) {
                vaccineBinding.composeView.setContent {
                    ReviewsVaccineMdcContent(commentResponse, this@ConvenientOrderProDetailPop)(currentComposer, 0)
                }
            }
        }
    }

    // Renders describtion in the WebView and binds the image strips only after the page reports
    // full progress. Until then the strips stay hidden.
    fun loadDescriptionHtml(
        item: VaccineItem,
        imageBaseBinderAdapter: BaseBinderAdapter,
        imageBaseBinder: ImageListAdapter,
        guideBinderAdapter: BaseBinderAdapter,
        guideBinder: ImageListAdapter
    ) {
        // These replacements modify item.describtion in place, so any later reader of this item
        // sees the edited text. Every '#' is removed, a full-height rule becomes auto height, and
        // one padding rule loses its vertical padding.
        item.describtion = item.describtion.replace("#", "")
        item.describtion = item.describtion.replace("height: 100%", "height: auto")
        item.describtion = item.describtion.replace("padding:24px 16px", "padding:0px 16px")

        // Wraps the description in a full page with a fixed, non-scalable viewport. An onload
        // script sets every img to width 100% and height auto, so images scale to the WebView
        // width.
        val data = ("<html><head><meta http-equiv='Content-Type' content='text/html; charset=utf-8'>\n" +
                "                            <meta name='viewport'\n" +
                "                            content='width=device-width, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, user-scalable=no'>\n" +
                "                            </head>\n" +
                "                            <body style='width: 100%;height: auto;'>\n" +
                "                            <script\n" +
                "                            type='text/javascript'>window.onload = function () { var \$img = document.getElementsByTagName('img'); " +
                "for (var p in \$img) { " +
                "\$img[p].style.width = '100%';" +
                "\$img[p].style.height = 'auto' } }</script>\n" +
                "                            <div style='width: 100%;height: auto;display: flex;flex-direction: column;justify-content: flex-start; padding: 0px;margin: 0px;align-self:flex-start;'>${item.describtion}" +
                "</div>\n\n" +
                "                            </body>\n" +
                "                            </html>").toByteArray()

        // The HTML is passed as Base64 with loadData's "base64" encoding, so characters such as
        // '%' or '#' in the markup are not read as URL syntax.
        val editData = Base64.encodeToString(data, Base64.NO_PADDING)
        vaccineBinding.webView.loadData(editData, "text/html", "base64")

        // If the stripped description is empty, the WebView height is switched to WRAP_CONTENT.
        if (item.describtion.isNullOrEmpty()) {
            val layoutParams = vaccineBinding.webView.layoutParams
            layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT
            vaccineBinding.webView.layoutParams = layoutParams
        }
        vaccineBinding.webView.x5WebChromeClient.setWebListener(object : InterWebListener {
            override fun startProgress(i: Int) {
                // Acts only at progress 100. It first requests a relayout, then waits 500 ms on a
                // Timer before binding the strips. This can run again if progress 100 is reported
                // more than once.
                if (i > 99) {
                    try {
                        EventLauncher.post { vaccineBinding.webView.requestLayout() }
                        // A Timer task runs on its own background thread, so the binding is posted
                        // back to the WebView's UI thread before any view is touched.
                        Timer().schedule(
                            500
                        ) {
                            vaccineBinding.webView.post {
                                bindVaccineAdapters(
                                    item,
                                    imageBaseBinderAdapter,
                                    imageBaseBinder,
                                    guideBinderAdapter,
                                    guideBinder
                                )
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun hindProgressBar() {
            }

            override fun showErrorView(type: Int) {
            }

            override fun showTitle(title: String) {
            }

            override fun onPageFinished(url: String?) {

            }
        })

    }

    // Shows or hides each strip's divider, title and list depending on whether its source list is
    // empty. Each strip shows at most its first four images, while taps open the full list.
    internal fun bindVaccineAdapters(
        item: VaccineItem,
        imageBaseBinderAdapter: BaseBinderAdapter,
        imageBaseBinder: ImageListAdapter,
        guideBinderAdapter: BaseBinderAdapter,
        guideBinder: ImageListAdapter
    ) {
        val list = item.urls
        if (list.isEmpty()) {
            vaccineBinding.bottomDivider.visibility = View.GONE
            vaccineBinding.guideText.visibility = View.GONE
            vaccineBinding.tagRecycler.visibility = View.GONE
        } else {
            vaccineBinding.bottomDivider.visibility = View.VISIBLE
            vaccineBinding.guideText.visibility = View.VISIBLE
            vaccineBinding.tagRecycler.visibility = View.VISIBLE
        }
        // Only the first four urls are shown. The click handler gets the full list, so with 6 urls
        // the strip shows 4 thumbnails and the popup can page through all 6. The same rule applies
        // to instructionsUrls below.
        imageBaseBinderAdapter.setList(list.take(4))
        imageBaseBinder.images = list.take(4)
        imageBaseBinderAdapter.setOnItemClickListener { adapter, view, position ->
            onImageItemClick(adapter, view, position, list)
        }
        if (item.instructionsUrls.isEmpty()) {
            vaccineBinding.topDivider.visibility = View.GONE
            vaccineBinding.distanceText.visibility = View.GONE
            vaccineBinding.listRecycler.visibility = View.GONE
        } else {
            vaccineBinding.topDivider.visibility = View.VISIBLE
            vaccineBinding.distanceText.visibility = View.VISIBLE
            vaccineBinding.listRecycler.visibility = View.VISIBLE
        }
        guideBinderAdapter.setList(item.instructionsUrls.take(4))
        guideBinder.images = item.instructionsUrls.take(4)
        guideBinderAdapter.setOnItemClickListener { adapter, view, position ->
            onInstructionItemClick(item, adapter, view, position)
        }

    }

    // Opens an XPopup image viewer that starts at the tapped position and animates from the tapped
    // thumbnail's ImageView.
    private fun onImageItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
        list: List<String>
    ) {
        val popView = YueMiaoImageViewPopupView(requireContext())
        popView.setTitle("疫苗详情")
        popView.setSrcView(view.findViewById<ImageView>(androidx.preference.R.id.image), position)
        popView.setImageUrls(list)
        popView.setXPopupImageLoader(SmartGlideImageLoader(true, R.drawable.seckill_placeholder))
        popView.M(false)
        XPopup.Builder(context)
            .asCustom(popView)
            .show()

    }

    // Same viewer as onImageItemClick, but fed the item's full instructionsUrls list.
    private fun onInstructionItemClick(
        item: VaccineItem,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val popView = YueMiaoImageViewPopupView(requireContext())
        popView.setTitle("疫苗详情")
        popView.setSrcView(view.findViewById<ImageView>(androidx.preference.R.id.image), position)
        popView.setImageUrls(item.instructionsUrls)
        popView.setXPopupImageLoader(SmartGlideImageLoader(true, R.drawable.seckill_placeholder))
        popView.M(false)
        XPopup.Builder(context)
            .asCustom(popView)
            .show()

    }

    // Inflates exactly one binding for type 0, 1 or 2. The when block returns the root of the
    // binding that was inflated.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (type == 0) vaccineBinding =
            DialogConvenientVaccineProDetailBinding.inflate(inflater, container, false)
        if (type == 1) checkupBinding =
            DialogConvenientCheckupProDetailBinding.inflate(inflater, container, false)
        if (type == 2) cancerBinding =
            DialogConvenientRaldefenProDetailBinding.inflate(inflater, container, false)
        return when (type) {
            0 -> vaccineBinding.root
            1 -> checkupBinding.root
            else -> cancerBinding.root
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.trackHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentLifecycleHook.trackPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentLifecycleHook.trackResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val dialog = dialog
        // Looks up the dialog's bottom-sheet container. If it is found, the sheet is forced to the
        // expanded state.
        val bottomSheetInternal = dialog?.findViewById<FrameLayout>(com.tencent.cos.xml.R.id.design_bottom_sheet)
        bottomSheetInternal?.let {
            val behavior = BottomSheetBehavior.from(bottomSheetInternal)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // peekHeight is set after layout, through view.post, so view.height is already
            // measured and not still 0.
            view.post {
                behavior.apply {
                    peekHeight = view.height
                }
            }
        }
        // The init method must run after onCreateView has inflated the matching binding. Each one
        // dereferences only its own binding.
        if (type == 0) initVaccineView()
        else if (type == 1) initCheckupView()
        else initCancerView()
        // Each lifecycle override calls super first and then reports the event to
        // FragmentLifecycleHook.
        FragmentLifecycleHook.trackViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.trackUserVisibleHint(this, isVisibleToUser)
    }

    // Splits a number of seconds into "HH", ":", "mm", ":", "ss".
    internal fun formatCountdown(seconds: Long): Array<String> {
        // Worked example: 3725 seconds gives hours 1, minutes 2 and seconds 5, formatted as "01",
        // "02" and "05". Hours are not capped, so 360000 seconds gives "100".
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        val secs = seconds % 60
        return arrayOf(
            String.format("%02d", hours),
            ":",
            String.format("%02d", minutes),
            ":",
            String.format("%02d", secs)
        )
    }

    // Starts loadBeanAward in the fragment's lifecycleScope with this fragment and the item, so
    // the call is cancelled when the fragment is destroyed.
    private fun loadVaccineItem(item: VaccineItem) {
        lifecycleScope.launch {
            loadBeanAward(this@ConvenientOrderProDetailPop, item)
        }
    }
}
