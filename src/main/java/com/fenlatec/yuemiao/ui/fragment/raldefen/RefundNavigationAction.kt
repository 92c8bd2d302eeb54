/*
 * Navigates the given NavController to checkupRefundFragment with a bundle holding type 1;
 * RefundPriceSection uses it as its link's click handler.
 */
package com.fenlatec.yuemiao.ui.fragment.raldefen

import android.os.Bundle
import androidx.navigation.NavController
import com.fenlatec.yuemiao.R

/**
 * Opens the refund detail page.
 */
internal class RefundNavigationAction(
    private val controller: NavController
) : Function0<Unit> {
    override fun invoke() {
        val bundle = Bundle().apply {
            putInt("type", 1)
        }
        controller.navigate( R.id.checkupRefundFragment, bundle)
    }
}
