package department

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.composables.VaccineListFooter

/** Text styles of the clinic service lists: titles (16sp medium) and body lines (14sp). */
@Composable
fun titleTextStyle(): TextStyle = primaryTextStyle

@Composable
fun bodyTextStyle(): TextStyle = secondaryTextStyle

/** The rows around a clinic's product list: shown when it is empty, and under its last row. */
object DepartmentListItems {
    val emptyItem: @Composable LazyItemScope.() -> Unit = {
        Text(text = "暂无可预约项目", modifier = Modifier.fillMaxWidth().padding(vertical = 48.dp), color = Color(0xFF999999), fontSize = 14.sp, textAlign = TextAlign.Center)
    }
    val footerItem: @Composable LazyItemScope.() -> Unit = { VaccineListFooter() }
}
