/*
 * Provides two composables for lazy-list items. The first embeds an XML layout through view
 * interop. The second draws a fixed text line as a centered footer.
 */
package app.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.fenlatec.yuemiao.R
import com.fenlatec.yuemiao.databinding.ActivityNetworkNullBinding

object InspectionComposables {

    /**
     * AndroidViewBinding inflates the layout with the binding's generated inflate function and
     * hosts the resulting view; no binding fields are set here.
     */
    val inspectionLambda1: @Composable LazyItemScope.() -> Unit = {
        AndroidViewBinding(ActivityNetworkNullBinding::inflate)
    }

    /**
     * Full-width and center-aligned at 12sp, with 24dp above and below, in the color_8B8B8B
     * resource colour.
     */
    val inspectionLambda2: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = "- 已经到底了 -",
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 24.dp),
            color = colorResource(id = R.color.color_8B8B8B),
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )
    }
}
