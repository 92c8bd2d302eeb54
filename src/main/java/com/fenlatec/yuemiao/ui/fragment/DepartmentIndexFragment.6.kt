package com.fenlatec.yuemiao.ui.fragment

import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import app.util.AnalyticsReporter
import app.util.setClickListener
import app.util.setShadow
import app.util.trackEvent
import com.google.android.material.appbar.AppBarLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.fenlatec.yuemiao.Extensions.defaultShimmer
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.ActivityNetworkNullBinding
import com.fenlatec.yuemiao.databinding.DepartmentIndexBinding
import com.fenlatec.yuemiao.network.bean.BaseResp
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.network.bean.Event
import com.fenlatec.yuemiao.network.bean.HPHomeCarefullyVo
import com.fenlatec.yuemiao.network.bean.HPHomeV2Vo
import com.fenlatec.yuemiao.network.bean.Notice
import com.fenlatec.yuemiao.network.bean.TopicInfo
import com.fenlatec.yuemiao.network.bean.VaccineVo
import app.flags.ScreenUtils
import app.config.ServerConfig
import kotlinx.coroutines.flow.MutableStateFlow
import app.settings.AppSession
import app.settings.ClickTracker
import app.settings.PageTitle
import tracking.FragmentLifecycleHook
import zd.ShareImage

@PageTitle(title = "微门诊主页")
class DepartmentIndexFragment : Fragment() {

    val titleState = mutableStateOf("")
    private var pageNumber = 0
    private val vaccineList = arrayListOf<VaccineVo>()
    var homeState = MutableStateFlow(HPHomeV2Vo())
    var noticeFlow = MutableStateFlow(Notice())
    private val countFlow = MutableStateFlow(0)
    private var isFirstLoad = true
    private val topicFlow = MutableStateFlow<List<TopicInfo>>(emptyList())
    private val carefullyFlow = MutableStateFlow(HPHomeCarefullyVo())
    private val itemsFlow = MutableStateFlow<List<Any>>(emptyList())

    private val binding by viewBinding(DepartmentIndexBinding::bind)
    private val viewModel by activityViewModels<HomeViewModel>()
    private val args by navArgs<DepartmentIndexFragmentArgs>()
    private var isExpanded: Boolean = false

    private var rootView: View? = null
    private var hasLoaded = false

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The same fragment instance can get a new view, for example when it comes back from the
        // back stack. In that case only the four ComposeViews' compositions are disposed and the
        // hook is notified. Listeners, observers and the data load below run once per instance.
        if (!isFirstLoad) {
            binding.compose.disposeComposition()
            binding.composeBottom.disposeComposition()
            binding.fourthComposeView.disposeComposition()
            binding.thirdComposeView.disposeComposition()
            FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
            return
        }
        // Cleared before setup, so every later onViewCreated takes the early return above.
        isFirstLoad = false
        trackEvent(
            this,
            Event.near_hospital_details_pages
        )
        ScreenUtils.fitStatusBar(binding.toolbar)
        lifecycleScope.launchWhenCreated {
            binding.compose.setContent {
                ThemedContent(viewModel = viewModel)
            }
            binding.composeBottom.setContent { DepartmentIndexContent() }
            binding.fourthComposeView.setContent {
                OverlayContent()
            }
            binding.thirdComposeView.setContent {
                ComposeThemeContent {
                    OverlayContent()
                }
            }
            // LoadDepartmentData starts on each resume and is cancelled on pause, so it runs again
            // every time the page comes back to the foreground.
            repeatOnLifecycle(state = Lifecycle.State.RESUMED) {
                LoadDepartmentData(this@DepartmentIndexFragment, viewModel, binding)
            }
        }
        with(binding.veilLayout) {
            shimmer = defaultShimmer()
            // The shimmer stays until the first detail response reaches the observer.
            veil()
        }


        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout> {
            override fun onOffsetChanged(
                appBarLayout: AppBarLayout?,
                verticalOffset: Int
            ) {
                try {
                    // Offsets arrive on every scroll frame, and repeated values are skipped.
                    if (selectedPosition == verticalOffset) {
                        return
                    }
                    selectedPosition = verticalOffset
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        })
        try {
            val params = binding.appBarLayout.layoutParams
            // Throws if the app bar is not a direct CoordinatorLayout child with an
            // AppBarLayout.Behavior. The catch means the drag callback is then simply not
            // installed.
            val behavior: AppBarLayout.Behavior =
                (params as CoordinatorLayout.LayoutParams).behavior as AppBarLayout.Behavior
            behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                // Returning true lets the app bar be scrolled by dragging on the bar itself.
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return true
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The code from the navigation args drives the detail request and the collect calls for
        // the whole life of this view.
        var departmentCode = args.code

        fun onShareClick(department: DepartmentVo, view: View) {
            AnalyticsReporter
                .getInstance().reportDoctorHomeClick(
                    "门诊信息",
                    "分享",
                    "分享",
                    "分享弹窗",
                    1,
                    AppSession.getInstance().regionCode,
                    AppSession.getInstance().regionName,
                    departmentValue.name,
                    departmentValue.code
                )
            val shareImageBean = ShareImage()
            shareImageBean.setTitle(department.name)
            shareImageBean.setDescription("点击查看门诊服务内容")
            shareImageBean.setType(3)
            // No separator is added after baseHost, so it must end with "/". For code "A1" the
            // result ends in
            // "index.html#/departmentIndex?depaCode=A1&isApp=true&shareplat=Android".
            shareImageBean.setUrl(
                ServerConfig.instance.baseHost + "index.html#/departmentIndex?depaCode=" + department.code + "&isApp=true&shareplat=${"Android"}"
            )
            shareImageBean.setThumb(BitmapFactory.decodeResource(
                resources,
                R.mipmap.sharelogo
            ))
            // The activity is cast without a null check, so the fragment must still be attached
            // when share is tapped.
            val shareDocBottom = ShareUnifyBottom(
                activity as Activity,
                shareImage = shareImageBean,
                pageName = "门诊主页"
            )
            XPopup
                .Builder(context)
                .p(true)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(shareDocBottom)
                .show()
            ClickTracker.trackViewClick(view)
        }

        fun onDetailClick(department: DepartmentVo, view: View) {
            showDepartmentIntro(department)
            ClickTracker.trackViewClick(view)
        }

        fun onIntroClick(department: DepartmentVo, view: View) {
            AnalyticsReporter
                .getInstance().reportDoctorHomeClick(
                    "门诊信息",
                    "查看简介",
                    "查看简介",
                    "门诊简介弹窗",
                    1,
                    AppSession.getInstance().regionCode,
                    AppSession.getInstance().regionName,
                    departmentValue.name,
                    departmentValue.code
                )
            showDepartmentIntro(department)
            ClickTracker.trackViewClick(view)
        }

        fun onOpenMapClick() {
            viewModel.setLongitude(departmentValue.longitude.toDouble())
            viewModel.setLatitude(departmentValue.latitude.toDouble())
            viewModel.setSelectedDepartment(
                Department(
                    departmentValue.address.toString(),
                    departmentValue.code,
                    departmentValue.cellPhone.toString(),
                    departmentValue.isOpen,
                    departmentValue.logo.toString(),
                    departmentValue.name,
                    departmentValue.code,
                    departmentValue.publicityPhoto,
                    isExpanded,
                    departmentValue.status,
                    departmentValue.tags.toString(),
                    departmentValue.tel,
                    departmentValue.publicityVideo,
                    departmentValue.latitude,
                    departmentValue.longitude.toDouble()
                )
            )
            val bundle = bundleOf("title" to departmentValue.name, "isFromDepartment" to true)
            // Everything above the start destination is popped before the map opens (inclusive =
            // false keeps the start itself). Back from the map therefore goes to the start
            // destination, not to this page.
            findNavController().navigate(R.id.mapLpFragment, bundle,
                navOptions {popUpTo(findNavController().graph.startDestinationId) {
                    inclusive = false
                }  })
        }

        fun onPhoneClick(department: DepartmentVo, view: View) {
            trackEvent(
                this,
                Event.near_hospital_details_phone
            )
            AnalyticsReporter
                .getInstance().reportDoctorHomeClick(
                    "门诊信息", "联系电话",
                    "联系电话", "Intent.ACTION_DIAL", 3,
                    AppSession.getInstance().regionCode, AppSession.getInstance().regionName,
                    departmentValue.name,
                    departmentValue.code
                )
            requireContext().dialPhone(department.tel)
            ClickTracker.trackViewClick(view)
        }

        // Rebinds every header view for the given department. It also stores departmentValue,
        // which the share, intro, phone and map handlers read when clicked.
        val departmentClick: (DepartmentVo) -> Unit = { department ->

            binding.share.setOnClickListener {
                onShareClick(department, it)
            }

            binding.thirdLabel.setOnClickListener {
                onDetailClick(department, it)
            }

            departmentValue = department


            viewModel.statRecorder()?.setStatKey(departmentValue.name)
            viewModel.statRecorder()?.setStatValue(departmentValue.code)

            departmentPhoto = department.publicityPhoto
            departmentTitle = department.publicityVideo
            // Ownership tag text and its background colour
            val label = when (department.isPublic) {
                // isPublic 0 is private and 1 is public. -1 hides the tag below. Any other value
                // shows an empty tag on the public colour.
                0 -> {
                    Pair("民营", "#FFCC8F49")
                }
                1 -> {
                    Pair("公立", "#FF2ABCA5")
                }
                -1 -> {
                    Pair("", "")
                }
                else -> {
                    Pair("", "#FF2ABCA5")
                }
            }
            if (department.isPublic == -1) {
                binding.firstLabel.visibility = View.GONE
                binding.textView58.text = department.name
            } else {
                binding.firstLabel.text = label.first
                binding.firstLabel.background = GradientDrawable().apply {
                    // Pairs of x/y radii for top-left, top-right, bottom-right and bottom-left.
                    // Here top-left and bottom-right are rounded by 8dp and the other two corners
                    // are square.
                    cornerRadii =
                        floatArrayOf(
                            8.dp.toFloat(), 8.dp.toFloat(), 0f, 0f,
                            8.dp.toFloat(), 8.dp.toFloat(), 0f, 0f,
                        )
                    setColor(Color.parseColor(label.second))
                }
                binding.textView58.text = department.name
            }
            binding.textView58.setOnClickListener {
                onIntroClick(department, it)
            }
            if (department.address.isNullOrEmpty()) {
                binding.thirdLabel.text = "未填写地址"
            } else {
                binding.thirdLabel.text = department.address
            }
            viewModel.collectStatus(department.code)
                .observe(viewLifecycleOwner) {
                    // An empty result leaves the collect button's selected state as it was.
                    if (it.data.isNullOrEmpty()) {
                        return@observe
                    }
                    // Only the first entry is checked. If its code is another department's, isLove
                    // becomes "N" without touching the button state.
                    if (it.data[0].departmentCode == department.code) {
                        binding.collect.isSelected = it.data[0].isLove == "Y"
                        department.isLove = it.data[0].isLove
                    } else {
                        department.isLove = "N"
                    }
                }
            isExpanded = department.isHasChildren == 1
            if (department.tel.isNullOrEmpty()) {
                binding.leftIcon.visibility = View.GONE
            }
            binding.leftIcon.setOnClickListener {
                onPhoneClick(department, it)
            }
            setClickListener(
                binding.textViewMap,
                onClick = {
                    onOpenMapClick()
                })
        }

        // Runs on every detail response. The veil is removed first, whatever the outcome, so the
        // shimmer never outlives the request.
        val departmentObserver: (BaseResp<DepartmentVo>) -> Unit = { resp ->
            binding.veilLayout.unVeil()
            when (resp.code) {
                "11001" -> {
                    with(binding) {
                        tab.hide()
                        top.hide()
                        share.hide()
                        collect.hide()
                        compose.hide()
                        veilLayout.hide()
                        composeBottom.hide()
                    }
                    val drawText = ActivityNetworkNullBinding.inflate(layoutInflater)
                    with(drawText) {
                        imageView.setImageResource(R.mipmap.post_off)
                        messageView.text = "该门诊已下线"
                    }
                    binding.appBarLayout.addView(drawText.root)
                }
                "0000" -> {
                    // A success code with null data only removes the veil and binds nothing.
                    if (resp.data != null) {
                        viewModel.updateDepartment(resp.data)
                        departmentClick(resp.data)
                        // Unknown ids, including 9 and 10, report an empty type string.
                        val manageTypeText = when (resp.data.typeId) {
                            1-> "妇幼保健机构"
                            2-> "公立医院"
                            3-> "疾病预防控制中心"
                            4-> "民营医院"
                            5-> "其他机构"
                            6-> "社区卫生服务中心（站)"
                            7-> "乡镇卫生院"
                            8-> "国际旅行卫生保健中心"
                            11-> "民办非企业单位"
                            else -> {
                                ""
                            }
                        }
                        val chenelTypeText = when (resp.data.paymentChanel) {
                            1 -> "平台支付"
                            2 -> "中金支付(健康知行)"
                            3 -> "中金支付(普通)"
                            4 -> "中金支付(免佣)"
                            else -> ""
                        }
                        // The nav-arg code is reported, not the code in the response.
                        AnalyticsReporter
                            .getInstance().reportEvent254(
                                args.code,
                                when (resp.data.isPublic) {
                                    1 -> "公立"
                                    0 -> "民营"
                                    else -> ""
                                },
                                manageTypeText,
                                if (resp.data.isPay == 1) "是" else "否",
                                chenelTypeText
                            )
                    }
                }
                else -> {
                    // Any other code shows the server message, and the page stays empty.
                    resp.msg.showToast()
                }

            }
        }
        viewModel.departmentDetail(departmentCode)
            .observe(viewLifecycleOwner, Observer(departmentObserver))


        val favouriteClick: (View) -> Unit = {
            if (departmentValue.isLove != null && !binding.collect.isSelected && departmentValue.isLove == "N") {
                viewModel.prolongColl(departmentCode)
                    .observe(viewLifecycleOwner, departmentCode.BLikeObserve())
            } else if (departmentValue.isLove != null && departmentValue.isLove == "Y") {
                viewModel.cancelColl(departmentCode).observe(
                    viewLifecycleOwner,
                    departmentCode.BLikeObserve()
                )
            } else {
                (if (departmentValue.isLove == null) "收藏失败" else "有错误重新启动APP").showToast()
            }
        }
        binding.collect.setOnClickListener {
            favouriteClick(it)
        }

        // #66000000 is black at alpha 0x66, about 40% opacity.
        binding.imageView25.setShadow(
            8,
            Color.parseColor("#66000000")
        )

        binding.imageView25.setOnClickListener {
            findNavController().navigateUp()
        }

        initData()
        // The hook is notified on both paths, after setup here and before the early return above.
        FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
    }

}
