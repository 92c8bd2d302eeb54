/*
 * Binds a loaded department to the fragment's header views and wires its click actions. Each call
 * sets the click handler on the adapter's vaccine list and on the share, map, intro, phone and
 * certificate views; each handler except the certificate viewer reports a clinic-home stats event
 * and then acts. It then fills the name, status badge, work time, address and description from the
 * department, and shows or hides views to match. It also writes the department back onto the
 * fragment, and the handlers read it from there when clicked. The adapter reference and
 * fragment.binding must be ready before it is invoked.
 */
package com.fenlatec.yuemiao.ui.fragment

import adapter.PaginatedAdapter
import analytics.AnalyticsTracker
import analytics.StatsReporter
import android.app.Activity
import android.graphics.BitmapFactory
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.DepartmentVo
import com.fenlatec.yuemiao.network.bean.Event
import com.fenlatec.yuemiao.network.bean.VaccineVo
import com.fenlatec.yuemiao.ui.activity.navigateWithDirectionsCheck
import com.fenlatec.yuemiao.view.YueMiaoImageViewPopupView
import common.AppInfo
import app.settings.ClickTracker
import app.config.AppConfig
import kotlin.jvm.internal.Ref
import share.ShareInfo

class DepartmentItemBinder(
    private val adapterRef: Ref.ObjectRef<PaginatedAdapter>,
    private val fragment: DepartmentIndexFragment,
) : (DepartmentVo) -> Unit {

    override fun invoke(department: DepartmentVo) {
        // The adapter is read from the reference when this runs, so the reference must already
        // hold it.
        val adapter = adapterRef.element

        adapter.setOnItemClickListener { it, view, i ->
            val vaccineVo = it.getItem(i) as VaccineVo
            StatsReporter.getInstance().reportClinicHomeEvent(
                "疫苗预约",
                vaccineVo.name,
                "疫苗预约",
                "疫苗详情",
                i + 1,
                AppInfo.getInstance().provinceName,
                AppInfo.getInstance().cityName,
                fragment.department.name,
                fragment.department.code
            )
            // The detail screen receives the vaccine id together with the department's image URL,
            // not a vaccine field.
            val action = ActionProvider.toVaccineDetail(vaccineVo.id, department.imgUrl)
            view.findNavController().navigate(action)
        }

        fragment.binding.apply {
            // The report in this handler reads fragment.department at click time, which is the
            // value assigned further down in this method.
            shareView.setOnClickListener { view ->
                StatsReporter.getInstance().reportClinicHomeEvent(
                    "门诊信息",
                    "分享",
                    "分享",
                    "分享弹窗",
                    1,
                    AppInfo.getInstance().provinceName,
                    AppInfo.getInstance().cityName,
                    fragment.department.name,
                    fragment.department.code
                )
                val shareInfo = ShareInfo().apply {
                    title = department.name
                    description = "点击查看门诊服务内容"
                    shareType = 3
                    // The link is the configured API host plus a hash route; for department code
                    // A1 it ends in
                    // index.html#/departmentIndex?depaCode=A1&isApp=true&shareplat=Android.
                    shareUrl = AppConfig.instance.apiHost + "index.html#/departmentIndex?depaCode=${department.code}&isApp=true&shareplat=Android"
                    thumbnail = BitmapFactory.decodeResource(fragment.resources, 2131689480)
                }
                XPopup.Builder(fragment.context).apply {
                    p(true)
                    popupAnimation(PopupAnimation.NoAnimation)
                    // The share sheet takes an Activity, so the fragment must be attached when the
                    // click arrives.
                    asCustom(
                        ShareUnifyBottom(fragment.activity as Activity, shareInfo = shareInfo, publicityPagePath = "门诊主页")
                    ).show()
                }
                ClickTracker.trackViewOnClick(view)
            }
            mapView.setOnClickListener { view ->
                StatsReporter.getInstance().reportClinicHomeEvent(
                    "门诊信息",
                    "地图",
                    "地图导航",
                    "mapFragment",
                    1,
                    AppInfo.getInstance().provinceName,
                    AppInfo.getInstance().cityName,
                    fragment.department.name,
                    fragment.department.code
                )
                AnalyticsTracker.track(fragment, Event.near_hospital_details_address)
                // The coordinates are narrowed to Float for the navigation arguments, while the
                // marker URI keeps the original values and adds the name and address as title and
                // addr.
                val action = ActionProvider.toMap(
                    department.latitude.toFloat(),
                    department.longitude.toFloat(),
                    "https://apis.map.qq.com/uri/v1/marker?marker=coord:${department.latitude},${department.longitude};title:${department.name};addr:${department.address}"
                )
                fragment.findNavController().navigateWithDirectionsCheck(action)
                ClickTracker.trackViewOnClick(view)
            }

            // This is stored before any click can fire, so the report calls in the handlers above
            // see this department.
            fragment.department = department
            fragment.hospitalName = department.publicityPhoto
            fragment.departmentCode = department.publicityVideo

            val titleView = textView58
            val mark = department.isPublic
            // isPublic 0 gives "民营" on the first badge background and 1 gives "公立" on the second.
            // -1 hides the badge, and any other value shows empty text on the second background.
            val status = when (mark) {
                0 -> "民营"
                1 -> "公立"
                else -> ""
            }
            val statusIcon = if (mark == 0) 2131231083 else 2131231084
            if (department.isPublic == -1) {
                statusView.visibility = View.GONE
                titleView.text = department.name
            } else {
                statusView.text = status
                statusView.setBackgroundResource(statusIcon)
                // When a badge is shown, the title is set only once the fragment's lifecycle
                // reaches resumed; the -1 branch sets it at once.
                fragment.lifecycleScope.launchWhenResumed {
                    titleView.text = department.name
                }
            }

            // A null or empty work time shows a fixed placeholder, and the address below follows
            // the same rule.
            worktimeView.text = if (department.worktimeDesc.isNullOrEmpty()) {
                "未填写工作时间"
            } else {
                department.worktimeDesc
            }

            // The intro view's current text is reported as both the element name and the action.
            introView.setOnClickListener { view ->
                StatsReporter.getInstance().reportClinicHomeEvent(
                    "门诊信息",
                    fragment.binding.introView.text,
                    fragment.binding.introView.text,
                    "门诊简介弹窗",
                    1,
                    AppInfo.getInstance().provinceName,
                    AppInfo.getInstance().cityName,
                    fragment.department.name,
                    fragment.department.code
                )
                fragment.showDepartmentDialog(department = department)
                ClickTracker.trackViewOnClick(view)
            }
            fragment.lifecycleScope.launchWhenResumed { }

            addressView.text = if (department.address.isNullOrEmpty()) {
                "未填写地址"
            } else {
                department.address
            }

            // The favorite state is observed against the view lifecycle, so updates stop when the
            // fragment's view is destroyed. Each update rebinds through initDepartmentBinding.
            fragment.viewModel.loadDepartmentFavorite(department.code).observe(fragment.viewLifecycleOwner) {
                fragment.initDepartmentBinding(it)
            }
            instr.descriptionView.text = department.descrition
            // isRefreshing is true only when isHasChildren equals 1. The children views are only
            // ever made visible here, never hidden, so an earlier visible state stays.
            fragment.isRefreshing = department.isHasChildren == 1
            if (fragment.isRefreshing) {
                childrenView.visibility = View.VISIBLE
                childrenLabelView.visibility = View.VISIBLE
            }

            // A missing phone number hides the button, but the dial listener below is still
            // attached.
            if (department.tel.isNullOrEmpty()) {
                phoneView.visibility = View.GONE
            }
            phoneView.setOnClickListener { view ->
                AnalyticsTracker.track(fragment, Event.near_hospital_details_phone)
                StatsReporter.getInstance().reportClinicHomeEvent(
                    "门诊信息",
                    "电话",
                    "联系电话",
                    "Intent.ACTION_DIAL",
                    3,
                    AppInfo.getInstance().provinceName,
                    AppInfo.getInstance().cityName,
                    fragment.department.name,
                    fragment.department.code
                )
                dialPhone(fragment.requireContext(), department.tel)
                ClickTracker.trackViewOnClick(view)
            }
            // Without a certificate URL, both the image and its label are hidden and no viewer is
            // wired. Otherwise Glide loads the image, and a tap opens it in an image viewer popup.
            if (department.certificateUrl.isNullOrEmpty()) {
                instr.certificateImage.visibility = View.GONE
                instr.certificateLabel.visibility = View.GONE
            } else {
                Glide.with(instr.certificateImage)
                    .load(department.certificateUrl)
                    .into(instr.certificateImage)
                instr.certificateImage.setOnClickListener { view ->
                    val photoView: ImageViewerPopupView = YueMiaoImageViewPopupView(fragment.requireContext())
                    // The viewer opens from the on-screen certificate view and shows the same URL.
                    photoView.setSingleSrcView(fragment.binding.instr.certificateImage, department.certificateUrl)
                    photoView.setXPopupImageLoader(SmartGlideImageLoader(true, R.drawable.oo_white))
                    photoView.N(false)
                    XPopup.Builder(fragment.context).apply {
                        o(true)
                        asCustom(photoView).show()
                    }
                    ClickTracker.trackViewOnClick(view)
                }
            }
        }
    }
}
