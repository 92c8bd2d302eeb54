/*
 * Holds three fixed composable lambdas that a lazy list can pass as item content.
 */
package app.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.fenlatec.yuemiao.databinding.ActivityNetworkNullBinding

internal object DepartmentVaccinesComposables {
    val itemLambda1: @Composable LazyItemScope.() -> Unit = {
        renderVaccineTitle()
    }
    /**
     * Inflates a classic Android view layout inside Compose through view binding.
     */
    val itemLambda2: @Composable LazyItemScope.() -> Unit = {
        AndroidViewBinding(ActivityNetworkNullBinding::inflate)
    }

    val itemLambda3: @Composable LazyItemScope.() -> Unit = {
        VaccineListFooter()
    }

}
