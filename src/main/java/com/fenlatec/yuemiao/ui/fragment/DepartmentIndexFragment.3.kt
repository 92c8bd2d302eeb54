package com.fenlatec.yuemiao.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.mutableStateOf
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.network.YueMiaoNetwork
import com.bumptech.glide.Glide
import com.chuanglan.shanyan_sdk.OneKeyLoginManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lxj.xpopup.XPopup
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.DepartmentIndexBinding
import com.fenlatec.yuemiao.databinding.LayoutBottomTipBinding
import com.fenlatec.yuemiao.databinding.LayoutDepartmentIndexDescBinding
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.network.bean.HPHomeV2Vo
import com.fenlatec.yuemiao.network.bean.Notice
import com.fenlatec.yuemiao.network.bean.TopicInfo
import com.fenlatec.yuemiao.network.bean.VaccineVo
import com.fenlatec.yuemiao.network.bean.getFormattingTime
import com.fenlatec.yuemiao.ui.activity.initOneKeyLogin
import com.fenlatec.yuemiao.ui.activity.showLoginPage
import ext.radius
import ext.setClickListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.settings.PageTitle
import util.DensityUtils
import util.PrivacyTextBuilder

/**
 * 微门诊主页
 */
@PageTitle(title = "微门诊主页")
class DepartmentIndexFragment : Fragment() {

    private val binding by viewBinding(DepartmentIndexBinding::bind)

    private var isExpanded = false

    private var pageNumber = 0

    private var rootView: View? = null

    private val keyword = mutableStateOf("")

    private val vaccineList = mutableListOf<VaccineVo>()

    private var homeState = MutableStateFlow(HPHomeV2Vo())
    private var noticeFlow = MutableStateFlow(
        Notice(),
    )

    private val countFlow = MutableStateFlow(0)

    private var isFirstLoad = true

    private val topicFlow = MutableStateFlow<List<TopicInfo>>(emptyList())

    fun showDepartmentDialog(departmentVo: DepartmentVo) {
        val dialog = BottomSheetDialog(requireContext())
        dialog.setCanceledOnTouchOutside(true)
        val dialogBinding = LayoutDepartmentIndexDescBinding.inflate(dialog.layoutInflater)
        dialogBinding.cancel.setClickListener {
            dialog.dismiss()
        }
        dialogBinding.statusText.text = departmentVo.name

        // An empty work-time string shows a placeholder instead.
        dialogBinding.timeText.text = departmentVo.worktimeDesc.ifEmpty {
            "未填写工作时间"
        }
        // The child-time rows show only when xdmEbDate has a value; each formatted time goes on
        // its own line.
        if (departmentVo.xdmEbDate.isNullOrEmpty()) {
            dialogBinding.childTime.gone()
            dialogBinding.childTimeTip.gone()
        } else {
            dialogBinding.childTime.visible()
            dialogBinding.childTimeTip.visible()
            dialogBinding.childTime.text =
                getFormattingTime { departmentVo.xdmEbDate }.joinToString(separator = "\n")
        }

        dialogBinding.address.text = departmentVo.address
        dialogBinding.address.setClickListener {
            // Navigation needs both coordinates; this check runs before the location-type check.
            if (departmentVo.lng == null || departmentVo.lat == null) {
                dialog.context.showToast("获取地址失败，请稍后再试")
                return@setClickListener
            }
            // 开始导航
            if (departmentVo.locationTypeError) {
                dialog.context.showToast("当前位置无法开启地图导航，请前往百度、高德、腾讯等地图使用地址搜索定位目的地进行导航。")
                return@setClickListener
            }

            val intent = Intent(
                dialog.context,
                TXMapAddressNavigationActivity::class.java
            ).apply {
                putExtra(
                    TXMapAddressNavigationActivity.EXTRA_ADDRESS,
                    departmentVo.toMapAddress(onlyAddress = true)
                )
            }
            dialog.context.startActivity(intent)
            // The sheet is closed once the navigation screen is started.
            dialog.dismiss()
        }
        if (departmentVo.payWay.isNotEmpty()) {
            val payWays = departmentVo.payWay.split(",").toTypedArray()
            val builder = PrivacyTextBuilder.with(dialogBinding.detailText)
            // A space goes before every entry except the first, whatever its code.
            payWays.forEachIndexed { index, payWay ->
                if (index != 0) {
                    builder.append(" ")
                }
                when (payWay) {
                    // [1-医保 2-微信 3-支付宝 4-银联卡 5-现金]
                    "1" -> builder.appendImage(R.drawable.ic_medical_insurance).append("医保卡")
                    "2" -> builder.appendImage(R.drawable.ic_wechat_2).append("微信")
                    "3" -> builder.appendImage(R.drawable.ic_alipay2).append("支付宝")
                    "4" -> builder.appendImage(R.drawable.ic_union_pay).append("银联卡")
                    "5" -> builder.appendImage(R.drawable.ic_money).append("现金")
                    else -> Unit
                }
            }
            builder.create()
        } else {
            dialogBinding.detailText.text = "暂无特别要求，具体请咨询门诊"
        }
        // Without a certificate URL, the image and its tag are hidden and no click handler is set.
        if (departmentVo.certificateUrl.isNullOrEmpty()) {
            dialogBinding.avatarImage.visibility = View.GONE
            dialogBinding.tagText.visibility = View.GONE
        } else {
            Glide.with(dialogBinding.avatarImage).load(departmentVo.certificateUrl)
                .into(dialogBinding.avatarImage)
            dialogBinding.avatarImage.setOnClickListener {
                VaccinationFragment.showScreenshotDialog(
                    requireContext(),
                    departmentVo.certificateUrl,
                    (dialog.window?.decorView as ViewGroup?)?.getChildAt(0) as? ViewGroup,
                )
            }
        }
        dialogBinding.hintText.text = departmentVo.descrition
        dialog.setContentView(dialogBinding.root)
        dialog.show()
    }

    private var hasLoaded = false

    fun requestLogin() {
        // The login flow starts only when no login info is cached.
        if (App.CacheControlInterceptor.getLoginInfo() == null) {
            // When e_2.a() returns true, one-key login is used; otherwise the popup below is
            // shown.
            if (com.blankj.utilcode.util.e_2.a()) {
                requireContext().initOneKeyLogin()
                requireActivity().showLoginPage()

                OneKeyLoginManager.getInstance().openLoginAuth(true, { code, result ->

                }) { _, result ->
                    if (result.isNullOrEmpty()) {
                        return@openLoginAuth
                    }

                }
            } else {
                XPopup.Builder(requireContext()).asCustom(LoginBottomPopupView(requireContext()) {
                    // After the popup, the bottom tip offers login again.
                    showLoginBottomTip()
                }).show()
            }
        }
    }

    /**
     * 登录提示操作条
     */
    fun showLoginBottomTip() {
        if (App.CacheControlInterceptor.getLoginInfo() == null) {
            val tipLayout =
                binding.root.findViewById<View>(R.id.login_tip_layout)
            // Only one tip bar may exist: if the layout is already in the tree, a repeat call
            // returns instead of inflating a second one.
            if (tipLayout != null) {
                return
            }
            val tipsBinding = LayoutBottomTipBinding.inflate(
                layoutInflater,
                binding.root,
                true,
            )
            // The layout params are changed in a post, after the tip has been attached to the
            // root, so they replace the ones set by inflate.
            tipsBinding.root.post {
                tipsBinding.root.updateLayoutParams<FrameLayout.LayoutParams> {
                    gravity = Gravity.BOTTOM
                    leftMargin = 0
                    topMargin = 0
                    rightMargin = 0
                    // The tip sits 19 px above the bottom navigation bar.
                    bottomMargin = requireContext().getBottomNavigationHeight() + 19
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                // A second post lets the tip be laid out with its new params first, so its height
                // is measured before it is read.
                tipsBinding.root.post {
                    binding.fragmentViewpager.layoutParams.apply {
                        // The pager's bottom margin changes only when its params are LinearLayout
                        // params; otherwise it stays as it is.
                        if (this is LinearLayout.LayoutParams) {
                            // For example, a 150 px tip gives a margin of dp(100) + 150 px, which
                            // keeps the pager content clear of the tip.
                            bottomMargin = DensityUtil.dp(100) + tipsBinding.root.height
                        }
                    }
                }
            }
            tipsBinding.root.radius(8, Color.parseColor("#991A2129"))
            tipsBinding.close.setClickListener {
                tipsBinding.root.gone()
            }
            tipsBinding.tipContentText.text = "登录以便门诊及时提供服务"
            tipsBinding.go.text = "去登录"
            tipsBinding.go.radius(12, Color.parseColor("#FF0078F5"))
            tipsBinding.go.setClickListener {
                openLogin()
            }
        } else {
            // When logged in, any tip bar left from before is hidden rather than removed.
            val tipLayout =
                binding.root.findViewById<ConstraintLayout>(R.id.login_tip_layout)
            if (tipLayout != null) {
                tipLayout.gone()
            }
        }
    }

    /**
     * 加载标签
     */
    fun loadTags() {
        lifecycleScope.launch {
            val resp =
                YueMiaoNetwork.getService().getDepartmentBusinessTags(args.code)
            // On a failed response or null data the tag row is left unchanged.
            if (!resp.ok || resp.data == null) {
                return@launch
            }
            binding.llTag.updateLayoutParams<FrameLayout.LayoutParams> {
                // With an empty tag list the row gets no top gap; otherwise it gets 10 dp.
                topMargin = if (resp.data.isEmpty()) {
                    DensityUtil.dp(0)
                } else {
                    DensityUtil.dp(10)
                }
            }
            resp.data.forEach { tag ->
                val tagView = TextView(context).apply {
                    setBackgroundResource(R.drawable.shape_tag_bg)
                    setRadiusAndGradient(10f)
                    setTextColor(0xFF0078F5.toInt())
                    setPadding(
                        DensityUtils.dp2px(8f),
                        DensityUtils.dp2px(3f),
                        DensityUtils.dp2px(8f),
                        DensityUtils.dp2px(3f),
                    )
                    text = tag.name
                    letterSpacing = 0.0f
                    layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    ).apply {
                        // childCount is read before addView below, so the first tag gets no left
                        // margin and each later tag gets 8 dp.
                        if (binding.llTag.childCount > 0) {
                            leftMargin = DensityUtils.dp2px(8f)
                        }
                    }
                }
                binding.llTag.addView(tagView)
            }
        }
    }
}
