/*
 * Shows a Compose notification-settings screen inside a Fragment. When the fragment starts, it
 * loads a list of message configs from the network and shows one row per config. Each row has a
 * switch that sends an update request and replaces its entry only when the request succeeds. A
 * banner at the bottom asks the user to enable notifications, and its visibility depends on the
 * system permission and a stored preference. Both `configs` and `showBanner` are Compose state
 * held on the fragment, so network results, banner clicks and onResume update the UI just by
 * writing to them.
 */
package com.fenlatec.yuemiao.ui.fragment.setting.privacymanager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.network.YueMiaoNetwork
import app.settings.PageTitle
import app.util.setClickListener
import com.google.android.material.composethemeadapter.MdcTheme
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.LayoutNotificationSettingBinding
import com.fenlatec.yuemiao.network.bean.Config
import com.fenlatec.yuemiao.network.bean.req.UpdateMsgConfigReq
import com.fenlatec.yuemiao.ui.fragment.ToastUtils2
import kotlinx.coroutines.launch
import notifications.PermissionUtils
import com.fenlatec.yuemiao.ui.fragment.AppFonts
import tracking.FragmentLifecycleHook
import settings.NotificationSettingsOpener

@PageTitle(title = "通知管理")
class NotifacationManagerFragment : Fragment() {


    /**
     * Snapshot state list: the composition reads it, so clear/addAll and index assignment
     * recompose the rows. It stays empty until the first load succeeds, so no rows show before
     * then.
     */
    val configs = mutableStateListOf<Config>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The load starts once per fragment instance, from onCreate. Its body runs only after the
        // lifecycle reaches STARTED.
        lifecycleScope.launchWhenStarted {
            val res = YueMiaoNetwork.getService().getMsgConfig()
            val data = res.data
            // The list is filled only when the response is ok and carries data. Otherwise the
            // current list is kept and the server message is shown as a toast.
            if (res.ok && data != null) {
                // Clearing first makes the load replace the rows instead of appending duplicates.
                configs.clear()
                configs.addAll(data)
            } else {
                ToastUtils2.showToast(res.msg)
            }
        }
    }

    /**
     * True hides the bottom banner and false shows it. It starts false, so the banner is visible
     * until onResume recomputes it.
     */
    var showBanner by mutableStateOf(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeView(requireContext()).apply {
            setContent {
                // This scope belongs to the composition, so pending switch requests are cancelled
                // when the ComposeView leaves composition.
                val coroutineScope = rememberCoroutineScope()
                // remember keeps the same list instance, so every read still goes through the
                // fragment's state list.
                val configs = remember { this@NotifacationManagerFragment.configs }
                MdcTheme {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                    ) {
                        Spacer(modifier = Modifier.height(24.dp))
                        Text(
                            text = "通知管理",
                            modifier = Modifier.padding(start = 16.dp),
                            fontSize = 24.sp,
                            fontWeight = FontWeight.W500,
                            fontFamily = AppFonts.fontFamily
                        )

                        Spacer(modifier = Modifier.height(24.dp))
                        // The index is kept so the switch handler can replace exactly this entry
                        // after a successful update.
                        configs.forEachIndexed { index,config ->
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                Column(
                                    modifier = Modifier.weight(1f)
                                ) {
                                    Spacer(modifier = Modifier.height(24.dp))
                                    Text(text = config.name, fontSize = 16.sp)
                                    Spacer(modifier = Modifier.height(12.dp))
                                    Text(
                                        text = config.desc,
                                        fontSize = 12.sp,
                                        color = colorResource(id = R.color.color_B0B0B0)
                                    )
                                    Spacer(modifier = Modifier.height(24.dp))
                                }
                                Spacer(modifier = Modifier.width(16.dp))

                                Box(
                                    modifier = Modifier
                                        .wrapContentWidth()
                                        .align(Alignment.CenterVertically),
                                    contentAlignment = Alignment.CenterEnd
                                ) {
                                    // The switch shows the inverse of `off`. The handler ignores
                                    // the value it is given and sends the negation of the captured
                                    // `config.off`, so the switch only moves when the list entry
                                    // is replaced. Example: off=true shows unchecked; a tap sends
                                    // off=false, and on ok the entry becomes off=false and the
                                    // switch shows checked.
                                    Switch(checked = !config.off, onCheckedChange = {
                                        coroutineScope.launch {
                                            try {
                                            val resp = YueMiaoNetwork.getService().msgConfig(
                                                UpdateMsgConfigReq(
                                                config.id,off = !config.off
                                            )
                                            )
                                             // On a non-ok response the entry is left unchanged,
                                             // so the switch stays where it was and no message is
                                             // shown.
                                             if(resp.ok){
                                                 // copy keeps the other fields. Writing by index
                                                 // recomposes the row with the new state.
                                                 configs[index]=config.copy(off = !config.off)
                                             }
                                            } catch (e: Exception) {
                                                // Cancellation is rethrown so it reaches the scope.
                                                // Any other error is only printed, and the switch
                                                // keeps its old position.
                                                if (e is kotlinx.coroutines.CancellationException) throw e
                                                e.printStackTrace()
                                            }
                                        }

                                    },
                                        colors = SwitchDefaults.colors(
                                            checkedThumbColor = Color.White,
                                            checkedTrackColor = colorResource(id = R.color.color_52CC9F),
                                            checkedTrackAlpha = 1f,
                                            uncheckedThumbColor = Color.White,
                                            uncheckedTrackColor =  Color.Gray,
                                            uncheckedTrackAlpha = 1f


                                        ))
                                }
                            }
                        }
                        // This weighted spacer takes up the remaining height, pushing the banner
                        // to the bottom of the screen.
                        Spacer(modifier = Modifier.weight(1f))
                        if (!showBanner) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(horizontal = 16.dp, vertical = 20.dp),
                                contentAlignment = Alignment.TopStart
                            ) {

                                // Inflates the XML banner layout. The update block runs again on
                                // recomposition, resetting the text and listeners.
                                AndroidViewBinding({ layoutInflater, parent, attach ->
                                    LayoutNotificationSettingBinding.inflate(
                                        layoutInflater,
                                        parent,
                                        attach
                                    )
                                }) {
                                    messageText.setText("您还没有对\"约苗\"开启通知权限,权限开通后才可以接收通知服务")
                                    actionButton.setClickListener {
                                        // Storing false here makes onResume compute true, so the
                                        // banner stays hidden on later resumes even while
                                        // notifications are off.
                                        App.preferences.putBoolean("haveShowNotification", false)
                                            .apply()
                                        // Hides the banner at once instead of waiting for the next
                                        // onResume.
                                        showBanner = true
                                        // Opens the system notification settings. When the user
                                        // comes back, onResume recomputes the flag from the
                                        // permission.
                                        NotificationSettingsOpener.open(requireContext())
                                    }
                                    // The icon dismisses the banner the same way but does not open
                                    // settings.
                                    iconImage.setClickListener {
                                        App.preferences.putBoolean("haveShowNotification", false)
                                            .apply()
                                        showBanner = true
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each lifecycle override below calls super first and then forwards the same arguments to
     * FragmentLifecycleHook.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.onHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentLifecycleHook.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        // True (banner hidden) when notifications are enabled or the stored flag is false. An
        // absent key defaults to true. Example: permission off and key never written gives false
        // || !true = false, so the banner shows; after either banner click the key is false,
        // giving true, so it stays hidden.
        showBanner =
            PermissionUtils.isNotificationEnabled(
                requireContext()
            ) ||
                            !App.preferences.getBoolean("haveShowNotification", true)
        // The hook runs after showBanner is set, so it sees the updated state.
        FragmentLifecycleHook.onResume(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentLifecycleHook.onViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.setUserVisibleHint(this, isVisibleToUser)
    }

}
