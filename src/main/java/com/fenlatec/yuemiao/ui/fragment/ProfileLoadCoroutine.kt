/*
 * Suspending loader for the profile header. It first sets empty click handlers on nicknameTv and
 * cuHei, then awaits getUserInit. On success it gives both views the same handler: post 1 to
 * loginResponseStream when uiConfig is null, otherwise track the personal page and open it in the
 * H5 browser. On failure the response msg is shown as a toast and the empty handlers stay.
 */
package com.fenlatec.yuemiao.ui.fragment

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.App
import com.fenlatec.yuemiao.R
import app.config.AppConfig
import app.mitavio.EventTracker
import app.mitavio.ShapeUtils

internal suspend fun loadProfile(fragment: MyCenterFragment) {

    // 数据返回前点击无响应
    ShapeUtils.setOnClick(fragment.binding.nicknameTv) { // 用户名点击
    }
    ShapeUtils.setOnClick(fragment.binding.cuHei) {
    }


    val init = App.yueMiaoService.getUserInit()

    // Both ok and non-null data are required; an ok response with null data goes to the toast
    // branch, the same as a failed one.
    when {
        (init.ok && init.data != null) -> {
            with(fragment.binding.nicknameTv) { // 用户名点击
                ShapeUtils.setOnClick(this) {
                    // uiConfig is checked at click time, not load time, so a value set after
                    // loading applies to the next tap.
                    if (App.uiConfig == null) {
                        App.loginResponseStream.post(1)
                        return@setOnClick
                    }

                    // The same formatWithSanitizedKey call on personalPageUrl, userId and uk
                    // builds both the tracked URL and the navigated URL, so both get the same
                    // string.
                    EventTracker.getInstance().trackEvent212(
                        "个人主页",
                        "个人主页",
                        "个人主页",
                        formatWithSanitizedKey(
                            AppConfig.personalPageUrl,
                            init.data.userId,
                            init.data.uk.toString()
                        ),
                        0
                    )

                    // This uses plain navigate with action_to_h5_browser and the url key, the same
                    // pair the guide handlers pass to navigateToAction.
                    fragment.findNavController()
                        .navigate(
                            R.id.action_to_h5_browser,
                            Bundle().apply {
                                putString(
                                    "url", formatWithSanitizedKey(
                                        AppConfig.personalPageUrl,
                                        init.data.userId,
                                        init.data.uk.toString(),
                                    )
                                )
                            }
                        )
                }
            }

            with(fragment.binding.cuHei) {
                // The handler repeats the nickname one step for step, so a tap on either view
                // leads to the same login prompt or page.
                ShapeUtils.setOnClick(this) {

                    if (App.uiConfig == null) {
                        App.loginResponseStream.post(1)
                        return@setOnClick
                    }

                    EventTracker.getInstance().trackEvent212(
                        "个人主页",
                        "个人主页",
                        "个人主页",
                        formatWithSanitizedKey(
                            AppConfig.personalPageUrl,
                            init.data.userId,
                            init.data.uk.toString()
                        ),
                        0
                    )

                    fragment.findNavController()
                        .navigate(
                            R.id.action_to_h5_browser,
                            Bundle().apply {
                                putString(
                                    "url", formatWithSanitizedKey(
                                        AppConfig.personalPageUrl,
                                        init.data.userId,
                                        init.data.uk.toString()
                                    )
                                )
                            }
                        )
                }

            }
        }
        else -> init.msg.showCustomToast()
    }
}
