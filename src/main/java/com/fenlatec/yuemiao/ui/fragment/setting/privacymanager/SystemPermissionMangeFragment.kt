/*
 * Shows a screen listing six permissions the app uses, each with a title, a grey description and
 * an on/off status, and opens system settings when the status is tapped. The permissions map
 * supplies the rows in declaration order. onResume renders them into the bound ComposeView through
 * permissionItem, reading NotificationManagerCompat for the notification row and
 * permissionIsGranted for the others. The hidden, pause, view-created, visible-hint and resume
 * callbacks each forward their event to FragmentLifecycleHook after calling super.
 */
package com.fenlatec.yuemiao.ui.fragment.setting.privacymanager

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import coil.compose.rememberAsyncImagePainter
import com.google.android.material.composethemeadapter.MdcTheme
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.FragmnetSystemPermissionManageBinding
import com.fenlatec.yuemiao.viewmodel.HomeViewModel
import tracking.FragmentLifecycleHook
import notification.openNotificationSettings
import permissions.openPermissionSettings
import permissions.permissionIsGranted
import app.settings.PageTitle
import com.fenlatec.yuemiao.ui.fragment.AppFonts
import app.util.viewBinding

@PageTitle("系统权限管理")
class SystemPermissionMangeFragment : Fragment(R.layout.fragmnet_system_permission_manage) {

    /**
     * Binds the layout passed to the Fragment constructor; it is first read in onResume, which
     * runs after onViewCreated.
     */
    private val binding by viewBinding(FragmnetSystemPermissionManageBinding::bind)
    private val viewModel by activityViewModels<HomeViewModel>()

    /**
     * Each entry is (title to description) to permission, because infix to groups left to right,
     * so the key is a Pair of title and description and the value is the permission string checked
     * for that row. The notification row has no such permission and stores its own title as a
     * marker. mapOf keeps insertion order, so rows appear as listed, and keys must stay distinct
     * or a later entry replaces an earlier one.
     */
    private val permissions = mapOf(
        "位置权限" to "根据您位置信息为您推荐周边的门诊" to Manifest.permission.ACCESS_COARSE_LOCATION,
        "无线数据权限" to "通过蜂窝数据或WiFi查看疫苗、门诊等信息" to Manifest.permission.INTERNET,
        "通知权限" to "为您推送订阅、预约等相关信息" to "通知权限",
        "相机权限" to "拍摄照片，发布到社区或者设置为头像" to Manifest.permission.CAMERA,
        "照片权限" to "选择手机中的照片/视频，发布到社区或者设置为头像" to if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE,
        "麦克风权限" to "录制视频，发布到社区" to Manifest.permission.RECORD_AUDIO,
    )

    private fun initViews() {


    }

    /**
     * Draws one permission row. The clickable status box with its arrow is the only tappable area,
     * so taps on the title or description do nothing; enable only picks which of the two status
     * labels is shown.
     */
    @Composable
    private fun permissionItem(
        title: String,
        desc: String,
        enable: Boolean,
        onClick: () -> Unit,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1F) gives the text column all width the status box leaves over, so long
            // descriptions wrap instead of pushing the status off screen.
            Column(modifier = Modifier.weight(1F), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Spacer(modifier = Modifier.height(24.dp))
                Text(text = title, fontSize = 16.sp)
                Spacer(modifier = Modifier.height(12.dp))
                Text(
                    text = desc,
                    fontSize = 12.sp,
                    color = colorResource(id = R.color.light_neutral_3)
                )
                Spacer(modifier = Modifier.height(24.dp))
            }
            // 32.dp / 2 is 16.dp, the same gap used as horizontal padding in onResume.
            Spacer(modifier = Modifier.width(32.dp / 2))
            // Centered vertically so the status stays level with the middle of the text block
            // however many lines the description wraps to.
            Box(
                modifier = Modifier
                    .wrapContentWidth()
                    .align(Alignment.CenterVertically)
                    .clickable { onClick() },
                contentAlignment = Alignment.CenterEnd
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = if (enable) "已开启" else "未开启",
                        fontSize = 16.sp,
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    // The arrow drawable is loaded by resource id through Coil's async painter; a
                    // null contentDescription leaves the status text as the only spoken label.
                    Icon(
                        painter = rememberAsyncImagePainter(model = R.drawable.ic_toolbar_next),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp)
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.onFragmentHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentLifecycleHook.onFragmentPause(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        FragmentLifecycleHook.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.setFragmentUserVisibleHint(this, isVisibleToUser)
    }

    /**
     * Content is set here rather than in onViewCreated so that every resume, including the return
     * from a settings screen, builds the rows again and re-queries each status; the checks are
     * plain calls, not observed state, so nothing else refreshes them.
     */
    override fun onResume() {
        super.onResume()
        binding.composeView.setContent {
            MdcTheme {
                Column(modifier = Modifier) {
                    Spacer(modifier = Modifier.height(24.dp))
                    Text(
                        text = "系统权限管理",
                        modifier = Modifier.padding(start = 32.dp / 2),
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = AppFonts.fontFamily,
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    Column(modifier = Modifier.padding(horizontal = 32.dp / 2)) {
                        // Destructuring gives permission as the title and description pair and
                        // type as the permission string or the notification marker.
                        permissions.forEach { (permission, type) ->
                            // Notifications have no permission string in the map; they are checked through NotificationManagerCompat
                            if (type == "通知权限") {
                                permissionItem(
                                    title = permission.first,
                                    desc = permission.second,
                                    enable = NotificationManagerCompat.from(requireContext())
                                        .areNotificationsEnabled() ,
                                    onClick = {
                                        openNotificationSettings(requireContext())
                                    }
                                )
                            } else {
                                // Every non-notification row opens the same openPermissionSettings
                                // target, whichever permission it shows.
                                permissionItem(
                                    title = permission.first,
                                    desc = permission.second,
                                    enable = permissionIsGranted(type),
                                    onClick = {
                                        openPermissionSettings()
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
        // The hook hears of the resume only after the new content has been set.
        FragmentLifecycleHook.onFragmentResume(this)
    }

}
