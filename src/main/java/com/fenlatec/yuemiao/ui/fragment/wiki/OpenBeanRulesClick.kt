/*
 * Click handler on the bean-time card: it hides the card, then navigates through the global
 * webview action with a bundle whose url entry holds AppConfig.pointsSystemUrl.
 */
package com.fenlatec.yuemiao.ui.fragment.wiki

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.config.AppConfig
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.ui.activity.navigateToAction
import com.fenlatec.yuemiao.ui.fragment.hide

 internal class OpenBeanRulesClick(
    private val fragment: WikiFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        openRulePage(view)
    }

    fun openRulePage(view: View) {
        fragment.binding.beanTime.root.hide()

        fragment.findNavController().navigateToAction(
            R.id.action_global_webviewFragment, Bundle().apply {
                putString("url", AppConfig.pointsSystemUrl)
            }
        )
    }
}
