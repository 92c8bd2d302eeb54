/*
 * Click handler usable wherever a (View) -> Unit is expected; it navigates through the global chat
 * action, passing a "url" built from the configured alternate chat URL followed directly by a
 * type-1 payload.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.ui.activity.navigateToAction
import com.fenlatec.yuemiao.ui.fragment.buildPayloadJson
import app.config.AppConfig

class OpenUrlClickListener(
    private val fragment: CheckUpDetailFragment,
) : (View) -> Unit {

    override fun invoke(p1: View) = onOpenUrlClick(p1)

    fun onOpenUrlClick(it: View) {

        navigateToAction(
            fragment.findNavController(),
            R.id.action_global_chat8Activity,
            Bundle().apply {
                // The payload is appended to the base URL with no separator, so the base string
                // decides how the payload is attached.
                putString(
                    "url",
                    AppConfig.getChat8AltUrl() + buildPayloadJson(
                        type = 1,
                    ),
                )
            },
        )

    }
}
