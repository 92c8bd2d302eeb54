/*
 * Shows an orange, centred notice line in a lazy list item, but only while the department page
 * held in the shared State has hasSelectProduct set to true; otherwise it draws nothing.
 */
package com.fenlatec.yuemiao.ui.fragment.checkup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenlatec.yuemiao.network.bean.DepartmentProductListPage

import com.fenlatec.yuemiao.ui.fragment.appFontFamily

internal class EmptyProductNotice(
    private val departmentPage: State<DepartmentProductListPage>
) {

    @Composable
    fun content(
        item: LazyItemScope
    ) {
        // Reading the State's value during composition subscribes this item, so the notice appears
        // or disappears whenever a new page value is stored.
        val readDepartmentPage = departmentPage.value
        if (readDepartmentPage.hasSelectProduct) {
            // The modifier order matters: first a white full-width strip, then a 16dp side and
            // 12dp bottom inset, then the rounded tint drawn only inside that inset, then 8dp
            // vertical padding inside the tint. The tint is the text's orange at alpha 0x14.
            Text(
                text = "当前城市无符合条件的产品，以下为推荐内容",
                modifier = Modifier
                    .background(Color.White)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 12.dp)
                    .background(color = Color(0x14FF7E29), shape = RoundedCornerShape(8.dp))
                    .padding(vertical = 8.dp),
                color = Color(0xFFFF7E29),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center,
                lineHeight = 16.sp
            )
        }
    }
}
