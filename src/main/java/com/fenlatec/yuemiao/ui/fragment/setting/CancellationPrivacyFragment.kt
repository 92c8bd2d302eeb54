/*
 * Shows a Compose screen that lets the user withdraw consent to the privacy policy, with a confirm
 * button locked behind a five-second countdown. When the button is pressed, a coroutine sends the
 * recall request. If the server accepts it, the code clears the login, the stored token, the
 * session and push state, turns off the privacy flag, and restarts at WelcomeActivity. If the
 * server refuses, a toast shows its message and nothing is cleared. The lifecycle overrides pass
 * each event on to FragmentLifecycleHook after calling super.
 */
package com.fenlatec.yuemiao.ui.fragment.setting

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.ups.JPushUPSManager
import com.google.android.material.composethemeadapter.MdcTheme
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.network.bean.RecallConsentParams
import com.fenlatec.yuemiao.ui.activity.WelcomeActivity
import com.fenlatec.yuemiao.ui.fragment.showToastMessage
import com.fenlatec.yuemiao.ui.fragment.typography
import com.fenlatec.yuemiao.utils.LifecycleAwareCountdownTimer
import com.fenlatec.yuemiao.ui.fragment.AppFonts
import kotlinx.coroutines.launch
import tracking.FragmentLifecycleHook
import app.network.YueMiaoNetwork
import app.settings.AppSession
import app.settings.PageTitle

/**
 * The fragment's screen title comes from this annotation. Its view is a single ComposeView built
 * in onCreateView.
 */
@PageTitle(title = "撤回同意《隐私政策》")
class CancellationPrivacyFragment : Fragment() {

    /**
     *
     * 撤回同意后，约苗将不再处理您相应的个人信息。因约苗服务的提供依赖于必要的个人信息的收集，如您撤回同意，即视为您不同意约苗继续向您提供服务，您将自动退出登录；如需要继续使用约苗服务，您须重新同意《隐私政策》。
     * 请您理解，您撤回同意的决定，不会影响此前基于您的授权而开展的个人信息处理。
     *
     */
    val revokeNotice = "撤回同意后，约苗将不再处理您相应的个人信息。因约苗服务的提供依赖于必要的个人信息的收集，如您撤回同意，即视为您不同意约苗继续向您提供服务，您将自动退出登录；如需要继续使用约苗服务，您须重新同意《隐私政策》。\n请您理解，您撤回同意的决定，不会影响此前基于您的授权而开展的个人信息处理。"

    /**
     * This builds the view in code rather than inflating a layout. As a result, the view passed to
     * onViewCreated is this ComposeView.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        return ComposeView(requireContext()).apply {
            setContent {
                // The scope is bound to this composition, so the recall coroutine is cancelled if
                // the composition is disposed before the request returns.
                val scope = rememberCoroutineScope()
                // The label does two jobs: it is the button text and the lock state. The button is
                // enabled only when the label exactly equals "撤回同意", so the initial "(5s)" text
                // keeps it disabled.
                var label by remember { mutableStateOf("撤回同意(5s)") }
                // Each tick turns the remaining milliseconds into whole seconds by integer
                // division. For example, 3999 becomes "撤回同意(3s)". The trailing lambda runs when
                // the countdown finishes and sets the plain label, which enables the button.
                LifecycleAwareCountdownTimer(millisInFuture = 5000,
                    onTick = {
                        label = "撤回同意(${it / 1000}s)"
                    }
                ) {
                    label = "撤回同意"
                }
                MdcTheme {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Spacer(modifier = Modifier.height(24.dp))
                        Text(
                            text = "撤回同意《隐私政策》",
                            modifier = Modifier.padding(horizontal = 16.dp),
                            fontSize = 24.sp,
                            fontFamily = AppFonts.fontFamily,
                            fontWeight = FontWeight.Medium
                        )
                        Spacer(modifier = Modifier.height(24.dp))
                        Text(
                            revokeNotice,
                            modifier = Modifier.padding(horizontal = 16.dp),
                            fontSize = 14.sp,
                            lineHeight = 24.sp,
                            fontFamily = AppFonts.fontFamily,
                            fontWeight = FontWeight.Normal
                        )
                        // This weighted spacer takes up all leftover column height, which pins the
                        // button to the bottom of the screen.
                        Spacer(modifier = Modifier.weight(1f))

                        Button(
                            onClick = {
                                scope.launch {
                                    // App holds the shared user, token, preferences and push
                                    // fields that the steps below read and reset.
                                    val appState = App
                                    // Needs at least two entries. Index 0 is sent as the device id
                                    // and index 1 as the schema.
                                    val ids = appState.recallIds
                                    // The user id is sent as null when no user is logged in, so
                                    // the recall request can still be made by a logged-out device.
                                    val res = YueMiaoNetwork.service.recallConsent(
                                        RecallConsentParams(
                                            userId = appState.user?.id?.toString(),
                                            deviceId = ids[0],
                                            schema = ids[1]
                                        )
                                    )
                                    // Local state is cleared only after the server confirms the
                                    // recall. On failure, the user stays logged in and the button
                                    // stays usable.
                                    if (res.ok) {
                                        // Server logout runs while the user is still set, before
                                        // local state is cleared.
                                        if (appState.user != null) {
                                            YueMiaoNetwork.service.logout()
                                        }
                                        // Login state is cleared both in memory and in
                                        // preferences. The "token" key is removed from preferences
                                        // and setToken(null) resets the in-memory copy, so neither
                                        // copy is left behind.
                                        appState.setUser(null)
                                        appState.preferences.edit()
                                            .remove("ui").apply()
                                        appState.preferences.edit().remove("token")
                                            .apply()
                                        appState.setToken(null)
                                        // This resets the launcher badge through the ComposeView's
                                        // own context.
                                        JPushInterface.setBadgeNumber(this@apply.context, 0)
                                        AppSession.clearSession()
                                        appState.wxApi.unregisterApp()
                                        // Push is shut down in two ways: the UPS registration is
                                        // turned off, and then JPush is stopped.
                                        JPushUPSManager.turnOffPush(requireContext(), null)
                                        JPushInterface.stopPush(requireContext())
                                        appState.pushAlias = ""
                                        // The privacy flag is set to false before WelcomeActivity
                                        // starts, so any code there that reads it sees the revoked
                                        // state.
                                        appState.preferences.putBoolean("isAllowPrivacy", false)
                                        requireActivity().startActivity(
                                            Intent(
                                                requireContext(),
                                                WelcomeActivity::class.java
                                            )
                                        )
                                        // Finishing the current activity means Back cannot return
                                        // to the screens the user was logged into.
                                        requireActivity().finish()
                                    } else {
                                        // On failure, the server's message is shown unchanged and
                                        // none of the cleanup above runs.
                                        showToastMessage(res.msg)
                                    }
                                }
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp)
                                .height(48.dp)
                                .clip(RoundedCornerShape(24.dp)),
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = colorResource(R.color.primary),
                                contentColor = colorResource(R.color.white),
                                disabledBackgroundColor = colorResource(R.color.primary_container),
                                disabledContentColor = colorResource(R.color.on_primary_container)
                            ),
                            enabled = label == "撤回同意",
                        ) {
                            // The label text is drawn in white even when the button is disabled,
                            // so the countdown stays readable on the disabled background.
                            Text(
                                label,
                                style = typography.subtitle1,
                                color = colorResource(R.color.white)
                            )
                        }
                    }
                }
            }

        }
    }

    /**
     * This forwards show and hide changes, which happen without a pause or resume when fragments
     * are hidden in place.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentLifecycleHook.onFragmentHiddenChanged(this, hidden)
    }

    /**
     * The base pause runs first, then the hook is told about it.
     */
    override fun onPause() {
        super.onPause()
        FragmentLifecycleHook.onFragmentPause(this)
    }

    /**
     * Resume is forwarded after the base class has resumed the fragment.
     */
    override fun onResume() {
        super.onResume()
        FragmentLifecycleHook.onFragmentResume(this)
    }

    /**
     * The hook receives the ComposeView returned by onCreateView, together with any saved state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentLifecycleHook.onFragmentViewCreated(this, view, savedInstanceState)
    }

    /**
     * This forwards the older user-visible hint in addition to the regular lifecycle callbacks,
     * and does so after the base class has stored the hint.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentLifecycleHook.onFragmentUserVisibleHint(this, isVisibleToUser)
    }

}
