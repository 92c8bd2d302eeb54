/*
 * Shows a privacy settings page where the user turns personalized ads on or off, with the switch
 * state kept in step with the server. When the page first composes, it fetches the current flag,
 * puts it into a Compose state holder and passes it to GroMoreAdManager. Toggling the switch sends
 * the new value to the server in a coroutine. Only when the server reports success does the switch
 * change and the ad manager receive the new value. The lifecycle overrides call the matching
 * FragmentLifecycleHook method after the superclass call.
 */
package com.fenlatec.yuemiao.ui.fragment.setting.privacymanager

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import app.ads.GroMoreAdManager
import tracking.FragmentLifecycleHook
import app.network.ApiClient
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.ui.fragment.ToastUtils2
import kotlinx.coroutines.launch
import com.fenlatec.yuemiao.ui.fragment.AppFonts
import app.settings.PageTitle

@PageTitle(title = "广告管理")
class AdManagerFragment : Fragment() {
    @Composable
    fun AdManagerContent() {
        // The state starts as true, so the switch shows on until the fetch returns; `remember`
        // keeps this value across recompositions but not across a new ComposeView.
        val adManagerState = remember { mutableStateOf(true) }
        val scope = rememberCoroutineScope()

        // 加载广告设置
        LaunchedEffect(key1 = Unit) {
            // The key is Unit, so the fetch runs once, when this content enters the composition,
            // and not again on recomposition.
            try {
                // The callback runs on the effect's coroutine, so writing the state here triggers
                // recomposition of the switch.
                loadAdSetting { isOpen ->
                    adManagerState.value = isOpen
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // 使用 MdcTheme 包装根布局
        com.google.android.material.composethemeadapter.MdcTheme {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(24.dp))

                // 使用应用字体的 Text 显示标题
                Text(
                    text = "广告管理",
                    modifier = Modifier.padding(horizontal = 16.dp),
                    fontSize = 24.sp,
                    fontWeight = androidx.compose.ui.text.font.FontWeight.Medium,
                    fontFamily = AppFonts.getFontFamily()
                )

                Spacer(modifier = Modifier.height(24.dp))

                Text(
                    text = getString(R.string.ad_setting_des),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    fontSize = 14.sp,
                    fontWeight = androidx.compose.ui.text.font.FontWeight.Normal,
                    fontFamily = AppFonts.getFontFamily(),
                    lineHeight = 24.sp
                )

                Spacer(modifier = Modifier.height(24.dp))

                // The switch is driven only by adManagerState, so a tap does not flip it by
                // itself. It moves only after the server confirms, and on failure it stays where
                // it was.
                AdSwitchRow(
                    checked = adManagerState.value,
                    onCheckedChange = { isChecked ->
                        scope.launch {
                            // The coroutine belongs to the composition's scope, so it is cancelled
                            // if AdManagerContent leaves the composition while the request is
                            // pending.
                            try {
                            updateAdSetting(isChecked) { isSuccess ->
                                if (isSuccess) {
                                    // 更新状态并应用广告配置
                                    adManagerState.value = isChecked
                                    // The ad manager gets the same value as the switch, and only
                                    // after the server has accepted it, so the two stay in
                                    // agreement.
                                    GroMoreAdManager.setPersonalRecommend(isChecked)
                                }
                            }
                            } catch (e: Exception) {
                                // Cancellation is rethrown so that a cancelled scope really stops
                                // this coroutine instead of being reported as an error.
                                if (e is kotlinx.coroutines.CancellationException) throw e
                                e.printStackTrace()
                                // If the exception has no message, an empty string is shown.
                                ToastUtils2.showCustomToast(e.message ?: "")
                            }

                        }
                    }
                )
            }
        }
    }


    /**
     * Holds no state of its own: the caller owns `checked` and decides in onCheckedChange whether
     * the displayed value changes.
     */
    @Composable
    fun AdSwitchRow(
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // 文字部分占满左边
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(24.dp))

                Text(
                    text = "个性化广告",
                    fontSize = 16.sp,
                    fontFamily = AppFonts.getFontFamily()
                )

                Spacer(modifier = Modifier.height(12.dp))

                Text(
                    text = "开启后将向您展示个性化广告",
                    color = colorResource(id = R.color.font_gray),
                    fontSize = 12.sp,
                    fontFamily = AppFonts.getFontFamily()
                )

                Spacer(modifier = Modifier.height(24.dp))
            }

            // 按钮部分固定在右边
            Spacer(modifier = Modifier.width(16.dp))
            // The switch is centred vertically against the text column, while the Row itself
            // aligns its children to the top.
            Switch(
                checked = checked,
                onCheckedChange = onCheckedChange,
                modifier = Modifier.align(Alignment.CenterVertically),
                colors = SwitchDefaults.colors(
                    checkedThumbColor = Color.White,
                    checkedTrackColor = colorResource(id = R.color.primary_color),
                    checkedTrackAlpha = 1f,
                    uncheckedThumbColor = Color.White,
                    uncheckedTrackColor = Color.Gray,
                    uncheckedTrackAlpha = 1f,
                )
            )
        }
    }



    override fun onCreateView(
        inflater: android.view.LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?
    ): android.view.View {
        // The Compose UI is hosted in a ComposeView made for this call, so each onCreateView
        // builds a new composition and reloads the setting.
        return ComposeView(requireContext()).apply {
            setContent {
                AdManagerContent()
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Each lifecycle override calls super first and then reports the event to
        // FragmentLifecycleHook with the same arguments.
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
        FragmentLifecycleHook.trackViewCreated(this, view, savedInstanceState)
    }

    /**
     * Results are passed through a callback, not a return value. On success the server value is
     * both reported and applied to GroMoreAdManager, while the fallback value is only reported.
     */
    private suspend fun loadAdSetting(onResult: (Boolean) -> Unit) {
        val response = ApiClient.getService().getPersonAdIsOpen()
        if (response.ok && response.data != null) {
            onResult(response.data)
            GroMoreAdManager.setPersonalRecommend(response.data)
        } else {
            // 如果网络请求失败，默认开启广告
            onResult(true)
            ToastUtils2.showCustomToast(response.msg)
        }
    }

    private suspend fun updateAdSetting(isOpen: Boolean,onResult: (Boolean) -> Unit) {
        // The server takes an integer flag, so true is sent as {"isOpen": 1} and false as
        // {"isOpen": 0}.
        val param = mapOf("isOpen" to if (isOpen) 1 else 0)
        val response = ApiClient.getService().updatePersonAdIsOpen(param)
        // The callback argument means the request succeeded, not the new setting, so the caller
        // applies its own `isChecked`.
        if(response.ok){
            onResult(true)
        }else{
            onResult(false)
            ToastUtils2.showCustomToast(response.msg ?:"")
        }
    }

    /**
     * This legacy visibility callback is still forwarded to the tracking hook, after the
     * superclass call, like the other lifecycle events.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.trackUserVisibleHint(this, isVisibleToUser)
    }
}
